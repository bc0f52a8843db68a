/*
 * Covers the path from a chat to its phrase picker and back. The test opens a chat through the
 * router and taps the extra-input button, which must start IceBreakingActivity. It then waits for
 * the picker's list to fill from the backend, taps the second phrase, and checks that the picker
 * closes and the phrase lands in the chat's input box. The chat activity stays alive throughout,
 * so its input can be read after the picker finishes.
 */
package app.pridedex.android.social.ui.home;

import static org.junit.Assert.assertEquals;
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
import app.pridedex.android.social.ui.profile.ChatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class IceBreakingActivityTest {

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
    public void aTappedPhraseGoesIntoTheChatInput() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openChat(app, "chat_u2");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // This button starts the phrase picker; the started intent is read from the chat's shadow,
        // not the application's.
        chat.findViewById(R.id.iv_add_input).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(IceBreakingActivity.class.getName(), next.getComponent().getClassName());
        IceBreakingActivity screen = Robolectric.buildActivity(IceBreakingActivity.class, next).setup().get();
        RecyclerView list = TestBackend.firstOf(screen.getWindow().getDecorView(), RecyclerView.class);
        // Phrases arrive asynchronously; a bound holder at position 1 guarantees at least two rows
        // exist before the count and text are read.
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row's item view is itself the TextView, so it is cast directly rather than searched
        // for a child.
        TextView second = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("你最喜欢哪位导演？", second.getText().toString());

        second.performClick();
        // The picker finishes synchronously on tap, so this is asserted without waiting.
        assertTrue(screen.isFinishing());
        EditText input = chat.findViewById(R.id.et_input);
        // The text reaches the chat later than the finish, so the input is polled rather than
        // asserted at once.
        TestBackend.await(() -> "你最喜欢哪位导演？".equals(input.getText().toString()));
    }
}
