/*
 * Checks the SMS code screen opened the way the login screen opens it; the screen requests a code
 * as it starts, and open waits until the backend has recorded one for the number. Digits are
 * entered through the screen's own keypad, where type maps '1' to '9' onto positions 0 to 8 and
 * '0' onto position 10. One test enters the right code and expects the main screen, the login
 * screen finishing and a saved Authorization. The other enters a wrong code and expects a toast,
 * cleared input and nothing saved.
 */
package app.pridedex.android.social.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.util.PreferenceUtils;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class CheckCodeActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** Opens the code screen as the login screen does; it asks for a code as it opens. */
    private CheckCodeActivity open(String mobile) {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        PridedexApplicationLike.getDefaultActivityRouter(app).openCheckCode(app, mobile, "86");
        CheckCodeActivity screen = Robolectric.buildActivity(CheckCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Without this wait, the caller could read the backend's code before the request sent on
        // open has created it.
        TestBackend.await(() -> backend.smsCode("86", mobile) != null);
        return screen;
    }

    private void type(CheckCodeActivity screen, String digits) {
        RecyclerView keys = screen.findViewById(R.id.rv_keyboard);
        for (char c : digits.toCharArray()) {
            // For example, "205" taps positions 1, 10 and 4; position 9 is never tapped.
            keys.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
        }
    }

    @Test
    public void theSixthDigitOfTheSmsCodeLogsIn() {
        // The login screen is opened first so that its finishing after a successful code can be
        // asserted.
        LoginActivity login = LoginActivityTest.openLogin();
        CheckCodeActivity screen = open("13800000001");
        TextView resend = screen.findViewById(R.id.tvCut);
        // The resend label turning disabled shows that the code request completed.
        TestBackend.await(() -> !resend.isEnabled());
        assertEquals(screen.getString(R.string.send_code_success), ShadowToast.getTextOfLatestToast());

        // No submit button is pressed; entering the last of the six digits is what triggers login.
        type(screen, backend.smsCode("86", "13800000001"));
        TestBackend.await(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        Authorization saved = new Gson().fromJson(PreferenceUtils.getPreference(screen, "Authorization", "").toString(), Authorization.class);
        assertEquals("13800000001", saved.getMobile());
        // A saved mobile alone isn't enough: a non-empty auth token must be stored with it.
        assertFalse(saved.getAuthToken().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedAndCleared() {
        CheckCodeActivity screen = open("13800000002");
        String right = backend.smsCode("86", "13800000002");
        // Chooses six equal digits that differ from the right code in its first digit: all 2s if
        // the code starts with 1, otherwise all 1s, so the two can never match.
        type(screen, right.startsWith("1") ? "222222" : "111111");
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView cells = screen.findViewById(R.id.rv_input);
        TestBackend.await(() -> cells.findViewHolderForAdapterPosition(0) != null);
        // The first cell's underline is visible again, which marks the input as reset and waiting
        // for a fresh first digit.
        assertEquals(View.VISIBLE, cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.underline).getVisibility());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The preference read returns the given default, so no Authorization was saved.
        assertEquals("", PreferenceUtils.getPreference(screen, "Authorization", ""));
    }
}
