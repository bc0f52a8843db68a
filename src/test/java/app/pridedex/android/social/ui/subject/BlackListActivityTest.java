/*
 * Signs in, opens the settings screen through the router from the application context and taps the
 * third settings row to reach BlackListActivity. It then checks that the single blacklisted user
 * is listed by name and that tapping the entry opens PersonalHomePageActivity for user u2. Each
 * screen is built from the intent the previous step started, read from the application's shadow
 * because the application is the starting context.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.profile.PersonalHomePageActivity;
import app.pridedex.android.social.ui.profile.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

/** Job 19: the blacklist, opened from the settings, each entry leading to the user's page. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    /**
     * Started before the class's test and stopped after it.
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
    public void settingsRowListsTheBlacklistedUsers() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openSetting(app);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = TestBackend.firstOf(settings.getWindow().getDecorView(), RecyclerView.class);
        // Index 2, the third row, leads to the blacklist; reordering the settings rows breaks this
        // step.
        rows.getChildAt(2).performClick();

        BlackListActivity blacklist = Robolectric.buildActivity(BlackListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView users = TestBackend.firstOf(blacklist.getWindow().getDecorView(), RecyclerView.class);
        // The list fills only when the backend answers, so the test waits for its single entry.
        TestBackend.await(() -> users.getChildCount() == 1);
        assertEquals("Bo", ((TextView) users.getChildAt(0).findViewById(R.id.tv_username)).getText().toString());
        users.getChildAt(0).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), page.getComponent().getClassName());
        // The user id reaches the home page in the "userId" extra.
        assertEquals("u2", page.getStringExtra("userId"));
    }
}
