/*
 * Exercises MyWalletActivity through the router, with users signed in against a backend started
 * once for the class. openWallet builds the activity and blocks until the balance shows the first
 * profile's value, so later assertions read loaded data. The tests cover the header balances and
 * the income-log and rebate entries, a month total that counts only part of the income, and the
 * withdraw button. That button is refused with a toast until the ID check passes and the app-wide
 * user info is refreshed.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.WalletInfo;
import app.pridedex.android.social.ui.profile.wallet.CashActivity;
import app.pridedex.android.social.ui.profile.wallet.InBalanceListActivity;
import app.pridedex.android.social.ui.profile.wallet.OutBalanceListActivity;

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
public class MyWalletActivityTest {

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
     * Grants permissions, starts the wallet through openMyWallet, builds it from the recorded
     * intent and waits until tv_balance reads "120.5". It only suits profiles with that balance,
     * which is why the month test opens the wallet by hand.
     */
    private MyWalletActivity openWallet(Application app) {
        TestBackend.grantPermissions(app);
        PridedexApplicationLike.getDefaultActivityRouter(app).openMyWallet(app);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        TestBackend.await(() -> "120.5".equals(balance.getText().toString()));
        return wallet;
    }

    @Test
    public void walletShowsTheBalancesAndOpensTheIncomeLogAndPendingRebates() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        MyWalletActivity wallet = openWallet(app);
        assertEquals("Ada", ((TextView) wallet.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("120.5", ((TextView) wallet.findViewById(R.id.tv_cash_count)).getText().toString());

        wallet.findViewById(R.id.tv_enter).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(InBalanceListActivity.class.getName(), next.getComponent().getClassName());
        // The income-log screen receives the whole WalletInfo as a serializable extra. The delta
        // of 0 demands the exact double.
        assertEquals(120.5, ((WalletInfo) next.getSerializableExtra("WalletInfo")).getInBalance(), 0);
        wallet.findViewById(R.id.tv_out_balance).performClick();
        assertEquals(OutBalanceListActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOverviewShowsThisMonthsIncomeOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Adds a credit of 10 for u3 before sign-in. The total must then read 18.0 while the month
        // field reads 10.0, so only part of the income counts toward the month.
        backend.credit("u3", "o-old-1", 10, "房间返利");
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "852", "61234567");
        PridedexApplicationLike.getDefaultActivityRouter(app).openMyWallet(app);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView income = wallet.findViewById(R.id.tv_cash_count);
        // The month field is read only after the loaded total appears, so it is not read before
        // the wallet data has arrived.
        TestBackend.await(() -> "18.0".equals(income.getText().toString()));
        assertEquals("10.0", ((TextView) wallet.findViewById(R.id.tv_month_count)).getText().toString());
    }

    @Test
    public void withdrawingNeedsRealNameVerification() {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        MyWalletActivity wallet = openWallet(app);
        wallet.findViewById(R.id.tv_cash).performClick();
        // Without verification the click only shows the toast; assertNull proves that no screen
        // was started.
        assertEquals("实名认证后方可提现", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallet).getNextStartedActivity());

        // Verification happens on the backend, so the app-wide user info is replaced with a fresh
        // getMineInfo result before the second click on the same, still-open wallet.
        api.getVerifyService().checkIdCard("1.0.0.3", "11010519900101001X", "Ada Lee").blockingFirst();
        PridedexApplicationLike.setmUserInfo(api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData());
        wallet.findViewById(R.id.tv_cash).performClick();
        Intent cash = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CashActivity.class.getName(), cash.getComponent().getClassName());
        // The cash screen gets the withdrawable amount as the double extra payCount. If the extra
        // were missing, the default of 0 would fail this comparison.
        assertEquals(120.5, cash.getDoubleExtra("payCount", 0), 0);
    }
}
