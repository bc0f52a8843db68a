/*
 * Exercises the login screen: phone validation and the handoff to the code screen, picking a
 * country code from a list screen, third-party sign-in through ShareSDK, and the agreement links.
 * openLogin and continueWith are public so other test classes can reuse them to reach later
 * screens. Each test sets ShareSDK's sign-in result to script what a platform returns, and the
 * @After method resets both platforms so the next test starts from a failing sign-in.
 */
package app.pridedex.android.social.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.AppConstants;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.home.BrowserActivity;

import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    @After
    public void signInFailsAgain() {
        // With null user, token and data, a tap on a platform icon starts no screen, which the
        // first tap in the third-party test relies on.
        ShareSDK.setSignInResult("Wechat", null, null, null);
        ShareSDK.setSignInResult("QQ", null, null, null);
    }

    public static LoginActivity openLogin() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        PridedexApplicationLike.getDefaultActivityRouter(app).openLogin(app);
        // Permissions are granted before the activity is built, and LoginActivity is built from
        // the Intent the router actually started.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Types the number, taps continue and returns the screen the server's answer opens. */
    public static Intent continueWith(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.etLoginPhone)).setText(phone);
        login.findViewById(R.id.btnLogin).performClick();
        // The one-element array lets the lambda store the Intent it finds, since captured locals
        // must be effectively final. The await also pops that Intent, so it is consumed exactly
        // once.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aKnownNumberGoesOnToTheSmsCodeScreen() {
        LoginActivity login = openLogin();
        // Continue with an empty field toasts the input error, and nothing starts.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.input_tele_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The spaces around the number are dropped: the code screen gets the bare number and the
        // default country code 86 under the key county_code.
        Intent next = continueWith(login, " 13800000001 ");
        assertEquals(CheckCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("mobile"));
        assertEquals("86", next.getStringExtra("county_code"));
    }

    @Test
    public void thePickedCountryCodeComesBackToLogin() {
        LoginActivity login = openLogin();
        // The country-code label opens LoginBindActivity as the picker.
        login.findViewById(R.id.tvPhoneBelong).performClick();
        Intent pick = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginBindActivity.class.getName(), pick.getComponent().getClassName());
        LoginBindActivity list = Robolectric.buildActivity(LoginBindActivity.class, pick).setup().get();
        RecyclerView countries = list.findViewById(R.id.layout_recyclerView);
        // The list fills asynchronously, so the test waits both for an adapter and for a bound row
        // at position 1.
        TestBackend.await(() -> countries.getAdapter() != null && countries.findViewHolderForAdapterPosition(1) != null);

        // Row 1 carries +852. Picking it finishes the picker and sets the login label to "+852",
        // while the code screen later receives 852 without the plus.
        countries.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        TextView code = login.findViewById(R.id.tvPhoneBelong);
        TestBackend.await(() -> "+852".equals(code.getText().toString()));
        Intent next = continueWith(login, "61234567");
        assertEquals(CheckCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("852", next.getStringExtra("county_code"));
    }

    @Test
    public void thirdPartyLoginOfANewAccountAsksToBindAMobile() {
        LoginActivity login = openLogin();
        // This first tap happens while sign-in still fails; after the main looper idles, no screen
        // has started.
        login.findViewById(R.id.ivWechat).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(login).getNextStartedActivity());

        HashMap<String, Object> user = new HashMap<>();
        user.put("headimgurl", "http://img/wx.jpg");
        user.put("nickname", "Wei");
        user.put("openid", "wx-openid");
        user.put("unionid", "wx-union");
        // Sign-in now returns a user map with openid, unionid and nickname. A new account is sent
        // on to BindMobileActivity with openid, accessToken, unionid and platform "wx".
        ShareSDK.setSignInResult("Wechat", user, "wx-token", "{}");
        login.findViewById(R.id.ivWechat).performClick();
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(BindMobileActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("wx-openid", next[0].getStringExtra("openid"));
        assertEquals("wx-token", next[0].getStringExtra("accessToken"));
        assertEquals("wx-union", next[0].getStringExtra("unionid"));
        assertEquals("wx", next[0].getStringExtra("platform"));

        // For QQ the openid is taken from the JSON data's userID rather than the user map, whose
        // openid is still wx-openid; the platform becomes "qq".
        ShareSDK.setSignInResult("QQ", user, "qq-token",
                "{\"userID\":\"qq-openid\",\"token\":\"qq-token\",\"unionid\":\"qq-union\",\"nickname\":\"Q\"}");
        login.findViewById(R.id.ivQQ).performClick();
        TestBackend.await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals("qq-openid", next[0].getStringExtra("openid"));
        assertEquals("qq", next[0].getStringExtra("platform"));
    }

    @Test
    public void theAgreementsOpenInTheBrowser() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tvProtocol).performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        // The agreement Intent carries its URL under browser_uri. Building BrowserActivity from it
        // then checks that its WebView actually loads that URL.
        assertEquals(AppConstants.SERVICE_AGREEMENT_URL, page.getStringExtra("browser_uri"));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, page).setup().get();
        WebView web = browser.findViewById(R.id.webView);
        assertEquals(AppConstants.SERVICE_AGREEMENT_URL, shadowOf(web).getLastLoadedUrl());

        login.findViewById(R.id.tv_policy).performClick();
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(login).getNextStartedActivity().getStringExtra("browser_uri"));
    }
}
