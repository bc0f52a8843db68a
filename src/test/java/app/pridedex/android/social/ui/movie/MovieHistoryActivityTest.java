/*
 * Drives the watch-history screen under Robolectric. A backend is started once for the class, and
 * each test signs in with its own mobile number. Each test opens the history screen through the
 * app's router and then checks either the listed rows and the click into the movie detail, or the
 * empty-state text. The open helper waits until both history fragments are attached before
 * returning, so every assertion runs against bound lists.
 */
package app.pridedex.android.social.ui.movie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 26: the watch history. */
@RunWith(RobolectricTestRunner.class)
public class MovieHistoryActivityTest {

    /**
     * Shared by every test in the class: started before the first test and stopped after the last,
     * with each test using its own account.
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

    private static MovieHistoryActivity open(String mobile) {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", mobile);
        TestBackend.grantPermissions(start);
        PridedexApplicationLike.getDefaultActivityRouter(start).openMovieHistory(start);
        // The router only records an intent on the plain host activity; building
        // MovieHistoryActivity from that intent is what launches the screen with the router's
        // extras.
        MovieHistoryActivity history = Robolectric.buildActivity(MovieHistoryActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // The tests read lists from both the fl_histories and fl_recently frames, so both
        // fragments must be attached before any view lookup.
        TestBackend.await(() -> history.getSupportFragmentManager().getFragments().size() == 2);
        // Idling the main looper runs posted adapter updates and layout, so view holders exist
        // when the tests ask for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return history;
    }

    @Test
    public void watchedMoviesAreListedAndOpenTheirDetail() {
        MovieHistoryActivity history = open("13800000001");
        RecyclerView all = TestBackend.firstOf(history.findViewById(R.id.fl_histories), RecyclerView.class);
        View row = all.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("花样年华", ((TextView) row.findViewById(R.id.movieNameCnTv)).getText().toString());
        // 1200 of 5880 seconds
        assertEquals("已观看 20%", ((TextView) row.findViewById(R.id.tv_history_scale)).getText().toString());
        // The recent list holds exactly one entry for this account.
        assertEquals(1, TestBackend.firstOf(history.findViewById(R.id.fl_recently), RecyclerView.class).getAdapter().getItemCount());
        row.performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row is m2, so the detail intent carries that id under movie_id.
        assertEquals("m2", detail.getStringExtra("movie_id"));
    }

    @Test
    public void noHistoryShowsTheEmptyText() {
        MovieHistoryActivity history = open("13800000002");
        TextView empty = history.findViewById(R.id.fl_histories).findViewById(R.id.tv_empty);
        // The parent container's visibility is checked rather than the TextView's own, since the
        // container is what the test expects to be shown.
        assertEquals(View.VISIBLE, ((View) empty.getParent()).getVisibility());
        assertEquals("空空如也！", empty.getText().toString());
    }
}
