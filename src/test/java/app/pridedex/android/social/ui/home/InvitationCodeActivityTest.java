/*
 * Walks a new number through the invitation step of sign-up. The login helpers hand over an intent
 * that must target InvitationCodeActivity. The screen is then fed three codes in turn: a blank
 * one, one the backend rejects, and one it accepts. Only the accepted code finishes the screen and
 * starts CheckCodeActivity with the number and country code. The order matters, since each step
 * reads the latest toast or the next recorded intent.
 */
package app.pridedex.android.social.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.user.CheckCodeActivity;
import app.pridedex.android.social.ui.user.LoginActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {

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
    public void aNewNumberNeedsAValidInvitationCode() {
        // Reuses the login test's helpers to enter a number that has no account yet; the intent
        // they return is the one login started.
        Intent started = LoginActivityTest.continueWith(LoginActivityTest.openLogin(), "13900000009");
        assertEquals(InvitationCodeActivity.class.getName(), started.getComponent().getClassName());

        InvitationCodeActivity screen = Robolectric.buildActivity(InvitationCodeActivity.class, started).setup().get();
        EditText code = screen.findViewById(R.id.et_invitation);
        // Whitespace alone counts as empty: the warning toast is checked at once, without waiting
        // for any reply.
        code.setText("   ");
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        code.setText("NOPE");
        screen.findViewById(R.id.btn_next).performClick();
        // A wrong code is refused by the backend, so the generic error toast shows only after the
        // reply.
        TestBackend.await(() -> screen.getString(R.string.unknow_error).equals(ShadowToast.getTextOfLatestToast()));
        // Running the main looper dry lets any follow-up work land before the test checks that the
        // screen stayed open and started nothing.
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        code.setText("PRIDE2019");
        screen.findViewById(R.id.btn_next).performClick();
        // A valid code finishes the screen; the next intent carries the same number and the
        // default country code 86.
        TestBackend.await(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000009", next.getStringExtra("mobile"));
        assertEquals("86", next.getStringExtra("county_code"));
        assertTrue(screen.isFinishing());
    }
}
