/*
 * Runs the mobile-binding screen that follows a third-party login, opened through the app router
 * with an openid, an access token, a unionid and platform "wx". The single test first walks the
 * screen's guards in order: an empty number, an unchecked service box and a missing code. It then
 * requests an SMS code, reads it from the backend and submits. Finally it checks that the main
 * screen opens, that the saved Authorization holds the bound number, and that a fresh third-party
 * login for the same ids no longer asks for a mobile.
 */
package app.pridedex.android.social.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.AuthToken;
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
public class BindMobileActivityTest {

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
    public void bindingAMobileSignsInAndLinksTheAccount() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        PridedexApplicationLike.getDefaultActivityRouter(app).openBindMobile(app, "wx-bind", "wx-token", "wx-union", "wx");
        BindMobileActivity screen = Robolectric.buildActivity(BindMobileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // With no number typed, sending a code is refused with a toast.
        screen.findViewById(R.id.tv_send_code).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        // Submit stays disabled until the service box is checked; the state is asserted both
        // before and after checking it.
        assertFalse(screen.findViewById(R.id.tv_submit).isEnabled());
        ((CheckBox) screen.findViewById(R.id.cb_service)).setChecked(true);
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) screen.findViewById(R.id.tv_mobile)).setText("13800000002");
        // A number is present but the code is empty, so submit toasts a prompt and does not
        // proceed.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_send_code).performClick();
        TestBackend.await(() -> "验证码发送成功，请查收".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText(backend.smsCode("86", "13800000002"));
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The session is saved as JSON in preferences under "Authorization"; parsing it with Gson
        // exposes the mobile the screen stored.
        Authorization saved = new Gson().fromJson(PreferenceUtils.getPreference(screen, "Authorization", "").toString(), Authorization.class);
        assertEquals("13800000002", saved.getMobile());

        // Logs in again with the same third-party ids. A needMobile of 0 and the bound mobile show
        // that the backend linked the account itself, not only the local session.
        AuthToken again = PridedexApplicationLike.getDefaultZmServices(app).getApi()
                .loginByThirdParty("1.0.0.3", "device", "", "wx", "Wei", "wx-bind", "wx-token", "wx-union").blockingFirst().getData();
        assertEquals(0, again.getNeedMobile());
        assertEquals("13800000002", again.getMobile());
    }
}
