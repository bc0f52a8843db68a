/*
 * Tests the subject screen with its comment threads. The helpers open, threads and send are shared
 * with other test classes. open builds the screen from an intent and waits for its first load,
 * threads reaches the inner list of comment threads, and send types a comment and taps the send
 * icon. Tests cover the header and sending a comment, arrival by deep link, ignoring blank
 * comments, praise toggles, typed spaces, photo posts and their reposts, a repost's video, and the
 * report button. The backend is shared by all tests without a reset, so counts are taken before
 * acting rather than assumed.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.subject.Comments;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.home.LargePictureActivity;
import app.pridedex.android.social.ui.home.PlayMediaActivity;
import app.pridedex.android.social.widget.RefreshableRecyclerView;
import app.pridedex.android.social.widget.SubjectPlayer;

import com.tencent.rtmp.TXVodPlayer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInBackend;

/** Job 12: a subject with its comment threads: reading it, commenting, praising it and a comment. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The subject screen the feed's tap opens through the router, with its threads shown. */
    static SubjectDetailActivity open(Intent intent) {
        // The screen is built from the given intent, so the same helper serves router intents and
        // deep-link intents alike.
        SubjectDetailActivity detail = Robolectric.buildActivity(SubjectDetailActivity.class, intent).setup().get();
        // Both conditions are needed, because the thread rows and the comment count text can
        // appear at different times.
        TestBackend.await(() -> threads(detail).getChildCount() > 0
                && ((TextView) detail.findViewById(R.id.tv_comment_count)).length() > 0);
        return detail;
    }

    static RecyclerView threads(SubjectDetailActivity detail) {
        // The id names a RefreshableRecyclerView wrapper; the list with the rows sits inside it.
        return ((RefreshableRecyclerView) detail.findViewById(R.id.rv_comment_list)).getRecyclerView();
    }

    static void send(SubjectDetailActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.et_input)).setText(text);
        detail.findViewById(R.id.iv_add_input).performClick();
    }

    private static List<Comments> stored(ApiServices api) {
        // Reads the threads of sj1 in one request of up to 100, enough to hold every comment the
        // tests add.
        return api.getSubjectApi().getComments("1.0.0.3", "sj1", 0, 1, 100).blockingFirst().getData().getComments();
    }

    @Test
    public void showsTheSubjectAndItsThreadsAndSendsAComment() {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, "sj1");
        SubjectDetailActivity detail = open(shadowOf(app).getNextStartedActivity());
        TextView content = detail.findViewById(R.id.tv_content);
        // The subject loads asynchronously, so its text is awaited before the other header views
        // are read.
        TestBackend.await(() -> "刚看完海上钢琴师，太好哭了".equals(content.getText().toString()));
        assertEquals("Bo", ((TextView) detail.findViewById(R.id.tv_username)).getText().toString());
        // The time line is the post time, a middle part the pattern leaves open, and the view
        // count.
        assertTrue(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().matches("2019-06-01 22:10:00 · .* · 0浏览"));
        assertEquals("南山区海岸城", ((TextView) detail.findViewById(R.id.tv_location)).getText().toString());
        RecyclerView threads = threads(detail);
        assertEquals("同感", ((TextView) threads.getChildAt(0).findViewById(R.id.tv_comment)).getText().toString());

        // The count is taken from the server first, so the check below does not depend on comments
        // left by other tests.
        int before = stored(api).size();
        send(detail, "我也哭了");
        TestBackend.await(() -> threads.getAdapter().getItemCount() == before + 1);
        // The new comment is expected at index before, which relies on the server listing comments
        // oldest first.
        Comments mine = stored(api).get(before);
        assertEquals("我也哭了", mine.getCommentContent());
        assertEquals("Ada", mine.getUser().getUserNickname());
        // A successful send clears the input.
        assertEquals("", ((EditText) detail.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void deepLinkOpensTheSubjectWhereBlankCommentsAreNotSentAndPraisesToggle() {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinks.subjectDetailUrl("sj1")));
        // The deep-link URL resolves to this screen through the package manager, which shows the
        // manifest routes it here.
        assertEquals(SubjectDetailActivity.class.getName(),
                link.resolveActivity(app.getPackageManager()).getClassName());
        SubjectDetailActivity detail = open(link);

        int before = stored(api).size();
        TextView commentCount = detail.findViewById(R.id.tv_comment_count);
        // The comment count text is plain digits, so it can be parsed and compared after the send.
        int count = Integer.parseInt(commentCount.getText().toString());
        // The blank send comes first, so that if it were sent it would be counted by the waits
        // below alongside the real comment.
        send(detail, "   ");
        send(detail, "再看一遍");
        RecyclerView threads = threads(detail);
        TestBackend.await(() -> threads.getAdapter().getItemCount() == before + 1);
        TestBackend.await(() -> commentCount.getText().toString().equals("" + (count + 1)));
        // Exactly one more stored comment and no toast at all means the blank text was dropped
        // silently.
        assertEquals(before + 1, stored(api).size());
        assertNull(ShadowToast.getLatestToast());

        // The subject's praise count toggles: the first tap selects it and shows 1, the second
        // deselects it and shows 0.
        TextView likes = detail.findViewById(R.id.tv_press_count);
        likes.performClick();
        TestBackend.await(likes::isSelected);
        assertEquals("1", likes.getText().toString());
        likes.performClick();
        TestBackend.await(() -> !likes.isSelected());
        assertEquals("0", likes.getText().toString());

        // The first thread's praise toggles the same way, and the server state is checked after
        // each tap as well as the view.
        TextView praise = threads.getChildAt(0).findViewById(R.id.tv_press);
        praise.performClick();
        TestBackend.await(praise::isSelected);
        assertEquals("1", praise.getText().toString());
        assertTrue(stored(api).get(0).getPraiseFlag());
        praise.performClick();
        TestBackend.await(() -> !praise.isSelected());
        assertEquals("0", praise.getText().toString());
        assertEquals(0, stored(api).get(0).getPraiseCount());
    }

    @Test
    public void aCommentTypedWithASpaceKeepsTheSpaceWhereItWasTyped() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, "sj1");
        SubjectDetailActivity detail = open(shadowOf(app).getNextStartedActivity());
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.tv_content)).length() > 0);
        EditText input = detail.findViewById(R.id.et_input);
        // Text is committed through the input connection one piece at a time, as a soft keyboard
        // would send it, rather than set in one go.
        InputConnection keyboard = input.onCreateInputConnection(new EditorInfo());
        for (String key : new String[]{"好", " ", "看"}) {
            keyboard.commitText(key, 1);
        }
        // The space between the two characters survives, in the position it was typed.
        assertEquals("好 看", input.getText().toString());
    }

    @Test
    public void aPhotoPostShowsItsPhotoAndARepostQuotesItWithThePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // The photo post and its repost are created directly through the API as multipart forms,
        // so the screens under test read data they did not write.
        api.getSubjectApi().createSubject(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", "1.0.0.3").addFormDataPart("subjectContent", "剧照")
                .addFormDataPart("photo", "still.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build()).execute();
        // Read right after the create, the newest subject is the photo post; the same read after
        // the repost gives the repost.
        String photoPost = SubjectCreateActivityTest.newest(api).getSubjectId();
        api.getSubjectApi().relaySubject(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("version", "1.0.0.3")
                .addFormDataPart("originalSubjectId", photoPost).addFormDataPart("subjectContent", "转发").build()).execute();
        String repost = SubjectCreateActivityTest.newest(api).getSubjectId();

        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, photoPost);
        SubjectDetailActivity detail = Robolectric.buildActivity(SubjectDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView photos = detail.findViewById(R.id.photos);
        TestBackend.await(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        Intent large = shadowOf(app).getNextStartedActivity();
        assertEquals(LargePictureActivity.class.getName(), large.getComponent().getClassName());
        // The stored file's URI ends with "-still.jpg", the uploaded name with something in front
        // of it, so only the suffix is checked.
        assertTrue(large.getStringExtra("browser_uri").endsWith("-still.jpg"));

        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, repost);
        SubjectDetailActivity quoting = Robolectric.buildActivity(SubjectDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView quote = quoting.findViewById(R.id.tv_relay_content);
        // The repost quotes the original as "//", the writer's nickname, a space, then the
        // original text.
        TestBackend.await(() -> "//Ada 剧照".equals(quote.getText().toString()));
        assertEquals("转发", ((TextView) quoting.findViewById(R.id.tv_content)).getText().toString());
        // The repost screen also shows the original's single photo.
        assertEquals(1, ((RecyclerView) quoting.findViewById(R.id.photos)).getChildCount());
    }

    @Test
    public void aRepostsVideoTapPlaysTheQuotedVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // sj3 is a seeded subject with a video; reposting it makes a subject whose video belongs
        // to the quoted original.
        api.getSubjectApi().relaySubject(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("version", "1.0.0.3")
                .addFormDataPart("originalSubjectId", "sj3").addFormDataPart("subjectContent", "转发预告").build()).execute();
        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, SubjectCreateActivityTest.newest(api).getSubjectId());
        SubjectDetailActivity detail = Robolectric.buildActivity(SubjectDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "转发预告".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        detail.findViewById(R.id.iv_video).performClick();
        PlayMediaActivity play = Robolectric.buildActivity(PlayMediaActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The player is a private field of SubjectPlayer, so it is read by reflection to see which
        // URL it was given.
        TXVodPlayer player = ReflectionHelpers.getField(TestBackend.firstOf(play.getWindow().getDecorView(), SubjectPlayer.class), "player");
        // The URL is the backend's base URL plus the path of sj3's video, so the tap plays the
        // quoted subject's video.
        assertEquals(backend.getBaseUrl() + "/files/sj3.mp4", player.getPlayURL());
    }

    @Test
    public void theMoreButtonReportsThePost() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openSubjectDetail(app, "sj1");
        SubjectDetailActivity detail = open(shadowOf(app).getNextStartedActivity());
        // The subject screen's "more" button opens the same report screen the feed does; here the
        // third reason is picked and sent.
        detail.findViewById(R.id.iv_more).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((RecyclerView) report.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.tv_item).performClick();
        report.findViewById(R.id.tv_report).performClick();
        TestBackend.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
