/*
 * Runs the comment-thread screen under Robolectric against one backend that stays up for the whole
 * class. The first test goes from the subject screen into thread 1 of "sj1" and checks the header
 * comment and its single reply. It then replies to that reply's writer, reads the stored reply
 * back through the API, and finds it quoted on a freshly opened subject screen. The second test
 * opens the same thread straight from the router and toggles praise on the header comment and on a
 * reply. Nothing here restores the data between tests, so what one test stores is still there for
 * the next.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.subject.Comment;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

/** Job 13: a comment thread opened from the subject screen, and replying in it to a reply's writer. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {

    /**
     * Started once before the first test and stopped after the last, so both tests talk to the
     * same server and see each other's writes.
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
    public void threadShowsItsRepliesAndTakesAReply() {
        Application app = RuntimeEnvironment.getApplication();
        // The returned ApiServices is kept so the test can later read what the server stored
        // without going through the screens.
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, "sj1");
        // open only returns once the threads list has rows and the comment count has text, so the
        // thread lookups below are not racing the first load.
        SubjectDetailActivity subject = SubjectDetailActivityTest.open(shadowOf(app).getNextStartedActivity());
        // Each thread row on the subject screen holds its own nested list of replies; this is the
        // nested list of the first thread.
        RecyclerView inThread = SubjectDetailActivityTest.threads(subject).getChildAt(0).findViewById(R.id.rv_comment);
        // Replies load asynchronously, so the test polls until the preview holds exactly the one
        // seeded reply before tapping it.
        TestBackend.await(() -> inThread.getChildCount() == 1);
        inThread.getChildAt(0).performClick();
        // Robolectric only records started intents and launches nothing, so the test reads the
        // intent and builds the thread screen from it itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("sj1", started.getStringExtra("subjectId"));
        // The default of 0 means a missing commentId extra fails this check instead of being read
        // as comment 1.
        assertEquals(1, started.getIntExtra("commentId", 0));

        CommentDetailActivity thread = Robolectric.buildActivity(CommentDetailActivity.class, started).setup().get();
        RecyclerView replies = ((RefreshableRecyclerView) thread.findViewById(R.id.recyclerView)).getRecyclerView();
        // The header views are read only after the reply list has loaded, on the assumption that
        // both come from the same response.
        TestBackend.await(() -> replies.getChildCount() == 1);
        assertEquals("Ada", ((TextView) thread.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("同感", ((TextView) thread.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2019-06-01 22:30:00", ((TextView) thread.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("0", ((TextView) thread.findViewById(R.id.tv_praise)).getText().toString());
        assertEquals("下周再看一遍", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // Tapping a reply aims the next reply at that reply's writer, which the input hint then
        // names.
        replies.getChildAt(0).performClick();
        EditText input = thread.findViewById(R.id.et_input);
        assertEquals("回复Bo：", input.getHint().toString());

        input.setText("好啊");
        thread.findViewById(R.id.iv_add_input).performClick();
        // The adapter's item count reflects the data even for rows that are not laid out, so it
        // shows the new reply as soon as the list is updated.
        TestBackend.await(() -> replies.getAdapter().getItemCount() == 2);
        // One page of up to 100 items returns the whole thread; index 1 is the new reply only
        // because the seeded reply sits at index 0.
        List<Comment> stored = api.getSubjectApi().getCommentDetail("1.0.0.3", "sj1", 1, 1, 100).blockingFirst().getData().getComments();
        assertEquals("好啊", stored.get(1).getCommentContent());
        assertEquals("Ada", stored.get(1).getUser().getUserNickname());
        // getReUser is the user being replied to, which is Bo, the writer of the reply that was
        // tapped.
        assertEquals("Bo", stored.get(1).getReUser().getUserNickname());

        // A new subject screen is opened so its preview is loaded from the server and does not
        // reuse the first screen's cached rows.
        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, "sj1");
        subject = SubjectDetailActivityTest.open(shadowOf(app).getNextStartedActivity());
        RecyclerView again = SubjectDetailActivityTest.threads(subject).getChildAt(0).findViewById(R.id.rv_comment);
        TestBackend.await(() -> again.getChildCount() == 2);
        // In the preview, a reply to a reply reads as writer, "回复", target, then a colon and the
        // text.
        assertEquals("Ada回复Bo: 好啊", ((TextView) again.getChildAt(1).findViewById(R.id.tv_comment_detail)).getText().toString());
    }

    @Test
    public void theCommentAndAReplyArePraisedAndAReplyUnPraised() {
        // This test signs in as a different mobile from the first test, so its praises start from
        // a count of zero.
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        // The router is called directly with the subject id and comment id, which skips the
        // subject screen entirely.
        PridedexApplicationLike.getDefaultActivityRouter(app).openCommentDetail(app, "sj1", 1);
        CommentDetailActivity thread = Robolectric.buildActivity(CommentDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView replies = ((RefreshableRecyclerView) thread.findViewById(R.id.recyclerView)).getRecyclerView();
        TestBackend.await(() -> replies.getChildCount() > 0);
        TextView header = thread.findViewById(R.id.tv_praise);
        header.performClick();
        // Praise is confirmed by both the count text turning to "1" and the view being selected;
        // the two are polled together because the update arrives asynchronously.
        TestBackend.await(() -> "1".equals(header.getText().toString()) && header.isSelected());

        replies.getChildAt(0).findViewById(R.id.tv_praise).performClick();
        TestBackend.await(() -> "1".equals(((TextView) replies.getChildAt(0).findViewById(R.id.tv_praise)).getText().toString()));
        assertTrue(replies.getChildAt(0).findViewById(R.id.tv_praise).isSelected());
        replies.getChildAt(0).findViewById(R.id.tv_praise).performClick();
        // After the un-praise the reply's praise label is empty rather than "0", unlike the header
        // comment's label.
        TestBackend.await(() -> "".equals(((TextView) replies.getChildAt(0).findViewById(R.id.tv_praise)).getText().toString()));
        assertFalse(replies.getChildAt(0).findViewById(R.id.tv_praise).isSelected());
    }
}
