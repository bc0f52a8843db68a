/*
 * Covers the signature editor, opened from row 4 of the profile editor as the app does it. The
 * test keeps the profile editor's controller, pauses and stops it while the signature editor is on
 * top, and resumes it after saving. This checks that the profile list shows the new text on
 * return. In between, it checks the unchanged and too-short refusals and that the server stores
 * the accepted signature.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/**
 * The 1000dp-tall screen lets the profile editor lay out all its rows, so lookups by adapter
 * position find view holders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class UpdateSignActivityTest {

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
    public void newSignatureIsSavedButAShortOrUnchangedOneIsNot() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openUserManager(app);
        // Besides building the profile editor, the helper waits for its head wall to finish
        // loading.
        ActivityController<UserManagerActivity> controller = UserManagerActivityTest.open(shadowOf(app).getNextStartedActivity());
        UserManagerActivity manager = controller.get();
        UserManagerActivityTest.click(manager, 4);
        UpdateSignActivity activity = Robolectric.buildActivity(UpdateSignActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        // Moves the profile editor off screen, as it would be while the signature editor covers
        // it.
        controller.pause().stop();
        EditText edit = activity.findViewById(R.id.et_sign);
        // The field opens prefilled with the profile's current signature.
        assertEquals("Films on Fridays", edit.getText().toString());

        activity.findViewById(R.id.tv_finish).performClick();
        assertEquals("没有修改新签名哦~", ShadowToast.getTextOfLatestToast());
        // Three characters including the space, which is below the 4 to 30 range the toast names.
        edit.setText("Hi ");
        activity.findViewById(R.id.tv_finish).performClick();
        assertEquals("请设置4-30个长度的字符作为新签名", ShadowToast.getTextOfLatestToast());

        // 27 characters, inside the 4 to 30 range.
        edit.setText("Matinees and midnight shows");
        activity.findViewById(R.id.tv_finish).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("修改个人签名成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("Matinees and midnight shows",
                api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getUserSignature());
        // Brings the profile editor back through restart, start and resume; row 4 shows the new
        // signature only if the editor reloads when it returns.
        controller.restart().start().resume();
        assertEquals("签名 Matinees and midnight shows", UserManagerActivityTest.row(manager, 4));
    }
}
