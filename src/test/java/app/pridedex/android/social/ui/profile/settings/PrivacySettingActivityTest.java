/*
 * Checks that the privacy-settings switches start from the stored settings and that a save sends
 * only the changed ones. After signing in, the test opens the screen, toggles both switches and
 * saves. It then reads the settings back from the server. It also reads the app-wide user info, so
 * screens that read the cached copy see the change too.
 */
package app.pridedex.android.social.ui.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.SettingInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    /**
     * Started once in up() for all tests in the class and stopped in down().
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    @Test
    public void switchesShowTheStoredSettingsAndSaveTheChangedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class,
                new Intent(app, PrivacySettingActivity.class)).setup().get();
        CompoundButton showDates = activity.findViewById(R.id.sc_date_open);
        CompoundButton protectComments = activity.findViewById(R.id.sc_comment_open);
        // The initial checked states come from the signed-in profile's stored settings: showing
        // dates on, comment protection off.
        assertTrue(showDates.isChecked());
        assertFalse(protectComments.isChecked());

        showDates.performClick();
        protectComments.performClick();
        activity.findViewById(R.id.tv_ok).performClick();
        // Finishing the activity marks the end of the asynchronous save, so the checks below wait
        // for it.
        TestBackend.await(activity::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        SettingInfo saved = api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getSetting();
        // Turning off showing dates stores 0, and turning on comment protection stores 1; the
        // untouched message-notify setting keeps its value of 1.
        assertEquals(0, (int) saved.getIsShowActivityNumber());
        assertEquals(1, (int) saved.getCommentDefendSetting());
        assertEquals(1, (int) saved.getMessageNotifySetting());
        // The cached user info is expected to carry the new value as well, without being fetched
        // again.
        assertEquals(1, (int) PridedexApplicationLike.getmUserInfo().getSetting().getCommentDefendSetting());
    }
}
