/*
 * Walks the movie tab of the main screen for one signed-in account. It first waits until the
 * hot-movie and column lists have adapters, then clicks through the banner, nearby dates, first
 * special column, hot movies, the limit-free vault shortcut and the search bar, checking the
 * intent each click starts. Every check reads the next started activity from the main screen's
 * shadow, which consumes it, so clicks and reads must pair up one-to-one or a later check would
 * see an earlier intent. The list and row helpers find a RecyclerView inside a frame container and
 * idle the looper before fetching a view holder.
 */
package app.pridedex.android.social.ui.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.date.DateDetailActivity_1;
import app.pridedex.android.social.ui.home.BrowserActivity;
import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.ui.search.SearchActivity;
import app.pridedex.android.social.ui.vault.MovieVaultActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 22: the movie tab (banner, dates, specials, hot movies, vault shortcuts, search bar). */
@RunWith(RobolectricTestRunner.class)
public class MovieHomeTest {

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
     * Each section is a frame that hosts its RecyclerView somewhere below it; TestBackend.firstOf
     * picks that list out of the frame.
     */
    private static RecyclerView list(Activity activity, int frame) {
        return TestBackend.firstOf(activity.findViewById(frame), RecyclerView.class);
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending layout bind the position; findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, and the next dereference would then
        // throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void movieTabShowsBannerSpecialsAndHotMoviesAndOpensThem() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        PridedexApplicationLike.getDefaultActivityRouter(start).openMain(start);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // This wait covers only the two lists needed first; the dates section is awaited
        // separately below.
        TestBackend.await(() -> list(main, R.id.switch_movies).getAdapter() != null && list(main, R.id.column).getAdapter() != null);

        ViewPager banner = TestBackend.firstOf(main.findViewById(R.id.banner), ViewPager.class);
        // Two banner pages: the first targets a movie and the second a web page, as the two clicks
        // below show.
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra("movie_id"));
        banner.getChildAt(1).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        // The expected address is built from the backend's base URL, so the check follows
        // whichever backend instance is running.
        assertEquals(backend.getBaseUrl() + "/h5/guide.html", web.getStringExtra("browser_uri"));

        // The dates section: the nearby dates as cards, each opening its date.
        RecyclerView dates = list(main, R.id.date);
        // The dates list gets its own wait, since its two cards may arrive after the lists awaited
        // above.
        TestBackend.await(() -> dates.getAdapter().getItemCount() == 2);
        assertEquals("约看：海上钢琴师", ((TextView) row(dates, 0).findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("Ada", ((TextView) row(dates, 0).findViewById(R.id.tv_username)).getText().toString());
        row(dates, 0).performClick();
        Intent date = shadowOf(main).getNextStartedActivity();
        assertEquals(DateDetailActivity_1.class.getName(), date.getComponent().getClassName());
        assertEquals("d1", date.getStringExtra("date"));

        // The first row of the column list nests its own RecyclerView of movies, and position 1 in
        // that inner list is m2.
        RecyclerView special = TestBackend.firstOf(row(list(main, R.id.column), 0), RecyclerView.class);
        TextView subtitle = row(list(main, R.id.column), 0).findViewById(R.id.column_subtitle);
        // The subtitle is shown because this column has one, so this covers the branch that makes
        // it visible.
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("Hong Kong classics", subtitle.getText().toString());
        row(special, 1).performClick();
        assertEquals("m2", shadowOf(main).getNextStartedActivity().getStringExtra("movie_id"));

        RecyclerView hot = list(main, R.id.switch_movies);
        assertEquals("海上钢琴师", ((TextView) row(hot, 1).findViewById(R.id.movieNameCnTv)).getText().toString());
        row(hot, 1).performClick();
        // Hot-movie rows start an intent with a deep-link URI rather than an explicit component,
        // so the data string is compared instead of a class name.
        assertEquals("zmmovie://movie/detail?movieId=m1", shadowOf(main).getNextStartedActivity().getDataString());
        // 霸王别姬 is off sale: no detail opens, the user is told why
        assertEquals("霸王别姬", ((TextView) row(hot, 3).findViewById(R.id.movieNameCnTv)).getText().toString());
        row(hot, 3).performClick();
        // No intent is started for the off-sale row. The null also confirms that no earlier intent
        // was left unread.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.movie_no_sale), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.movieLimitFree).performClick();
        Intent vault = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieVaultActivity.class.getName(), vault.getComponent().getClassName());
        // The shortcut passes sort 1 and pay 2. The -1 defaults make a missing extra fail the
        // check instead of matching by chance.
        assertEquals(1, vault.getIntExtra("sort", -1));
        assertEquals(2, vault.getIntExtra("pay", -1));
        // 限免 lists the free movie only
        MovieVaultActivity limitFree = Robolectric.buildActivity(MovieVaultActivity.class, vault).setup().get();
        RecyclerView rows = TestBackend.firstOf(limitFree.findViewById(R.id.recyclerView), RecyclerView.class);
        // Waiting for more than six rows makes sure loading has gone past the six leading rows.
        // Exactly seven rows are expected, with the one free movie at position 6.
        TestBackend.await(() -> rows.getAdapter().getItemCount() > 6);
        assertEquals(6 + 1, rows.getAdapter().getItemCount());
        // Scrolling brings position 6 into layout so that row() can find its view holder.
        rows.scrollToPosition(6);
        assertEquals("花样年华", ((TextView) row(rows, 6).findViewById(R.id.movieNameCnTv)).getText().toString());
        // The search bar is clicked on the main screen, which is still alive while the vault
        // activity runs beside it.
        main.findViewById(R.id.searchBar).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
