/*
 * Checks the favourite movies screen before and after a movie is favoured. The open helper
 * launches the screen through the router and waits until its list has an adapter, so the empty
 * view's visibility can be read right after. The test first expects the empty view, then favours
 * m3 through the API and opens a new screen. That screen must list one row, and clicking the row
 * must start a deep link to the movie's detail.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 36: my favourite movies. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The favourites as the Me tab's "my favourites" entry opens them, once loaded. */
    private static MyCollectActivity open(Activity start) {
        PridedexApplicationLike.getDefaultActivityRouter(start).openMyCollect(start);
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // firstOf is checked for null before its adapter is read, because the list may not be in
        // the view tree yet.
        TestBackend.await(() -> TestBackend.firstOf(collect.findViewById(R.id.movie_list), RecyclerView.class) != null
                && TestBackend.firstOf(collect.findViewById(R.id.movie_list), RecyclerView.class).getAdapter() != null);
        return collect;
    }

    @Test
    public void favouredMoviesAreListedAndOpenTheirDetail() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        ApiServices api = TestBackend.signInWithProfile(backend, start, "86", "13800000002");
        TestBackend.grantPermissions(start);
        MyCollectActivity none = open(start);
        // With no favourites yet, the empty view must be visible.
        assertEquals(View.VISIBLE, none.findViewById(R.id.v_empty).getVisibility());

        // Favours m3 through the API, and a new screen is then opened so that it loads the changed
        // list.
        api.getMovieApi().toggleFavorite("1.0.0.3", "m3").blockingFirst();
        MyCollectActivity collect = open(start);
        assertEquals(View.GONE, collect.findViewById(R.id.v_empty).getVisibility());
        RecyclerView list = TestBackend.firstOf(collect.findViewById(R.id.movie_list), RecyclerView.class);
        assertEquals(1, list.getAdapter().getItemCount());
        // Runs posted work for 100 ms so the row's view holder exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("寄生虫", ((TextView) row.findViewById(R.id.movieNameCnTv)).getText().toString());
        row.performClick();
        // The detail is opened by a URI that carries the movie id, not by a component name.
        assertEquals("zmmovie://movie/detail?movieId=m3", shadowOf(collect).getNextStartedActivity().getDataString());
    }
}
