/*
 * Opens PersonalMoreActivity for a chat-room member built from JSON, as the signed-in room owner.
 * It checks that the sc_ban switch mutes and unmutes the member through the Hyphenate chat-room
 * manager and that sc_attention follows them on the backend. muted reads the room's mute list
 * straight from the chat SDK, so the switch is judged by its effect, not by its checked state. A
 * freshly opened card must also reflect the mute.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.User;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 53: a room member's card for the room owner: mute and unmute in the chat room, follow. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMoreActivityTest {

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
     * Fetches chatroom1's mute list and reports whether the member's chat id is a key. A
     * HyphenateException is rethrown as an AssertionError, so a failed fetch fails the test
     * instead of counting as not muted.
     */
    private static boolean muted(String member) {
        try {
            return EMClient.getInstance().chatroomManager().fetchChatRoomMuteList("chatroom1", 1, 500).containsKey(member);
        } catch (HyphenateException e) {
            throw new AssertionError(e);
        }
    }

    private static PersonalMoreActivity open(User member) {
        // The plain Activity is never set up; it only serves as the Context for the explicit
        // intent. The User goes in as a Parcelable under the user extra.
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), PersonalMoreActivity.class).putExtra("user", (android.os.Parcelable) member);
        return Robolectric.buildActivity(PersonalMoreActivity.class, intent).setup().get();
    }

    @Test
    public void ownerMutesUnmutesAndFollowsMember() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        ApiServices api = TestBackend.signInWithProfile(backend, any, "86", "13800000001");
        // The room had logged the owner into chat.
        EMClient.getInstance().login("chat_u1", "pw1", new EMCallBack() {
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
        // Only these three fields are set; every other User field keeps Gson's default.
        User member = new Gson().fromJson("{\"userId\":\"u2\",\"chatUserId\":\"chat_u2\",\"chatRoomId\":\"chatroom1\"}", User.class);
        PersonalMoreActivity card = open(member);
        CompoundButton ban = card.findViewById(R.id.sc_ban);
        assertFalse(ban.isChecked());
        ban.setChecked(true);
        TestBackend.await(() -> muted("chat_u2"));
        // A second card for the same member must start checked, which shows the switch state is
        // loaded from the chat room rather than held in the first card.
        CompoundButton reopened = open(member).findViewById(R.id.sc_ban);
        TestBackend.await(reopened::isChecked);
        // Unchecking the first card's switch, not the reopened one, must lift the mute.
        ban.setChecked(false);
        TestBackend.await(() -> !muted("chat_u2"));

        CompoundButton follow = card.findViewById(R.id.sc_attention);
        assertFalse(follow.isChecked());
        // The follow is confirmed twice, by the toast and by u2 appearing in u1's following list
        // on the backend.
        follow.setChecked(true);
        TestBackend.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.getUserService().getFollowing("1.0.0.3", "u1", 20, 1, 0).blockingFirst().getData().getUsers()
                .stream().anyMatch(u -> "u2".equals(u.getUserId())));
    }
}
