/*
 * Drives RoomDetailActivity through Robolectric against a backend started once for the class,
 * checking what a viewer meets on entering a room. It covers the ticket and payment for an unpaid
 * viewer, the countdown of an upcoming room, and playback once paid or ordered. It also covers
 * chat shown as danmaku and in the chat list, voice playback, the member list and the anchor card.
 * Each test signs in through signIn, which also binds RecordVoiceService, then opens the room with
 * a deep link through open. Backend answers and chat callbacks arrive later, so results are
 * awaited with TestBackend.await rather than asserted at once.
 */
package app.pridedex.android.social.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.service.RecordVoiceService;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.movie.OrderActivity;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.tencent.liteav.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.StandInBackend;

/** Jobs 50-53: entering a room (player, countdown, ticket), chat and danmaku, members, anchor card. */
@RunWith(RobolectricTestRunner.class)
public class RoomDetailActivityTest {

    /**
     * Shared by every test in the class, so orders, follows and chat messages made by one test
     * stay visible to the tests that run after it.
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

    /**
     * Signs in with the given country code and number and returns the ApiServices from
     * TestBackend.signInWithProfile, which tests use to read backend state directly.
     */
    private static ApiServices signIn(String phonecode, String mobile) {
        // A bare activity serves only as the Context the sign-in needs.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        ApiServices api = TestBackend.signInWithProfile(backend, any, phonecode, mobile);
        // Registers the binder of a created RecordVoiceService as what bindService returns for
        // that component, so a bind made during the test reaches a live service instance.
        RecordVoiceService voice = Robolectric.buildService(RecordVoiceService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecordVoiceService.class), voice.onBind(null));
        return api;
    }

    /** The room as the room list and shared links open it: its deep link. */
    private static RoomDetailActivity open(String pstnId) {
        // DeepLinks.roomDetailUrl builds the link for the presentation id, and the ACTION_VIEW
        // intent carries it as data, the way an outside link arrives.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinks.roomDetailUrl(pstnId)));
        // setup() runs create, start and resume, so the views exist but the room detail may not be
        // loaded yet; callers await the loaded state.
        return Robolectric.buildActivity(RoomDetailActivity.class, link).setup().get();
    }

    /**
     * A viewer who has not paid for room p1 sees the ticket bar and price, and the player gets no
     * model. Buying a ticket creates an order that stays unpaid even when the pay SDK reports
     * success, so after the reload the ticket is still shown.
     */
    @Test
    public void unpaidViewerGetsTicketButNoPlayback() {
        ApiServices api = signIn("86", "13800000002");
        RoomDetailActivity room = open("p1");
        View ticket = room.findViewById(R.id.window_pay_ticket);
        // The movie name is filled only when the room detail arrives, so it marks that loading
        // finished before the price and player are checked.
        TestBackend.await(() -> "《海上钢琴师》".equals(((TextView) room.findViewById(R.id.tv_movie_name)).getText().toString()));
        assertEquals("6", ((TextView) room.findViewById(R.id.tv_price)).getText().toString());
        SuperPlayerView player = room.findViewById(R.id.player);
        // A null model means the player was never handed a video.
        assertNull(player.getModel());

        // Clearing the order id first lets the await below see only the id set by this purchase,
        // not one left by an earlier test.
        PridedexApplicationLike.setOrderid(null);
        ticket.performClick();
        // The ticket click shows the pay choices as a PopupWindow, which the application shadow
        // reports as its latest popup.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pay.getContentView().findViewById(R.id.layout_alipay).performClick();
        TestBackend.await(() -> PridedexApplicationLike.getOrderid() != null);
        String orderId = PridedexApplicationLike.getOrderid();
        // The order is read back from the backend through the signed-in ApiServices; status 0 is
        // what the test expects right after ordering.
        assertEquals(Integer.valueOf(0), api.getOrderService().getOrderDetail("1.0.0.3", orderId).blockingFirst().getData().getOrderStatus());

        // Even a pay SDK reporting success only reloads the room: the backend still has it unpaid.
        PayTask.setResult("9000", "ok");
        try {
            pay.getContentView().findViewById(R.id.layout_alipay).performClick();
            TestBackend.await(() -> !pay.isShowing()); // success() reloads the room
            // No event marks the end of the reload, so the test waits one second of wall time to
            // let its backend calls return before checking the ticket and player.
            long until = System.currentTimeMillis() + 1000;
            TestBackend.await(() -> System.currentTimeMillis() > until);
        } finally {
            // Resetting in finally keeps the preset pay result from reaching later tests, even
            // when an await above fails.
            PayTask.setResult(null, null);
        }
        assertEquals(View.VISIBLE, ticket.getVisibility());
        assertNull(player.getModel());
    }

    /**
     * Room p2 has not started and only counts down. Room p3 loads a model without a token and does
     * not play while unpaid, and once the backend settles a ticket for movie m2, a freshly opened
     * p3 plays the movie file.
     */
    @Test
    public void upcomingRoomCountsDownAndVodPlaysFilmOncePaid() {
        ApiServices api = signIn("86", "13800000001");
        RoomDetailActivity upcoming = open("p2");
        TextView count = upcoming.findViewById(R.id.tv_play_count);
        // The countdown prefix appears only after the backend answer, showing the room's start
        // still lies ahead.
        TestBackend.await(() -> count.getText().toString().startsWith("距电影开场还有："));
        assertNull(((SuperPlayerView) upcoming.findViewById(R.id.player)).getModel());

        RoomDetailActivity vod = open("p3");
        SuperPlayerView unpaid = vod.findViewById(R.id.player);
        TestBackend.await(() -> unpaid.getModel() != null);
        assertNull(unpaid.getModel().token);
        // Play state 0 here against 1 after payment separates the paused unpaid model from real
        // playback; no ticket bar is shown for this room.
        assertEquals(0, unpaid.getPlayState());
        assertEquals(View.GONE, vod.findViewById(R.id.window_pay_ticket).getVisibility());

        // Orders movie m2 through the pay endpoint and has the backend settle that order directly,
        // so payment completes without any pay UI.
        backend.settle(api.orderService().payWithAlipay("1.0.0.3", "m2", 1, null, "0").blockingFirst().getData().getOrderId());
        // A new activity is opened because the earlier one loaded its detail before the payment.
        SuperPlayerView player = open("p3").findViewById(R.id.player);
        TestBackend.await(() -> player.getModel() != null);
        assertTrue(player.getModel().videoURL.endsWith("/files/m2.mp4"));
        assertEquals(1, player.getPlayState());
    }

    /**
     * A room made by this user for movie m2 with a start time already past is ordered through
     * OrderActivity. It then plays its live stream, the .m3u8 named after the room id, rather than
     * the film file.
     */
    @Test
    public void aFreeMovieRoomPlaysItsStreamForTheMakerWhoOrderedIt() {
        ApiServices api = signIn("86", "13800000003");
        // a room for the free m2 whose start has come, ordered as OpenRoomActivity orders a new room's movie
        LiveDetail made = api.getLiveService().createLive("1.0.0.3", "m2", "2020-01-01 20:00").blockingFirst().getData();
        // The movie and presentation go into the bundle under "movie" and "presentation" for the
        // router's openOrder.
        Bundle bundle = new Bundle();
        bundle.putParcelable("movie", api.getMovieApi().getMovieDetail("1.0.0.3", "m2").blockingFirst().getData().getMovie());
        bundle.putParcelable("presentation", made.getPresentation());
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        PridedexApplicationLike.getDefaultActivityRouter(any).openOrder(any, bundle);
        // The intent the router started from the bare activity is taken back and used to build
        // OrderActivity.
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        order.findViewById(R.id.tv_submit).performClick();
        // Awaiting isFinishing makes the room open only after the submit has gone through.
        TestBackend.await(order::isFinishing);
        SuperPlayerView player = open(made.getPresentation().getPstnId()).findViewById(R.id.player);
        TestBackend.await(() -> player.getModel() != null);
        assertTrue(player.getModel().videoURL.endsWith("/files/live-" + made.getRoomId() + ".m3u8"));
        assertEquals(1, player.getPlayState());
    }

    /**
     * Typed text with an emoji picked from the grid is sent to the chat room, shown as danmaku and
     * kept in the chat list, and a message from another member does the same. A received voice
     * message plays when tapped, and tapping its sender's avatar opens the member list for room
     * r1.
     */
    @Test
    public void chatTextAndEmojiFlyAsDanmaku() {
        signIn("86", "13800000002");
        RoomDetailActivity room = open("p1");
        TestBackend.await(() -> "《海上钢琴师》".equals(((TextView) room.findViewById(R.id.tv_movie_name)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle(); // the chat login answers, the room is joined
        // Each view added to the danmaku container is one flying message, so recording its text on
        // addition catches it before it flies off and is removed.
        List<String> flown = new ArrayList<>();
        ((ViewGroup) room.findViewById(R.id.danmakuView)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flown.add(((TextView) child.findViewById(R.id.tv_message)).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        EditText input = room.findViewById(R.id.et_input);
        input.setText("好看");
        // Putting the cursor after the two typed characters makes the emoji insert at the end.
        input.setSelection(2);
        room.findViewById(R.id.iv_emotion).performClick();
        GridView emojis = (GridView) ((ViewGroup) room.findViewById(R.id.view_emoji)).getChildAt(0);
        // Picks the first cell of the emoji grid; the assertion expects it appended at the cursor
        // as one surrogate pair.
        emojis.performItemClick(emojis.getChildAt(0), 0, 0);
        assertEquals("好看\uD83D\uDE00", input.getText().toString());
        // The send button both sends the text and clears the input, as the last assertion of this
        // block checks.
        room.findViewById(R.id.iv_add_input).performClick();
        TestBackend.await(() -> flown.size() == 1);
        assertEquals("好看\uD83D\uDE00", flown.get(0));
        // The last message of the chatroom1 conversation shows the exact text handed to the chat
        // SDK.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("chatroom1");
        EMMessage sent = conversation.getAllMessages().get(conversation.getAllMessages().size() - 1);
        assertEquals("好看\uD83D\uDE00", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("", input.getText().toString());

        // A message from another member is injected through receive as if it had arrived, typed as
        // a chat room message so it belongs to that room.
        EMMessage other = EMMessage.createTxtSendMessage("晚上好", "chatroom1");
        other.setChatType(EMMessage.ChatType.ChatRoom);
        other.setFrom("chat_u1");
        EMClient.getInstance().chatManager().receive(other);
        TestBackend.await(() -> flown.size() == 2);
        assertEquals("晚上好", flown.get(1));
        // the room notice, my message and the one received
        RecyclerView chat = room.findViewById(R.id.rv_chat_room);
        assertEquals(3, chat.getAdapter().getItemCount());

        ((ViewGroup) room.findViewById(R.id.danmakuView)).setOnHierarchyChangeListener(null);
        // MediaPlayer instances are collected as they are created, and the voice file is given a
        // 3000 ms duration so ShadowMediaPlayer can prepare and start it.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/voice/1.amr"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        EMMessage voice = EMMessage.createVoiceSendMessage("/voice/1.amr", 3, "chatroom1");
        voice.setChatType(EMMessage.ChatType.ChatRoom);
        voice.setFrom("chat_u1");
        EMClient.getInstance().chatManager().receive(voice);
        TestBackend.await(() -> chat.getAdapter().getItemCount() == 4);
        // Scrolling makes the list bind row 3; otherwise findViewHolderForAdapterPosition returns
        // null for a row that is not shown.
        chat.scrollToPosition(3);
        TestBackend.await(() -> chat.findViewHolderForAdapterPosition(3) != null);
        View row = chat.findViewHolderForAdapterPosition(3).itemView;
        row.findViewById(R.id.view_voice).performClick();
        TestBackend.await(() -> !players.isEmpty());
        // STARTED shows the tap reached start on the voice player.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());

        View avatar = row.findViewById(R.id.iv_head);
        // The test waits until the avatar has a click listener before tapping it.
        TestBackend.await(avatar::hasOnClickListeners);
        avatar.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the bus hands the event on on the main thread
        Intent members = shadowOf(room).getNextStartedActivity();
        assertEquals(MemberListActivity.class.getName(), members.getComponent().getClassName());
        // r1 is the room id behind presentation p1 in this backend's data.
        assertEquals("r1", members.getStringExtra("roomId"));
    }

    /**
     * Two messages delivered in one receive call must both reach the chat list, not only the
     * first.
     */
    @Test
    public void everyRoomMessageOfOneDeliveryIsShown() {
        signIn("86", "13800000002");
        RoomDetailActivity room = open("p1");
        TestBackend.await(() -> "《海上钢琴师》".equals(((TextView) room.findViewById(R.id.tv_movie_name)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle(); // the chat login answers, the room is joined
        EMMessage first = EMMessage.createTxtSendMessage("晚上好", "chatroom1");
        first.setChatType(EMMessage.ChatType.ChatRoom);
        first.setFrom("chat_u1");
        EMMessage second = EMMessage.createTxtSendMessage("一起看吧", "chatroom1");
        second.setChatType(EMMessage.ChatType.ChatRoom);
        second.setFrom("chat_u3");
        EMClient.getInstance().chatManager().receive(first, second);
        RecyclerView chat = room.findViewById(R.id.rv_chat_room);
        // the room notice and both messages received
        TestBackend.await(() -> chat.getAdapter().getItemCount() == 3);
    }

    /**
     * Opening the unknown presentation p404 shows the missing-room toast, and a tap on the member
     * strip afterwards starts no activity.
     */
    @Test
    public void aRoomThatIsGoneOpensNoMemberList() {
        signIn("86", "13800000002");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinks.roomDetailUrl("p404")));
        ActivityController<RoomDetailActivity> controller = Robolectric.buildActivity(RoomDetailActivity.class, link).setup();
        RoomDetailActivity room = controller.get();
        TestBackend.await(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(room).clearNextStartedActivities(); // the permission request
        room.findViewById(R.id.rv_members).performClick();
        assertNull(shadowOf(room).getNextStartedActivity());
        // The controller is kept so this activity can be destroyed at the end of the test.
        controller.destroy();
    }

    /**
     * Under another account, room p1 shows three members, and the member strip opens
     * MemberListActivity for r1 with three rows. The anchor card's follow button turns to followed
     * and adds u1 to u3's following list on the backend.
     */
    @Test
    public void membersAndAnchorCardWithFollow() {
        ApiServices api = signIn("852", "61234567");
        RoomDetailActivity room = open("p1");
        TextView memberCount = room.findViewById(R.id.tv_count);
        TestBackend.await(() -> "3".equals(memberCount.getText().toString()));

        room.findViewById(R.id.rv_members).performClick();
        Intent members = shadowOf(room).getNextStartedActivity();
        assertEquals(MemberListActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("r1", members.getStringExtra("roomId"));
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class, members).setup().get();
        // The member list is found by type under the decor view.
        RecyclerView rows = TestBackend.firstOf(list.getWindow().getDecorView(), RecyclerView.class);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 3);

        room.findViewById(R.id.tip_anchor).performClick();
        assertEquals(View.VISIBLE, room.findViewById(R.id.view_anchor).getVisibility());
        TextView follow = room.findViewById(R.id.tv_attention);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        TestBackend.await(() -> "已关注".equals(follow.getText().toString()));
        // Counts u1 in the first page of 20 of u3's following list; exactly one entry shows the
        // follow was stored once.
        assertEquals(1, (int) api.getUserService().getFollowing("1.0.0.3", "u3", 20, 1, 0).blockingFirst().getData().getUsers().stream()
                .filter(u -> "u1".equals(u.getUserId())).count());
    }
}
