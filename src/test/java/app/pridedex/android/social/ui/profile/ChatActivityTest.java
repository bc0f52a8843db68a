/*
 * Drives the chat screen end to end under Robolectric against a backend started once for the whole
 * class. Before each test the user is signed in, logged in to the chat SDK and the main looper is
 * drained. Each test then opens a chat through the app's router and inspects the resulting views.
 * Messages from other users are injected through the chat manager's receive method, so the app
 * handles them as if they had arrived. The backend outlives each test, so data written by one test
 * stays visible to the tests that run after it.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.ui.home.InvitationCodeActivity;
import app.pridedex.android.social.ui.user.CheckCodeActivity;
import app.pridedex.android.social.ui.user.LoginActivityTest;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Shared by every test in the class: started in up and stopped in down, so nothing is reset
     * between tests.
     */
    private static StandInBackend backend;
    private Application app;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** Ada is signed in, logged in to chat as the login screens do, and her profile is loaded as the Me tab loads it. */
    @Before
    public void signIn() {
        // Robolectric supplies a new application for each test, so this field is reassigned here
        // rather than held statically.
        app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        User me = PridedexApplicationLike.getmUserInfo().getUser();
        // The callback ignores every outcome, so a failed chat login surfaces only later, as
        // messages that never appear in a list.
        EazyChatApi.login2(me.getChatUserId(), me.getChatUserPwd(), null, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // Drains the main looper so any work the login posted there has run before a test begins.
        ShadowLooper.idleMainLooper();
    }

    /** A message from another user's app, which sends the sender's nickname with it as ChatActivity does. */
    private static void receive(String from, String nickname, String text) {
        // The message is built as an outgoing one to chat_u1 and then given the sender `from`,
        // which makes it read as an incoming message once it is handed to receive.
        EMMessage message = EMMessage.createTxtSendMessage(text, "chat_u1");
        message.setFrom(from);
        // The row and notification texts asserted below come from this nickname attribute, so the
        // key must match the one the app reads.
        message.setAttribute("userNickname", nickname);
        // Delivers the message locally through the chat manager rather than over a network.
        EMClient.getInstance().chatManager().receive(message);
    }

    /**
     * Depth-first search of a view tree for a TextView whose whole text equals the argument;
     * partial matches do not count, and only views currently in the tree are seen.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void oneToOneChatShowsThePeerSendsAndReceives() {
        PridedexApplicationLike.getDefaultActivityRouter(app).openChat(app, "chat_u2");
        // The router only starts an intent, and Robolectric does not launch started activities
        // itself, so the activity is built by hand from that intent.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity chat = controller.get();
        Toolbar bar = chat.findViewById(R.id.topbar);
        // The title is filled in asynchronously, so the test polls until it shows the peer's
        // nickname instead of asserting at once.
        TestBackend.await(() -> "Bo".equals(String.valueOf(bar.getTitle())));

        EditText input = chat.findViewById(R.id.et_input);
        // Tapping the emoji button shows the panel, and idling the looper lets that view work
        // finish before the grid is searched.
        chat.findViewById(R.id.iv_emotion).performClick();
        ShadowLooper.idleMainLooper();
        GridView emojis = TestBackend.firstOf(chat.findViewById(R.id.view_emoji), GridView.class);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.view_emoji).getVisibility());
        // Item 0 must insert exactly its own characters into the empty input, so the expected text
        // is that single emoji and nothing else.
        emojis.performItemClick(emojis.getChildAt(0), 0, 0);
        assertEquals("\uD83D\uDE00", input.getText().toString());

        input.setText("一起看电影吗");
        // Sends through the editor action, the path the keyboard's send key takes, and the input
        // must then be cleared.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        View list = chat.findViewById(R.id.rv_chat);
        TestBackend.await(() -> shows(list, "一起看电影吗"));
        assertEquals("", input.getText().toString());
        // Reads the stored message back from the SDK, so the recipient and body are checked as
        // well as what the list draws.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("chat_u2").getAllMessages().get(0);
        assertEquals("chat_u2", sent.getTo());
        assertEquals("一起看电影吗", ((EMTextMessageBody) sent.getBody()).getMessage());

        // A message from a third user arrives first, but the screen is bound to chat_u2, so only
        // the peer's message may appear; waiting on the later message gives the earlier one time
        // to be handled before its absence is checked.
        receive("chat_u3", "Cai", "在吗");
        receive("chat_u2", "Bo", "好呀");
        TestBackend.await(() -> shows(list, "好呀"));
        assertFalse(shows(list, "在吗"));
        controller.destroy();
    }

    @Test
    public void aVoiceMessageRowShowsItsSenderAndNoOtherText() {
        PridedexApplicationLike.getDefaultActivityRouter(app).openChat(app, "chat_u2");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ChatActivity chat = controller.get();
        Toolbar bar = chat.findViewById(R.id.topbar);
        TestBackend.await(() -> "Bo".equals(String.valueOf(bar.getTitle())));
        // The adapter must exist before its item count is read below.
        RecyclerView rows = TestBackend.firstOf(chat.findViewById(R.id.rv_chat), RecyclerView.class);
        TestBackend.await(() -> rows.getAdapter() != null);
        // The voice message carries a path, a length of 3 and no nickname attribute, so the sender
        // name asserted below does not come from the message itself.
        EMMessage voice = EMMessage.createVoiceSendMessage("/voice/1.amr", 3, "chat_u1");
        voice.setFrom("chat_u2");
        // Item count before delivery, which is also the index the new row should take; with 3
        // rows, the voice row lands at index 3 and the count becomes 4.
        int last = rows.getAdapter().getItemCount();
        EMClient.getInstance().chatManager().receive(voice);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == last + 1);
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so the
        // test scrolls there and waits until the row is laid out.
        rows.scrollToPosition(last);
        TestBackend.await(() -> rows.findViewHolderForAdapterPosition(last) != null);
        View row = rows.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Bo", ((TextView) row.findViewById(R.id.tv_username)).getText().toString());
        // A voice row must leave the message text empty rather than show the file path or any
        // label.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        controller.destroy();
    }

    @Test
    public void aNewUserChatsLikeTheOthers() {
        // Runs sign-up for a phone number that only this test uses: the login hands over to the
        // invitation screen, and that screen leads to the SMS code check.
        Intent invitation = LoginActivityTest.continueWith(LoginActivityTest.openLogin(), "13900000007");
        InvitationCodeActivity invite = Robolectric.buildActivity(InvitationCodeActivity.class, invitation).setup().get();
        ((EditText) invite.findViewById(R.id.et_invitation)).setText("PRIDE2019");
        invite.findViewById(R.id.btn_next).performClick();
        // The invitation screen finishes once the invitation code is accepted, so its next started
        // intent is the code check screen.
        TestBackend.await(invite::isFinishing);
        CheckCodeActivity check = Robolectric.buildActivity(CheckCodeActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        // The backend keeps the SMS code it issued for each number, and polling waits until that
        // code exists.
        TestBackend.await(() -> backend.smsCode("86", "13900000007") != null);
        RecyclerView keys = check.findViewById(R.id.rv_keyboard);
        for (char c : backend.smsCode("86", "13900000007").toCharArray()) {
            // Maps each digit to its keypad position: 1 to 9 sit at positions 0 to 8 and 0 sits at
            // position 10, so '3' gives 2 and '0' gives 10.
            keys.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
        }
        TestBackend.await(check::isFinishing);
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(app);
        // Loads the new user's profile into the app as the Me tab would, replacing the one loaded
        // in signIn; blockingFirst makes the call synchronous.
        PridedexApplicationLike.setmUserInfo(api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData());

        PridedexApplicationLike.getDefaultActivityRouter(app).openChat(app, "chat_u2");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Toolbar bar = controller.get().findViewById(R.id.topbar);
        TestBackend.await(() -> "Bo".equals(String.valueOf(bar.getTitle())));
        View list = controller.get().findViewById(R.id.rv_chat);
        EditText input = controller.get().findViewById(R.id.et_input);
        input.setText("你好，我是新来的");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The row must show the sent text together with the new user's default nickname, whose
        // digits are the last four of the phone number.
        TestBackend.await(() -> shows(list, "你好，我是新来的") && shows(list, "用户0007"));
        controller.destroy();
    }

    @Test
    public void aNewMessageIsNotifiedUnlessTheChatIsShowing() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(NotificationManager.class);
        // No chat screen is showing yet, so this message must raise exactly one notification, with
        // the nickname as title and the text as body.
        receive("chat_u2", "Bo", "今晚有空吗");
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Bo", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今晚有空吗", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The notification's content intent must reopen the chat with the sender's id under the
        // "user" extra, and the activity is then built from that same intent.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("chat_u2", open.getStringExtra("user"));
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, open).setup();
        TestBackend.await(() -> shows(controller.get().findViewById(R.id.rv_chat), "今晚有空吗"));

        // Robolectric reports no running tasks unless told otherwise, so a task whose top activity
        // is the chat screen is set up by hand to mark the chat as showing.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, ChatActivity.class);
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(top));
        receive("chat_u2", "Bo", "在吗");
        // The count is still 1, so the second message raised no notification, yet it must still
        // reach the open chat's list.
        assertEquals(1, shadowOf(notifications).size());
        TestBackend.await(() -> shows(controller.get().findViewById(R.id.rv_chat), "在吗"));
        controller.destroy();
    }
}
