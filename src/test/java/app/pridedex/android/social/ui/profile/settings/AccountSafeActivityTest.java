/*
 * Tests binding and unbinding WeChat from the account-safety list. By adapter position, its rows
 * are real-name status, mobile number, and WeChat at WECHAT. The test sets ShareSDK's sign-in
 * outcome. With a user map, the confirm window binds the account and the row shows the WeChat
 * nickname. Confirming again on the bound row unbinds it. With no result set, nothing is bound.
 * accounts() reads the bound accounts from the server, so each step is checked there as well as on
 * screen.
 */
package app.pridedex.android.social.ui.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.Account;

import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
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
public class AccountSafeActivityTest {

    /**
     * Adapter position of the WeChat row in the account-safety list.
     */
    private static final int WECHAT = 3;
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
        ShareSDK.setSignInResult("Wechat", null, null, null);
    }

    private static AccountSafeActivity open(Application app) {
        PridedexApplicationLike.getDefaultActivityRouter(app).openAccountSafe(app);
        return Robolectric.buildActivity(AccountSafeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView rows(AccountSafeActivity activity) {
        // Idles so posted updates reach the list before a row is read; every row helper goes
        // through here.
        shadowOf(Looper.getMainLooper()).idle();
        return TestBackend.firstOf(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    private static String explain(AccountSafeActivity activity, int position) {
        // Reads the row's status text, such as 未绑定 or the bound nickname.
        TextView explain = rows(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_explain);
        return explain.getText().toString();
    }

    /** Taps the row, then the confirm button of the window it opens. */
    private static void confirm(Application app, AccountSafeActivity activity, int position) {
        rows(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_positive).performClick();
    }

    private static List<Account> accounts(ApiServices api) {
        // The third-party accounts as the server lists them; the list is empty when none is bound.
        return api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getAccounts();
    }

    @Test
    public void weChatIsBoundThroughItsSignInAndUnbound() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        AccountSafeActivity activity = open(app);
        assertEquals("未认证", explain(activity, 0));
        assertEquals("13800000001", explain(activity, 1));
        assertEquals("未绑定", explain(activity, WECHAT));

        HashMap<String, Object> user = new HashMap<>();
        user.put("headimgurl", backend.getBaseUrl() + "/files/wx.jpg");
        user.put("nickname", "Ada on WeChat");
        user.put("openid", "wx-ada");
        user.put("unionid", "wx-union-ada");
        // From here on, the WeChat sign-in succeeds with this user map and token.
        ShareSDK.setSignInResult("Wechat", user, "wx-token", "{}");
        confirm(app, activity, WECHAT);
        TestBackend.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // After binding, the row shows the nickname from the sign-in's user map.
        assertEquals("Ada on WeChat", explain(activity, WECHAT));
        // The server records the platform as "wx".
        assertEquals("wx", accounts(api).get(0).getPlatform());

        // The same row and confirm button now unbind, because the row is bound.
        confirm(app, activity, WECHAT);
        TestBackend.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", explain(activity, WECHAT));
        assertTrue(accounts(api).isEmpty());
    }

    @Test
    public void failedWeChatSignInBindsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        AccountSafeActivity activity = open(app);
        // No sign-in result is set, so the sign-in fails.
        confirm(app, activity, WECHAT);
        // Lets any posted callback run before checking that nothing changed on screen or on the
        // server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未绑定", explain(activity, WECHAT));
        assertTrue(accounts(api).isEmpty());
    }
}
