/*
 * Checks the movie vault screen: its filter rows, opening a movie's detail, and loading the next
 * page on scroll. Setup copies the backend's seed, clones its first movie eight times under new
 * ids, and starts the backend on that file through a system property. In the list, six positions
 * come ahead of the movies, so every expected count is 6 plus the number of movies; the filter
 * rows sit among those six, at positions 1 and 4.
 */
package app.pridedex.android.social.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.movie.MovieDetailActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 23: the movie vault, its filters and its pages. */
@RunWith(RobolectricTestRunner.class)
public class MovieVaultActivityTest {

    private static StandInBackend backend;

    /** The seed with eight more overseas discounted movies, so that the full vault takes two pages of ten. */
    @BeforeClass
    public static void up() throws Exception {
        // The seed is read as UTF-8. Each deep copy keeps every field of the first movie, and only
        // movieId changes, to x0 through x7.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/standin/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray movies = seed.getAsJsonArray("movies");
        for (int i = 0; i < 8; i++) {
            JsonObject m = movies.get(0).getAsJsonObject().deepCopy();
            m.addProperty("movieId", "x" + i);
            movies.add(m);
        }
        // The temp file is deleted on exit, and the property is cleared right after start so it
        // doesn't reach backends started later in the same JVM.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.seed", file.getPath());
        backend = TestBackend.start();
        System.clearProperty("standin.seed");
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The vault as the movie tab's shortcuts open it, once its first page is shown. */
    private static MovieVaultActivity open(int sort, int pay) {
        // A bare Activity serves as the starting context, so the router's Intent can be taken from
        // its shadow.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        PridedexApplicationLike.getDefaultActivityRouter(start).openMovieVault(start, sort, pay, 0, MovieVaultActivity.FUNC_TYPE_MOVIE);
        MovieVaultActivity vault = Robolectric.buildActivity(MovieVaultActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // More than 6 items means at least one movie row has arrived after the six leading
        // positions.
        TestBackend.await(() -> list(vault).getAdapter().getItemCount() > 6);
        return vault;
    }

    private static RecyclerView list(MovieVaultActivity vault) {
        return TestBackend.firstOf(vault.findViewById(R.id.recyclerView), RecyclerView.class);
    }

    private static View row(MovieVaultActivity vault, int position) {
        list(vault).scrollToPosition(position);
        // Advances the main looper 100 ms so the scroll's layout runs before the holder is read; a
        // holder still missing would throw here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list(vault).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tab with the title in the filter row, and waits for the list to reload to count rows. */
    private static void filter(MovieVaultActivity vault, int row, String title, int count) {
        ArrayList<View> tabs = new ArrayList<>();
        // Finds the tabs in that row by their visible text and taps the first match; count is the
        // full expected item total, including the six leading positions.
        row(vault, row).findViewsWithText(tabs, title, View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        TestBackend.await(() -> list(vault).getAdapter().getItemCount() == count);
    }

    @Test
    public void filterRowsNarrowTheMoviesAndAMovieOpensItsDetail() {
        // 新片 of 特惠: sort 1 (newest first) and pay filter 1, the discounted movies
        MovieVaultActivity vault = open(1, 1);
        // With sort 1 and pay 1, the first page returns ten movies, a full page.
        assertEquals(6 + 10, list(vault).getAdapter().getItemCount());
        row(vault, 6).performClick();
        Intent detail = shadowOf(vault).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m3", detail.getStringExtra("movie_id"));

        // On row 1, tab 华语 leaves 2 movies; on row 4, tab 限免 leaves 1; and on row 1, tab 海外 leaves
        // none, so only the six leading positions remain.
        filter(vault, 1, "华语", 6 + 2);
        filter(vault, 4, "限免", 6 + 1);
        filter(vault, 1, "海外", 6);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        MovieVaultActivity vault = open(0, 0);
        // Unfiltered, the first page holds ten movies, at positions 6 to 15; scrolling past
        // position 15, the last one, brings the next page of three.
        assertEquals(6 + 10, list(vault).getAdapter().getItemCount());
        list(vault).scrollToPosition(15);
        // scrollBy makes an actual scroll movement past the end after the jump to position 15.
        list(vault).scrollBy(0, 100);
        TestBackend.await(() -> list(vault).getAdapter().getItemCount() == 6 + 13);
    }
}
