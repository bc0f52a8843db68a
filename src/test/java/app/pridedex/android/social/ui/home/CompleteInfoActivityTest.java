/*
 * Checks that a number signed in without a finished profile is redirected from the fourth tab of
 * the main screen to CompleteInfoActivity. It also checks that the form comes pre-filled with a
 * generated name, and that submitting it sets the setting status to 1 both on the backend and in
 * the cached user info. Router, recorded intents and hand-built activities are chained in that
 * order. TestBackend.await is used wherever a network reply decides the next step.
 */
package app.pridedex.android.social.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class CompleteInfoActivityTest {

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
    public void newUserIsAskedToCompleteTheProfileOnTheMeTab() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        // Clearing the static user info first means the last assertion can only pass if submitting
        // stores a fresh value there.
        PridedexApplicationLike.setmUserInfo(null);
        TestBackend.signIn(backend, app, "86", "13900000009");
        PridedexApplicationLike.getDefaultActivityRouter(app).openMain(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        // The redirect follows an asynchronous profile request, so the test polls until an intent
        // is recorded instead of reading it at once.
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());

        CompleteInfoActivity complete = Robolectric.buildActivity(CompleteInfoActivity.class, next).setup().get();
        // The expected name is built from the last four digits of the signed-in number, so a
        // different number changes this string.
        assertEquals("用户0009", ((TextView) complete.findViewById(R.id.tv_username)).getText().toString());
        complete.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(complete::isFinishing);
        // Read back from the backend with a blocking call, so the check covers what was stored and
        // not just the screen's state.
        assertEquals(1, PridedexApplicationLike.getDefaultZmServices(app).getUserService().getMineInfo("1.0.0.3")
                .blockingFirst().getData().getUser().getSettingStatus());
        assertEquals(1, PridedexApplicationLike.getmUserInfo().getUser().getSettingStatus());
    }
}
