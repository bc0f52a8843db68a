/*
 * Tests the report screen opened from a post's "more" button. The first test sends a report only
 * after a reason is picked, and the screen stays open and shows a toast until one is picked. The
 * second leaves a report screen by its back arrow, with the feed paused and resumed around it. It
 * then reports from the subject screen and counts toasts, so a report left pending from the
 * abandoned screen would show up as an extra toast.
 */
package app.pridedex.android.social.ui.subject;

import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.entry;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.openFeed;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.home.fragment.SubjectMainFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 18: reporting a post from its "more" button, with a reason that must be picked. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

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
    public void reasonPickedOnTheReportScreenIsSentForThePost() {
        // The feed, page and entry helpers come from SubjectFragmentTest; the entry's "more"
        // button starts the report screen through the application.
        entry(page(openFeed(backend), 1, 1), 0).findViewById(R.id.iv_more).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // With no reason picked, the tap only shows a toast and the screen stays open.
        assertFalse(report.isFinishing());

        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        // The third row of the reason list is expected to be "广告骚扰".
        TextView advert = reasons.getChildAt(2).findViewById(R.id.tv_item);
        assertEquals("广告骚扰", advert.getText().toString());
        advert.performClick();
        report.findViewById(R.id.tv_report).performClick();
        // The screen finishes as soon as the report is sent, but the success toast only appears
        // once the server answers, hence the wait.
        assertTrue(report.isFinishing());
        TestBackend.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReportScreenLeftByItsBackArrowLeavesNoPostPendingForTheNextReport() {
        Application app = RuntimeEnvironment.getApplication();
        SubjectMainFragment feed = openFeed(backend);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        entry(page(feed, 1, 1), 0).findViewById(R.id.iv_more).performClick();
        // The feed is paused and resumed by hand around the report screen, as it would be if the
        // report screen came to the front and then closed.
        host.callActivityOnPause(feed.getActivity());
        Robolectric.buildActivity(ReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get()
                .findViewById(R.id.iv_back).performClick();
        host.callActivityOnResume(feed.getActivity());
        // Idling the main looper runs any work the resume posted before the next report starts.
        shadowOf(Looper.getMainLooper()).idle();

        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, "sj1");
        SubjectDetailActivity detail = SubjectDetailActivityTest.open(shadowOf(app).getNextStartedActivity());
        // Toasts are counted from here, so anything shown earlier in the test does not affect the
        // final check.
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.iv_more).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((RecyclerView) report.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.tv_item).performClick();
        report.findViewById(R.id.tv_report).performClick();
        TestBackend.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The extra second gives a second report answer time to show its toast before the count is
        // checked.
        long until = System.currentTimeMillis() + 1000;
        TestBackend.await(() -> System.currentTimeMillis() > until);
        // Exactly one toast, the success toast for this report, means nothing left over from the
        // abandoned screen was sent with it.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
