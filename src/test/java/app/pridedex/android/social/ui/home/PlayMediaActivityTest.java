/*
 * Plays a feed post's video from its cover. The test reuses SubjectFragmentTest's helpers to open
 * the feed and take the first entry of its first page, which must show a video frame. Tapping the
 * cover starts PlayMediaActivity through the application context. The test builds that activity,
 * finds its SubjectPlayer, and checks the play URL and the playing state. Pausing the activity
 * must stop playback.
 */
package app.pridedex.android.social.ui.home;

import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.entry;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.openFeed;
import static app.pridedex.android.social.ui.subject.SubjectFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.widget.SubjectPlayer;

import com.tencent.rtmp.TXVodPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInBackend;

/** Job 17: a post's video, played from its cover in the feed. */
@RunWith(RobolectricTestRunner.class)
public class PlayMediaActivityTest {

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
    public void coverTapPlaysThePostsVideoUntilTheScreenPauses() {
        // Takes the first entry of the feed's first page; this post carries a video, so its video
        // frame is visible.
        View post = entry(page(openFeed(backend), 0, 3), 0);
        assertEquals(View.VISIBLE, post.findViewById(R.id.view_vedio).getVisibility());
        post.findViewById(R.id.iv_video).performClick();
        // The cover starts the player through the application context, so the intent is read from
        // the application's shadow.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Reading with default 0 makes a missing mediaType extra fail, since 2 is expected.
        assertEquals(2, play.getIntExtra("mediaType", 0));

        ActivityController<PlayMediaActivity> controller = Robolectric.buildActivity(PlayMediaActivity.class, play).setup();
        SubjectPlayer view = TestBackend.firstOf(controller.get().getWindow().getDecorView(), SubjectPlayer.class);
        // The player is read by reflection through its field name, so renaming the field in
        // SubjectPlayer breaks this test.
        TXVodPlayer player = ReflectionHelpers.getField(view, "player");
        assertEquals(backend.getBaseUrl() + "/files/sj3.mp4", player.getPlayURL());
        assertTrue(player.isPlaying());
        // The placeholder hides once playback starts.
        assertEquals(View.GONE, view.findViewById(R.id.placeholder).getVisibility());
        // Pausing the activity is what stops playback; the player does not keep running behind a
        // paused screen.
        controller.pause();
        assertFalse(player.isPlaying());
    }
}
