/*
 * Exercises the feed tab reached through SubjectFragmentTest's helpers. The first test reads
 * entries from several pages, picks one title in the filter popup, and checks that every page, not
 * only the visible one, reloads with the narrowed set. The second test checks the shortcuts: a tip
 * row and the grid behind the all-tips button both open DateActivity, the grid popup closes after
 * a pick, and the publish button opens an empty post form. Started intents are read from the
 * application's shadow through next().
 */
package app.pridedex.android.social.ui.home.fragment;

import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.entry;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.openFeed;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.page;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.subject.DateActivity;
import app.pridedex.android.social.ui.subject.SubjectCreateActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

/** Job 11: the feed tab: its pages of subjects, the filter over all pages, the tip shortcuts and publish. */
@RunWith(RobolectricTestRunner.class)
public class SubjectMainFragmentTest {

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
    public void pagesShowTheirTimelinesAndTheFilterNarrowsEveryPage() {
        SubjectMainFragment feed = openFeed(backend);
        RecyclerView latest = page(feed, 0, 3);
        assertEquals("霸王别姬修复版预告", text(entry(latest, 0)));
        // The time line joins the date, an empty middle field and the play count with " · ", so
        // the blank between the separators is expected output.
        assertEquals("2019-06-03 09:00:00 ·  · 0播放", ((TextView) entry(latest, 0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("周末有人一起看花样年华吗", text(entry(latest, 1)));
        assertEquals("刚看完海上钢琴师，太好哭了", text(entry(latest, 2)));
        // Page index 2 already shows a single entry before any filter, which is why the later
        // check must wait for its text rather than its count.
        assertEquals("周末有人一起看花样年华吗", text(entry(page(feed, 2, 1), 0)));

        feed.getView().findViewById(R.id.btn_all).performClick();
        // The filter is shown as a popup window, which Robolectric records on the application's
        // shadow.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView titles = TestBackend.firstOf(filter.getContentView(), RecyclerView.class);
        // The popup's title list loads asynchronously; four rows are expected before one is
        // picked.
        TestBackend.await(() -> titles.getChildCount() == 4);
        // Picking the second title closes the popup and filters all pages.
        titles.getChildAt(1).performClick();
        assertFalse(filter.isShowing());
        // The first page drops from three entries to one once the filter applies.
        assertEquals("刚看完海上钢琴师，太好哭了", text(entry(page(feed, 0, 1), 0)));
        // page 2 showed one entry before the filter too: wait for its reload, not for its count
        RecyclerView other = page(feed, 2, 1);
        TestBackend.await(() -> text(entry(other, 0)).equals("刚看完海上钢琴师，太好哭了"));
    }

    @Test
    public void tipsOpenNearbyDatesAndTheButtonOpensAnEmptyPost() {
        SubjectMainFragment feed = openFeed(backend);
        RecyclerView tips = feed.getView().findViewById(R.id.rv_tip);
        // The first tip row opens the date screen directly.
        tips.getChildAt(0).performClick();
        assertEquals(DateActivity.class.getName(), next().getComponent().getClassName());

        ((ViewGroup) tips.getParent()).getChildAt(0).performClick();
        PopupWindow all = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = TestBackend.firstOf(all.getContentView(), RecyclerView.class);
        // The grid fills asynchronously and holds one shortcut here.
        TestBackend.await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        assertEquals(DateActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(all.isShowing());

        feed.getView().findViewById(R.id.iv_create_subject).performClick();
        Intent create = next();
        assertEquals(SubjectCreateActivity.class.getName(), create.getComponent().getClassName());
        // A null subject extra means the create screen opens an empty post, not an edit of an
        // existing one.
        assertNull(create.getSerializableExtra("subject"));
    }

    /**
     * Feed screens start activities through the application context, so starts are read from the
     * application's shadow, not an activity's.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
