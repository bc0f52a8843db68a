/*
 * Tests sending a picture from a local path to followed users. The router opens the send screen
 * with the path, the chat client is logged in as the signed-in user, and the list shows the one
 * followed user. Sending with nobody ticked only shows a toast. After the user is ticked, sending
 * closes the screen and leaves a file message with the same local path in that user's
 * conversation.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 16: sending a picture to users picked from the ones followed. */
@RunWith(RobolectricTestRunner.class)
public class SendFileActivityTest {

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
    public void pictureGoesToTheTickedUserOnlyOnceSomeoneIsTicked() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // The path passed here is the one later expected on the sent message's body.
        PridedexApplicationLike.getDefaultActivityRouter(app).openSendFile(app, "/sdcard/poster.jpg", 1);
        SendFileActivity send = Robolectric.buildActivity(SendFileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Logs the chat client in as the current app user so the send goes out under that user and
        // is stored in the local conversation read below.
        EazyChatApi.loginUser(PridedexApplicationLike.getmUserInfo().getUser(), send);
        RecyclerView users = TestBackend.firstOf(send.getWindow().getDecorView(), RecyclerView.class);
        // The list shows only the users this account follows; the seed gives exactly one.
        TestBackend.await(() -> users.getChildCount() == 1);
        assertEquals("Cai", ((TextView) users.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
        TextView sendButton = ((DefaultToolbar) send.findViewById(R.id.topbar)).getEndTv();

        sendButton.performClick();
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());
        // Without a ticked user nothing is sent and the screen stays open.
        assertFalse(send.isFinishing());

        // Tapping a row ticks that user; the send that follows goes to them.
        users.getChildAt(0).performClick();
        sendButton.performClick();
        assertTrue(send.isFinishing());
        // The conversation is looked up by the ticked user's chat id, and its last message is the
        // one just sent.
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation("chat_u3").getAllMessages();
        assertEquals("/sdcard/poster.jpg", ((EMFileMessageBody) sent.get(sent.size() - 1).getBody()).getLocalUrl());
    }
}
