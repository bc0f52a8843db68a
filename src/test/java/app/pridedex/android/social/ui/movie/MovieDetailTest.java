/*
 * Tests the movie detail screen and the room-space screens it leads to. Most tests open a detail
 * through the router after signing in, with screen() or open(), and wait until its description is
 * bound. One test opens the detail from a deep link instead. The tests check the text, trailer and
 * photos, toggle a favourite, resume a paused trailer, close a movie that is off sale, and follow
 * the watch and room buttons. The watch test buys through the API between two opens. Each call to
 * screen() replaces api, which the favourite check then uses.
 */
package app.pridedex.android.social.ui.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.service.RecordVoiceService;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.home.ImageBrowseActivity;
import app.pridedex.android.social.ui.room.OpenRoomActivity;
import app.pridedex.android.social.ui.room.RoomDetailActivity;

import com.tencent.liteav.play.SuperPlayerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Jobs 24 and 27: a movie's detail (trailer, photos, favourite, off sale) and its room space. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    private static StandInBackend backend;
    /**
     * Set by each call to screen() from the sign-in result, so favourite() is only valid after a
     * detail has been opened.
     */
    private ApiServices api;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** Opens the movie's detail the way the vault, history and search do, and waits for it to load. */
    private MovieDetailActivity open(String movieId) {
        return screen(movieId).get();
    }

    /**
     * Returns the controller, not just the activity, so a test can pause and resume the screen
     * later.
     */
    private ActivityController<MovieDetailActivity> screen(String movieId) {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        api = TestBackend.signInWithProfile(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        PridedexApplicationLike.getDefaultActivityRouter(start).openMovieDetail(start, movieId);
        ActivityController<MovieDetailActivity> screen = Robolectric.buildActivity(MovieDetailActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        // A non-empty description is the sign that the detail request came back and bound the
        // screen.
        TestBackend.await(() -> ((TextView) screen.get().findViewById(R.id.tv_dec)).length() > 0);
        return screen;
    }

    private Intent next(Activity activity) {
        // Lets 100 ms of main-looper time pass so starts posted to the looper, even with a short
        // delay, are recorded before the next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean favourite(String movieId) {
        // Scans the favourites listed for u1 by a blocking API call and returns true on the first
        // matching id.
        for (Movie m : api.getProfileApi().getFavorites("1.0.0.3", 100, 1, 1, "u1").blockingFirst().getData().getMovies()) {
            if (m.getMovieId().equals(movieId)) return true;
        }
        return false;
    }

    @Test
    public void detailShowsTheMoviePlaysTheTrailerAndTogglesTheFavourite() {
        MovieDetailActivity detail = open("m1");
        assertEquals("海上钢琴师", ((TextView) detail.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("Tim Roth", ((TextView) detail.findViewById(R.id.tv_actors)).getText().toString());
        SuperPlayerView player = detail.findViewById(R.id.player);
        // Checked by suffix because the trailer URL starts with the backend's base address.
        assertTrue(player.getModel().videoURL.endsWith("/files/m1-trailer.mp4"));

        detail.findViewById(R.id.iv_collection).performClick();
        // The same button toggles both ways; each toast appears only after the backend replies, so
        // it is awaited before the list is queried.
        TestBackend.await(() -> ShadowToast.showedToast("收藏成功~"));
        assertTrue(favourite("m1"));
        detail.findViewById(R.id.iv_collection).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("取消收藏成功~"));
        assertFalse(favourite("m1"));
    }

    @Test
    public void detailShowsTheRunningTimeInHoursMinutesAndSeconds() {
        MovieDetailActivity detail = open("m1");
        // The running time is shown as hours, minutes and seconds, each padded to two digits, so 2
        // h 45 min reads 02:45:00.
        assertEquals("02:45:00", ((TextView) detail.findViewById(R.id.tv_movie_length)).getText().toString());
    }

    @Test
    public void aTrailerPausedByLeavingGoesOnWhereItWasOnReturn() {
        ActivityController<MovieDetailActivity> screen = screen("m1");
        // the load that the first resume started lands too
        long loaded = System.currentTimeMillis() + 1000;
        TestBackend.await(() -> System.currentTimeMillis() > loaded);
        TextView desc = screen.get().findViewById(R.id.tv_dec);
        SuperPlayerView player = screen.get().findViewById(R.id.player);
        player.getPlayer().seek(42);
        screen.pause();
        assertFalse(player.getPlayer().isPlaying());
        // Clearing the description gives a signal: it fills again only when the load started by
        // this resume binds.
        desc.setText("");
        screen.resume();
        TestBackend.await(() -> desc.length() > 0);
        assertTrue(player.getPlayer().isPlaying());
        // A zero delta requires playback to resume exactly at 42.
        assertEquals(42, player.getPlayer().getCurrentPlaybackTime(), 0);
    }

    @Test
    public void photosOfAMovieWithoutTrailerOpenInTheImageBrowserAtThePickedOne() {
        // m5 has no trailer, so its media strip holds photos only.
        MovieDetailActivity detail = open("m5");
        android.support.v7.widget.RecyclerView strip = detail.findViewById(R.id.mediasView);
        strip.scrollToPosition(1);
        // Scrolling and then idling the looper makes sure the holder at position 1 exists before
        // it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the poster after picking a strip item opens the image browser at that item.
        detail.findViewById(R.id.moviePoster).performClick();
        Intent browse = next(detail);
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        ImageBrowseActivity images = Robolectric.buildActivity(ImageBrowseActivity.class, browse).setup().get();
        // The index reads as picked position over count plus the caption, so the second of two
        // stills gives 2 / 2 Still 2.
        assertEquals("2 / 2 Still 2", ((TextView) images.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("悲情城市", ((TextView) images.findViewById(R.id.tv_movie_name)).getText().toString());
    }

    @Test
    public void aMovieOffSaleClosesItsDetail() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        Intent link = new Intent().setData(Uri.parse(DeepLinks.movieDetailUrl("m4")));
        // The URL built by DeepLinks must be matched by MovieDetailActivity's intent filter; the
        // detail is then built from that same link.
        assertEquals(MovieDetailActivity.class.getName(), start.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, link).setup().get();
        // The off-sale answer comes from the backend, so the finish is awaited and only then is
        // the toast read.
        TestBackend.await(detail::isFinishing);
        assertEquals(detail.getString(R.string.movie_no_sale), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchBuysWithoutATicketAndOpensThePlayingOnDemandRoomWithOne() {
        MovieDetailActivity detail = open("m2");
        detail.findViewById(R.id.tv_movie).performClick();
        // Without a ticket, watching leads to the room space instead of a room.
        assertEquals(RoomSpaceActivity.class.getName(), next(detail).getComponent().getClassName());

        // Buys the movie free through the API, so the detail opened next sees a ticket.
        api.getUserService().payFree("1.0.0.3", "m2", 1).blockingFirst();
        MovieDetailActivity held = open("m2");
        held.findViewById(R.id.tv_movie).performClick();
        Intent room = next(held);
        assertEquals(DeepLinks.roomDetailUrl("p3"), room.getDataString());
        assertEquals(RoomDetailActivity.class.getName(), held.getPackageManager().resolveActivity(room, 0).activityInfo.name);
        // RoomDetailActivity binds RecordVoiceService, and registering the built service's binder
        // with the application shadow lets that bind complete under Robolectric.
        RecordVoiceService voice = Robolectric.buildService(RecordVoiceService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecordVoiceService.class), voice.onBind(null));
        SuperPlayerView player = Robolectric.buildActivity(RoomDetailActivity.class, room).setup().get().findViewById(R.id.player);
        // The player model is set only after the room's data arrives, so it is polled before the
        // play state is read.
        TestBackend.await(() -> player.getModel() != null);
        assertEquals(1, player.getPlayState());
    }

    @Test
    public void roomAndBuyButtonsLeadToTheRoomOrTheRoomSpace() {
        MovieDetailActivity withRoom = open("m1");
        withRoom.findViewById(R.id.tv_room).performClick();
        // A movie with an open room links straight to that room's deep link.
        assertEquals(DeepLinks.roomDetailUrl("p1"), next(withRoom).getDataString());

        MovieDetailActivity detail = open("m3");
        detail.findViewById(R.id.tv_movie).performClick();
        Intent space = next(detail);
        // The extra is read with default true, so false proves the screen set it explicitly.
        assertFalse(space.getBooleanExtra("playRoom", true));
        RoomSpaceActivity buy = Robolectric.buildActivity(RoomSpaceActivity.class, space).setup().get();
        assertEquals("寄生虫", ((Toolbar) buy.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("¥8", ((TextView) buy.findViewById(R.id.text1)).getText().toString());
        buy.findViewById(R.id.tv_pay).performClick();
        Intent order = next(buy);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The movie travels as a Parcelable inside a bundle extra named movie, not as a top-level
        // extra.
        assertEquals("m3", ((Movie) order.getBundleExtra("movie").getParcelable("movie")).getMovieId());

        MovieDetailActivity noRoom = open("m2");
        noRoom.findViewById(R.id.tv_room).performClick();
        // A movie without a room opens the room space, and paying there opens the room form for
        // the same movie.
        RoomSpaceActivity room = Robolectric.buildActivity(RoomSpaceActivity.class, next(noRoom)).setup().get();
        room.findViewById(R.id.tv_pay).performClick();
        OpenRoomActivity form = Robolectric.buildActivity(OpenRoomActivity.class, next(room)).setup().get();
        assertEquals("花样年华", ((TextView) form.findViewById(R.id.tv_movie_name)).getText().toString());
    }
}
