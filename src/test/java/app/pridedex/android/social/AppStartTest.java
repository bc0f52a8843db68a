/*
 * Starts the backend once for the class. The test then launches the activity the manifest names as
 * launcher and follows the first activity it starts, checking where the user lands before and
 * after signing in. The launch helper runs twice in one test, so the second run sees the session
 * that TestBackend.signIn stored.
 */
package app.pridedex.android.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.ui.user.LoginActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

/**
 * The app's start as its host does it: the Application from the manifest, then the launcher
 * activity, which sends a new user to login and a signed-in user to the main tabs. README's start
 * command runs this class; it prints the screen showing and, in native graphics mode, writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        // TestBackend.start also sets the base URL property before any app object is built.
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    private Activity launchAndFollow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent rather than being named in
        // the test.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume. The launcher only routes, so the activity worth
        // checking is the one it starts next.
        Robolectric.buildActivity(launcher, launch).setup();
        // getNextStartedActivity takes the oldest started intent off the application shadow's
        // queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(shown, next).setup().get();
    }

    @Test
    public void newUserSeesLoginAndSignedInUserSeesTheTabs() throws Exception {
        Activity shown = launchAndFollow();
        assertEquals(LoginActivity.class, shown.getClass());
        System.out.println("showing: " + shown.getClass().getName());
        // A screenshot can only be drawn in native graphics mode; in other modes this step is
        // skipped.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = shown.getWindow().getDecorView();
            // The decor view already has a size because setup laid it out, and the bitmap matches
            // that size exactly.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start-screen.png");
        }

        // Stores the session in preferences, so the next launch of the same launcher routes to the
        // main tabs.
        TestBackend.signIn(backend, shown, "86", "13800000001");
        assertEquals(MainActivity.class, launchAndFollow().getClass());
    }
}
