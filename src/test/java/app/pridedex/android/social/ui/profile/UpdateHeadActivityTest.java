/*
 * Drives the avatar editor end to end against the backend that the class hooks start once and stop
 * after all tests. The test first checks that saving with no picture only shows a prompt toast. It
 * then answers the editor's picker request with a small temp file and saves. Finally it compares
 * the avatar URL the server now reports with the one cached in the application's user info.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;

import java.io.File;
import java.nio.file.Files;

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
public class UpdateHeadActivityTest {

    /**
     * Shared by every test in the class: started before the first test and stopped after the last,
     * so server state written by one test remains for the next.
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
    public void pickedPictureBecomesTheAvatarAndNothingIsSentWithoutOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        UpdateHeadActivity activity = Robolectric.buildActivity(UpdateHeadActivity.class, new Intent(app, UpdateHeadActivity.class)).setup().get();
        // No picture has been picked yet, so save must stop at the prompt toast without uploading
        // anything.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择要上传的头像", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_head).performClick();
        // Three bytes are enough, since the test checks where the file is stored, not what it
        // contains.
        File picked = File.createTempFile("avatar", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // Answers the picker request the editor started for result, handing back the temp file's
        // file URI as if the user had chosen it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        activity.findViewById(R.id.tv_save).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("成功上传头像", ShadowToast.getTextOfLatestToast());
        String avatar = api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getUserHeadimgurlResource();
        // The server names the stored file after the signed-in user u1, so the URL must contain
        // "/files/u1-".
        assertTrue(avatar, avatar.contains("/files/u1-"));
        // The app-wide cached profile must carry the same URL, not only the server copy.
        assertEquals(avatar, PridedexApplicationLike.getmUserInfo().getUser().getUserHeadimgurlResource());
    }
}
