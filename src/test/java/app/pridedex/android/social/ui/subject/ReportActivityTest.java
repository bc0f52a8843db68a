package app.pridedex.android.social.ui.subject;

import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.entry;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.openFeed;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;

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
        entry(page(openFeed(backend), 1, 1), 0).findViewById(R.id.iv_more).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        TextView advert = reasons.getChildAt(2).findViewById(R.id.tv_item);
        assertEquals("广告骚扰", advert.getText().toString());
        advert.performClick();
        report.findViewById(R.id.tv_report).performClick();
        assertTrue(report.isFinishing());
        TestBackend.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
