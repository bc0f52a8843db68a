/*
 * Covers two photo viewers. The first test opens the signed-in user's album through the router and
 * waits for its single photo. It taps the photo and checks that LargePictureActivity is started
 * with the photo's full URL on the backend, and that a tap on the picture closes it. The second
 * test starts BigImageActivity directly with a url and username extra and checks the toolbar
 * title.
 */
package app.pridedex.android.social.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.profile.MyCameraActivity;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class LargePictureActivityTest {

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
    public void albumPhotoOpensFullScreenAndATapClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        PridedexApplicationLike.getDefaultActivityRouter(app).openMyCamera(app);
        MyCameraActivity album = Robolectric.buildActivity(MyCameraActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView all = album.findViewById(R.id.recyclerView);
        // The album loads from the backend; this user is expected to have exactly one photo before
        // it is tapped.
        TestBackend.await(() -> all.getChildCount() == 1);
        all.getChildAt(0).performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(LargePictureActivity.class.getName(), next.getComponent().getClassName());
        // Compared against getBaseUrl() rather than a fixed address, so the check holds wherever
        // the backend runs.
        assertEquals(backend.getBaseUrl() + "/files/ph3.jpg", next.getStringExtra("browser_uri"));

        LargePictureActivity picture = Robolectric.buildActivity(LargePictureActivity.class, next).setup().get();
        picture.findViewById(R.id.iv_picture).performClick();
        // A single tap on the picture finishes the activity synchronously, so no wait is needed.
        assertTrue(picture.isFinishing());
    }

    @Test
    public void bigImageIsTitledWithTheUsername() {
        // Built without the router or sign-in, since only the title taken from the username extra
        // is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImageActivity.class)
                .putExtra("url", backend.getBaseUrl() + "/files/u2.jpg").putExtra("username", "Bo");
        BigImageActivity activity = Robolectric.buildActivity(BigImageActivity.class, intent).setup().get();
        assertEquals("Bo", ((DefaultToolbar) activity.findViewById(R.id.topbar)).getTitle().toString());
    }
}
