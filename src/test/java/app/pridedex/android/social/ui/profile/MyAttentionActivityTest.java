/*
 * Checks the signed-in user's following and fans lists and following a fan back. firstRow opens
 * the list screen through the router with an attention value, 1 for following and 2 for fans in
 * this test, waits until exactly one row is attached and returns it. After the follow-back, the
 * test reads the following list straight from the API to confirm the change reached the backend.
 * It then clicks the fan's row and expects that user's personal home page.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest {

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
     * Each call starts a new activity; the wait ends only when exactly one row is attached, so a
     * longer list would never satisfy it.
     */
    private static View firstRow(Application app, int attention) {
        PridedexApplicationLike.getDefaultActivityRouter(app).openMyAttention(app, attention);
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = TestBackend.firstOf(activity.getWindow().getDecorView(), RecyclerView.class);
        // getChildCount counts attached row views, not adapter items.
        TestBackend.await(() -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void followingAndFansAreListedAndAFanCanBeFollowedBackOrOpened() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        View following = firstRow(app, 1);
        assertEquals("Cai", text(following, R.id.tv_username));
        // A user who is already followed shows the followed label, while a fan not yet followed
        // back shows the follow label.
        assertEquals("已关注", text(following, R.id.tv_attention));

        View fan = firstRow(app, 2);
        assertEquals("Bo", text(fan, R.id.tv_username));
        assertEquals("Night owl", text(fan, R.id.tv_description));
        assertEquals("+关注", text(fan, R.id.tv_attention));
        fan.findViewById(R.id.tv_attention).performClick();
        // After the tap, the button text on the same row view must flip once the backend answers.
        TestBackend.await(() -> "已关注".equals(text(fan, R.id.tv_attention)));
        // Asks the API directly with blockingFirst, so the check waits for the answer; u2 must now
        // be among the users u1 follows.
        assertTrue(api.getProfileApi().getFollowing("1.0.0.3", "u1", 15, 1, 1).blockingFirst().getData().getUsers()
                .stream().anyMatch(u -> "u2".equals(u.getUserId())));

        fan.performClick();
        // The start can come after the click returns, so the test waits by peeking, which leaves
        // the intent in place for getNextStartedActivity.
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("u2", page.getStringExtra("userId"));
    }
}
