/*
 * Checks the phone-number change as a user reaches it, from the second row of the account-safety
 * list. One editor walks three cases in order. The current number is refused locally. A new number
 * gets a code from the backend, but a deliberately wrong code keeps the old number. The right code
 * finishes the editor, rewrites the stored authorization, and lets the same user u1 sign in with
 * the new number. stored() reads that authorization back after each step.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.ui.profile.settings.AccountSafeActivity;
import app.pridedex.android.social.util.PreferenceUtils;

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
public class UpdateMobileActivityTest {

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
     * Reads the Authorization JSON that the app keeps in preferences, which is the login state the
     * editor rewrites when the change succeeds.
     */
    private static Authorization stored(Application app) {
        return Authorization.parseJson(PreferenceUtils.getPreference(app, "Authorization", "").toString());
    }

    @Test
    public void newNumberIsBoundWithItsSmsCodeButNotTheSameNumberOrAWrongCode() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openAccountSafe(app);
        Activity safe = Robolectric.buildActivity(AccountSafeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = TestBackend.firstOf(safe.getWindow().getDecorView(), RecyclerView.class);
        // Adapter position 1 is the mobile row; tapping it starts the editor, whose intent is
        // taken on the next line.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        UpdateMobileActivity activity = Robolectric.buildActivity(UpdateMobileActivity.class,
                shadowOf(safe).getNextStartedActivity()).setup().get();
        EditText mobile = activity.findViewById(R.id.tv_mobile);
        EditText code = activity.findViewById(R.id.et_verify_code);

        mobile.setText("13800000001");
        // This is the same number as the signed-in one, so it is refused before any request is
        // made; that is why a plain assert follows rather than a wait.
        activity.findViewById(R.id.tv_send_code).performClick();
        assertEquals("本次登录账号即是13800000001", ShadowToast.getTextOfLatestToast());

        mobile.setText("13700000005");
        activity.findViewById(R.id.tv_send_code).performClick();
        // Sending the code goes through the backend, so the success toast arrives later and has to
        // be waited for.
        TestBackend.await(() -> "验证码发送成功，请查收".equals(ShadowToast.getTextOfLatestToast()));
        // Ticks the service-terms box, so that the submits below are refused or accepted on the
        // code alone.
        activity.findViewById(R.id.cb_service).performClick();
        String sent = backend.smsCode("86", "13700000005");
        // Picks a code that cannot match: if the backend sent 000000 it enters 111111, otherwise
        // 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The failed attempt must leave the stored login on the old number.
        assertEquals("13800000001", stored(app).getMobile());

        code.setText(sent);
        activity.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("成功更换手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000005", stored(app).getMobile());
        // Signing in with the new number yields the same user id, so the number moved to the
        // existing account rather than creating a new one.
        assertEquals("u1", TestBackend.signIn(backend, app, "86", "13700000005").getUser().getUserId());
    }
}
