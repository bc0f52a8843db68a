/*
 * Tests publishing a new subject and reposting an existing one. open, newest and publish are
 * shared helpers that other test classes call to open the publish screen, read the newest timeline
 * entry, and type and submit text. The first test picks a picture through a result intent and
 * checks the stored subject's text, writer and single photo. The second reposts a feed entry,
 * checks that blank text is refused, and checks the stored repost, the original's relay count, and
 * the quote shown in a reopened feed.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.ui.home.fragment.SubjectMainFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 14: publishing a subject with text and a picture, or reposting one with a comment. */
@RunWith(RobolectricTestRunner.class)
public class SubjectCreateActivityTest {

    /**
     * Shared by both tests and never reset between them, so the relay count check below assumes no
     * other test in this class has reposted sj1.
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

    /** The publish screen as the feed's button (subject null) or an entry's repost tap opens it. */
    static SubjectCreateActivity open(HomeSubject subject) {
        Application app = RuntimeEnvironment.getApplication();
        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectCreate(app, subject);
        // The router starts the screen through the application, so the intent is read from the
        // application's record of started activities.
        return Robolectric.buildActivity(SubjectCreateActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The newest subject of the timeline. */
    static HomeSubject newest(ApiServices api) {
        // Reads the first timeline page of 15 and takes index 0, relying on the server to list the
        // newest subject first.
        return api.getSubjectApi().getTimeline("1.0.0.3", 1, 15, 0).blockingFirst().getData().getSubjects().get(0);
    }

    static void publish(SubjectCreateActivity create, String text) {
        ((EditText) create.findViewById(R.id.et_content)).setText(text);
        create.findViewById(R.id.tv_create).performClick();
    }

    @Test
    public void publishesTextWithAPickedPicture() throws Exception {
        ApiServices api = TestBackend.signInWithProfile(backend, RuntimeEnvironment.getApplication(), "86", "13800000001");
        SubjectCreateActivity create = open(null);
        RecyclerView buttons = create.findViewById(R.id.subject_input);
        // The third button in the input bar starts an activity for a result to pick a picture.
        buttons.getChildAt(2).findViewById(R.id.icon).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        // A real temporary file with a few bytes gives the screen a readable picture to attach.
        File picture = File.createTempFile("still", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The picked picture is delivered by answering the recorded request with a file URI, as a
        // picker app would.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        RecyclerView pictures = create.findViewById(R.id.recyclerView);
        // The picture appears in the preview list before publishing, which shows the result was
        // accepted.
        TestBackend.await(() -> pictures.getChildCount() == 1);

        publish(create, "今晚重温#海上钢琴师#");
        TestBackend.await(create::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        HomeSubject stored = newest(api);
        assertEquals("今晚重温#海上钢琴师#", stored.getSubjectContent());
        assertEquals("Ada", stored.getUser().getUserNickname());
        // Exactly one photo stored confirms the attached picture was uploaded with the text.
        assertEquals(1, stored.getPhotos().size());
    }

    @Test
    public void repostQuotesTheOriginalInTheFeedAndNeedsSomethingToSay() {
        SubjectMainFragment feed = SubjectFragmentTest.openFeed(backend);
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(feed.getContext());
        // n is the size of the first timeline page before the repost, used to find the last entry
        // now and to expect one more entry afterwards.
        int n = api.getSubjectApi().getTimeline("1.0.0.3", 1, 15, 0).blockingFirst().getData().getSubjects().size();
        // The last entry on the page is the seeded subject sj1 by Bo; tapping its share count
        // opens the publish screen in repost mode.
        SubjectFragmentTest.entry(SubjectFragmentTest.page(feed, 0, n), n - 1).findViewById(R.id.tv_share_count).performClick();
        SubjectCreateActivity create = Robolectric.buildActivity(SubjectCreateActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView quoted = create.findViewById(R.id.tv_username);
        // The quoted original loads asynchronously, so the test waits for its writer's name before
        // typing.
        TestBackend.await(() -> "Bo".equals(quoted.getText().toString()));

        // Text of spaces only counts as empty: a toast asks for something to say and the screen
        // stays open.
        publish(create, "  ");
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        publish(create, "同去");
        TestBackend.await(create::isFinishing);
        HomeSubject repost = newest(api);
        assertEquals("同去", repost.getSubjectContent());
        assertEquals("sj1", repost.getOriginalSubjectId());
        // The original's relay count goes from 0 to 1, read back from the server rather than from
        // the screen.
        assertEquals(1, api.getSubjectApi().getSubjectDetail("1.0.0.3", "sj1").blockingFirst().getData().getRelayCount());
        assertTrue(create.isFinishing());

        // A reopened feed page now holds n + 1 entries, and the repost is first.
        View shown = SubjectFragmentTest.entry(SubjectFragmentTest.page(SubjectFragmentTest.openFeed(backend), 0, n + 1), 0);
        assertEquals("同去", SubjectFragmentTest.text(shown));
        // The quote shows "//", the original writer's nickname, a space, then the original text.
        assertEquals("//Bo 刚看完海上钢琴师，太好哭了", ((TextView) shown.findViewById(R.id.tv_relay_content)).getText().toString());
    }
}
