/*
 * Checks the movie search screen against the shared backend. Typing a word lists matching movies,
 * and tapping a result, hot word or history entry opens SearchResultActivity with that keyword.
 * The history can be cleared, and a recreated result screen shows just one list. open builds
 * SearchActivity from the router's intent and waits until both the hot word and history lists have
 * adapters; row and result let pending main-looper work run, fetch a bound row and tap it.
 */
package app.pridedex.android.social.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 25: movie search (typed words, hot words, history, results). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Started once for the class and shared by every test, so history written by one test can be
     * seen by the next.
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

    /** Opens the movie search as the movie tab's search bar does, once the hot words are shown. */
    private static SearchActivity open() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        PridedexApplicationLike.getDefaultActivityRouter(start).openSearch(start, 0, null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> list(search, R.id.rv_hot_movie).getAdapter() != null && list(search, R.id.rv_history).getAdapter() != null);
        return search;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // Running 100 ms of main-looper time lets the list lay out and bind its rows; otherwise
        // findViewHolderForAdapterPosition may return null and reading itemView throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row; the search result screen opens. */
    private static Intent result(View row) {
        row.performClick();
        // The row's own context is the activity that starts the next screen, so the started intent
        // is read from it.
        Intent next = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void typedWordFindsMoviesAndTheResultListOpensWithIt() {
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("钢琴");
        TestBackend.await(() -> list(search, R.id.rv_result).getAdapter() != null);
        // The typed word matches exactly one movie.
        assertEquals(1, list(search, R.id.rv_result).getAdapter().getItemCount());
        Intent next = result(row(list(search, R.id.rv_result), 0));
        // The result screen gets the movie's full title, not the typed word.
        assertEquals("海上钢琴师", next.getStringExtra("keyword"));

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        // The result list sits under R.id.content, so both its presence and its adapter are
        // awaited.
        TestBackend.await(() -> TestBackend.firstOf(results.findViewById(R.id.content), RecyclerView.class) != null
                && TestBackend.firstOf(results.findViewById(R.id.content), RecyclerView.class).getAdapter() != null);
        assertEquals(1, TestBackend.firstOf(results.findViewById(R.id.content), RecyclerView.class).getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search)).setText("不存在的片");
        // A word with no match ends in the no-result toast.
        TestBackend.await(() -> "搜索无结果".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hotWordsAndHistoryOpenResultsAndHistoryCanBeCleared() {
        SearchActivity first = open();
        // The second hot word is shown and passed on unchanged as the keyword.
        View hot = row(list(first, R.id.rv_hot_movie), 1);
        assertEquals("王家卫", ((TextView) hot.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("王家卫", result(hot).getStringExtra("keyword"));
        ((EditText) first.findViewById(R.id.et_search)).setText("Parasite");
        // Awaiting the "Parasite" search lets the word be saved to the history before a second
        // screen opens.
        TestBackend.await(() -> list(first, R.id.rv_result).getAdapter() != null);

        // A second search screen loads the history afresh, with "Parasite" first.
        SearchActivity again = open();
        RecyclerView history = list(again, R.id.rv_history);
        // A history row is itself the TextView.
        assertEquals("Parasite", ((TextView) row(history, 0)).getText().toString());
        assertEquals("Parasite", result(row(history, 0)).getStringExtra("keyword"));
        again.findViewById(R.id.iv_clear).performClick();
        TestBackend.await(() -> "已删除历史记录".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.await(() -> list(again, R.id.rv_history).getAdapter().getItemCount() == 0);
        // Clearing the history starts no screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * The result screen is recreated, as on a configuration change, and must still show a single
     * list.
     */
    @Test
    public void recreatedResultScreenShowsOneResultList() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(start).openSearchResult(start, "钢琴", 0);
        ActivityController<SearchResultActivity> results = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        // The result fragment must be placed in R.id.content before it can be marked.
        TestBackend.await(() -> results.get().getSupportFragmentManager().findFragmentById(R.id.content) != null);

        // The hint is kept in the saved state, so it marks the fragment the recreated screen restores.
        results.get().getSupportFragmentManager().findFragmentById(R.id.content).setUserVisibleHint(false);
        results.recreate();
        // The await passes only once the fragment found in R.id.content has its hint true, which
        // the fragment marked false before recreating does not satisfy.
        TestBackend.await(() -> results.get().getSupportFragmentManager().findFragmentById(R.id.content).getUserVisibleHint());
        ViewGroup content = results.get().findViewById(R.id.content);
        TestBackend.await(() -> TestBackend.firstOf(content, RecyclerView.class).getAdapter() != null);
        // One child in R.id.content means only one result list is attached after recreation.
        assertEquals(1, content.getChildCount());
    }
}
