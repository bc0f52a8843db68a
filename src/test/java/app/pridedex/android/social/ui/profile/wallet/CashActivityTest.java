/*
 * Tests the withdrawal screen from the form, through the SMS pay-code popup, to the stored
 * withdrawal record and the reduced balance. The @Before method signs in a verified user, reads
 * the wallet balance and opens the screen through the app router. Each test then starts from that
 * screen and compares against that balance. submit() fills the form and returns the pay-code
 * popup, and typeCode() taps the popup's on-screen keypad. The static helpers signInVerified and
 * withdraw are reused by the other wallet tests to set up a verified user and make withdrawals
 * through the API.
 */
package app.pridedex.android.social.ui.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.CashRecord;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    private static StandInBackend backend;
    private Application app;
    private ApiServices api;
    private CashActivity cash;
    /**
     * The balance available to withdraw when each test starts; later checks compare against it
     * exactly.
     */
    private double balance;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** Signs in Ada with her real name verified, the condition the wallet checks before withdrawing. */
    static ApiServices signInVerified(StandInBackend backend, Application app) {
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // The ID check must come before the next line, so that the fetched user info already
        // carries the verified state.
        api.getVerifyService().checkIdCard("1.0.0.3", "11010519900101001X", "Ada Lee").blockingFirst();
        // The fresh profile is stored in the app-wide user holder that the screens read.
        PridedexApplicationLike.setmUserInfo(api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData());
        return api;
    }

    /** A withdrawal made through the app's API with the SMS code the backend sent; gives its id. */
    static String withdraw(StandInBackend backend, ApiServices api, double money) {
        // Sending the code first makes the backend hold one, so smsCode can hand back the code
        // that withdraw expects.
        api.getVerifyService().sendWithdrawCode("1.0.0.3").blockingFirst();
        Object record = api.getWalletService().withdraw("1.0.0.3", money, 3, "6222021234567890123", "Ada Lee",
                backend.smsCode("86", "13800000001"), "中国工商银行").blockingFirst().getData();
        // The response data comes back untyped, as a map, so the id is read under the "withDrawId"
        // key.
        return (String) ((Map<?, ?>) record).get("withDrawId");
    }

    @Before
    public void openCash() {
        app = RuntimeEnvironment.getApplication();
        api = signInVerified(backend, app);
        balance = api.getProfileApi().getWallet("1.0.0.3").blockingFirst().getData().getInBalance();
        // The router starts the activity from the application, and the application shadow captures
        // the intent so the next line can build the activity with its extras, including the
        // balance.
        PridedexApplicationLike.getDefaultActivityRouter(app).openCash(app, balance);
        cash = Robolectric.buildActivity(CashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private String text(int id) {
        return ((TextView) cash.findViewById(id)).getText().toString();
    }

    private List<CashRecord> records() {
        // Page 1 with a page size of 100 is large enough to hold every record a test creates.
        return api.getWalletService().getWithdrawRecords("1.0.0.3", 1, 100).blockingFirst().getData().getData();
    }

    private PopupWindow submit(String amount, String card) {
        ((EditText) cash.findViewById(R.id.et_cash)).setText(amount);
        ((EditText) cash.findViewById(R.id.et_bank_card)).setText(card);
        cash.findViewById(R.id.tv_submit).performClick();
        // The popup appears only after the code request has answered, so the test must wait before
        // it reads the popup.
        TestBackend.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        return shadowOf(app).getLatestPopupWindow();
    }

    private void typeCode(PopupWindow popup, String code) {
        RecyclerView keys = popup.getContentView().findViewById(R.id.rv_keyboard);
        for (char c : code.toCharArray()) {
            // Keypad mapping: digits 1 to 9 sit at adapter positions 0 to 8 and '0' sits at
            // position 10. For example, '1' taps position 0, '9' taps position 8 and '0' taps
            // position 10.
            keys.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
        }
    }

    @Test
    public void withdrawsToTheBankCardWithTheSmsPayCode() {
        assertEquals("Ada Lee", text(R.id.tv_real_name));
        PopupWindow popup = submit("20", "6222021234567890123");
        // The toast confirms that the code request succeeded, and the bank name is filled in from
        // the card number.
        assertEquals("成功发送验证码", ShadowToast.getTextOfLatestToast());
        assertEquals("中国工商银行", text(R.id.tv_bank));
        // The popup shows the amount entered, formatted as a double: "20" becomes "20.0".
        assertEquals("20.0", ((TextView) popup.getContentView().findViewById(R.id.tv_balance)).getText().toString());

        typeCode(popup, backend.smsCode("86", "13800000001"));
        // The popup closing marks the end of the withdrawal request; the record screen is expected
        // to open next.
        TestBackend.await(() -> !popup.isShowing());
        assertEquals(CashRecordActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        // The newest withdrawal is expected at the end of the record list.
        CashRecord record = records().get(records().size() - 1);
        assertEquals(20, record.getWithDrawMoney(), 0);
        assertEquals("6222021234567890123", record.getPayAccount());
        assertEquals(3, record.getPayType());
        assertEquals(0, record.getWithDrawStatus());
        // The balance drops by the withdrawn amount at once, not when the withdrawal is reviewed.
        assertEquals(balance - 20, api.getProfileApi().getWallet("1.0.0.3").blockingFirst().getData().getInBalance(), 0);
    }

    @Test
    public void amountAndCardNumberRulesHoldBeforeAnyCodeIsSent() {
        EditText amount = cash.findViewById(R.id.et_cash);
        // Typing a dot first and then "12.345" one character at a time leaves "12.34": the leading
        // dot is not kept and digits past the second decimal place are refused.
        amount.append(".");
        for (char c : "12.345".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("12.34", amount.getText().toString());

        // An amount one above the balance replaces the available-balance label with the
        // over-balance message.
        amount.setText(String.valueOf(balance + 1));
        assertEquals("金额超出可提现余额", text(R.id.tv_in_balance));
        ((EditText) cash.findViewById(R.id.et_bank_card)).setText("6222021234567890123");
        // Submitting with the amount over the balance must not send a code; the checks at the end
        // of the test show that no code was sent.
        cash.findViewById(R.id.tv_submit).performClick();
        // The withdraw-all button fills in the exact balance and restores the available-balance
        // label.
        cash.findViewById(R.id.tv_all_balance).performClick();
        assertEquals(String.valueOf(balance), amount.getText().toString());
        assertEquals("可提现金额：¥" + balance, text(R.id.tv_in_balance));

        ((EditText) cash.findViewById(R.id.et_bank_card)).setText("");
        // With an empty card number, the check stops the submit before any request and shows a
        // prompt.
        cash.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入银行卡账号", ShadowToast.getTextOfLatestToast());
        ((EditText) cash.findViewById(R.id.et_bank_card)).setText("1234567890123456");
        // This 16-digit number is rejected, while the 19-digit card in the other tests is
        // accepted.
        cash.findViewById(R.id.tv_submit).performClick();
        assertEquals("银行卡输入有误", ShadowToast.getTextOfLatestToast());
        // No code at the backend and no popup prove that none of the submits above sent a request.
        assertNull(backend.smsCode("86", "13800000001"));
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void aWrongPayCodeRecordsNoWithdrawal() {
        int before = records().size();
        PopupWindow popup = submit("20", "6222021234567890123");
        String code = backend.smsCode("86", "13800000001");
        // Picks a code that cannot match: all zeros, or all ones when the real code happens to be
        // all zeros.
        typeCode(popup, code.equals("000000") ? "111111" : "000000");
        // The error toast is the only sign that the wrong-code request has answered, so the checks
        // below wait for it.
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, records().size());
        assertEquals(balance, api.getProfileApi().getWallet("1.0.0.3").blockingFirst().getData().getInBalance(), 0);
        // Nothing opens on failure; the user stays on the withdrawal screen with the record count
        // and balance unchanged.
        assertNull(shadowOf(cash).getNextStartedActivity());
    }
}
