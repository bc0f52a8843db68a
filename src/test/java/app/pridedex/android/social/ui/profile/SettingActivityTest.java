/*
 * Opens SettingActivity as a signed-in user and walks its rows. Three rows start their screens.
 * The clear-cache row asks for confirmation in a dialog, then deletes a file seeded in the
 * external cache and reports its size. The exit button signs out to LoginActivity and leaves the
 * stored Authorization preference empty.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.profile.settings.AboutMeActivity;
import app.pridedex.android.social.ui.profile.settings.AccountSafeActivity;
import app.pridedex.android.social.ui.subject.BlackListActivity;
import app.pridedex.android.social.ui.user.LoginActivity;
import app.pridedex.android.social.util.PreferenceUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /**
     * Clicks the row and returns the class name of the activity it started. If the click started
     * nothing, getNextStartedActivity returns null and this throws.
     */
    private static String opens(SettingActivity activity, View row) {
        row.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreensClearCacheEmptiesItAndExitSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // The clear must remove this 2048-byte file. At 1024 bytes per KB, 2048 bytes is 2.00 KB,
        // the size the toast must report.
        File cached = new File(app.getExternalCacheDir(), "zm/picture.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        PridedexApplicationLike.getDefaultActivityRouter(app).openSetting(app);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Rows are taken by child index, so all rows must be attached and in this order. Index 3
        // is not checked.
        RecyclerView rows = TestBackend.firstOf(activity.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(AccountSafeActivity.class.getName(), opens(activity, rows.getChildAt(0)));
        assertEquals(BlackListActivity.class.getName(), opens(activity, rows.getChildAt(2)));
        assertEquals(AboutMeActivity.class.getName(), opens(activity, rows.getChildAt(4)));

        rows.getChildAt(1).performClick();
        // The confirm button comes from the SweetAlert library's layout, hence that library's R
        // class. The cache is checked only after confirming.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("成功清理2.00KB缓存", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        activity.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Sign-out must leave Authorization empty. The empty default also passes if the key was
        // removed.
        assertEquals("", PreferenceUtils.getPreference(app, "Authorization", ""));
    }
}
