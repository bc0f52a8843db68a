/*
 * Checks the album screen for a signed-in user and the upload of a picked photo. The screen first
 * shows two recent items and one photo in the full list. The test plays the picker itself: it
 * answers the intent started for a result with a URI to a temp file. It then waits for both lists
 * to grow by one, checks the toast and confirms through the API that the backend now holds two
 * photos.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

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
public class MyCameraActivityTest {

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
    public void albumShowsMyPhotosAndUploadsPickedOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        PridedexApplicationLike.getDefaultActivityRouter(app).openMyCamera(app);
        MyCameraActivity activity = Robolectric.buildActivity(MyCameraActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView recently = activity.findViewById(R.id.recently);
        RecyclerView all = activity.findViewById(R.id.recyclerView);
        // Both counts are attached row views, and both lists must reach them before anything is
        // clicked.
        TestBackend.await(() -> recently.getChildCount() == 2 && all.getChildCount() == 1);

        // Tapping the first recent item starts a picker for a result; no real picker ever runs.
        recently.getChildAt(0).performClick();
        File picked = File.createTempFile("album", ".jpg");
        // Writes a few bytes so the picked file is not empty.
        Files.write(picked.toPath(), new byte[]{4, 5, 6});
        // Idles the main looper so the start-for-result caused by the click is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns RESULT_OK and the file's URI against the very intent the activity started, which
        // drives the activity's result handling as a picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        TestBackend.await(() -> recently.getChildCount() == 3 && all.getChildCount() == 2);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Reads the photos back from the API; a count of two shows that the upload reached the
        // backend.
        assertEquals(2, api.getProfileApi().getPhotos("1.0.0.3", 15, 1, 1, 1).blockingFirst().getData().getPhotos().size());
    }
}
