/*
 * Picks a withdrawal bank from the A-to-Z bank list and checks that the choice reaches the
 * backend. The cash screen opens the list, and a touch on the side bar jumps to a letter group.
 * Tapping a row finishes the list and fills the cash screen's bank field. Submitting then asks for
 * the SMS code on an on-screen keypad. The run starts from the application context rather than a
 * host activity, and ends by reading the newest withdrawal record through the API to compare the
 * organization the backend stored.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.ui.profile.wallet.CashActivity;
import app.pridedex.android.social.widget.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class BankListActivityTest {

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
    public void theBankPickedFromTheAToZListShowsOnTheWithdrawal() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // The router is called with the application context, so the cash screen's intent is read
        // from the application's shadow.
        PridedexApplicationLike.getDefaultActivityRouter(app).openCash(app, 120.5);
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        cash.findViewById(R.id.tv_bank).performClick();
        Intent started = shadowOf(cash).getNextStartedActivity();
        assertEquals(BankListActivity.class.getName(), started.getComponent().getClassName());
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, started).setup().get();
        RecyclerView list = banks.findViewById(R.id.layout_recyclerView);

        List<String> headers = new ArrayList<>();
        // Only rows currently laid out are inspected, and of those only rows whose header is
        // visible are collected, in list order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.tv_header);
            if (header.getVisibility() == View.VISIBLE) headers.add(header.getText().toString());
        }
        assertEquals(Arrays.asList("J", "X", "Z"), headers);

        ViewGroup hintBar = banks.findViewById(R.id.hintSideBar);
        SideBar bar = TestBackend.firstOf(hintBar, SideBar.class);
        // Each letter gets an equal share of the bar's height, so y sits at the midpoint of the
        // slot at index LETTERS.length − 4. For a height H and n letters, y = H·(n − 3.5)/n, which
        // falls halfway through slot n − 4.
        float y = bar.getHeight() * (SideBar.LETTERS.length - 3.5f) / SideBar.LETTERS.length;
        // A single ACTION_DOWN at x = 5 is enough to pick a letter; no move or up event is sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // Idling lets the list scroll to the chosen group before its first visible row is read.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getLayoutManager().findViewByPosition(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("兴业银行", ((TextView) first.findViewById(R.id.tv_country)).getText().toString());

        first.performClick();
        // Picking a row finishes the list. Idling then lets the cash screen show the chosen bank
        // in its field.
        assertTrue(banks.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("兴业银行", ((TextView) cash.findViewById(R.id.tv_bank)).getText().toString());

        ((EditText) cash.findViewById(R.id.et_cash)).setText("20");
        ((EditText) cash.findViewById(R.id.et_bank_card)).setText("6229091234567890");
        cash.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView keys = popup.getContentView().findViewById(R.id.rv_keyboard);
        for (char c : backend.smsCode("86", "13800000001").toCharArray()) {
            // Maps each digit to its keypad position: '1' to '9' are positions 0 to 8 and '0' is
            // position 10, so '3' taps position 2.
            keys.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
        }
        // The keypad popup closes once the code has been entered, which the test uses as the sign
        // that the withdrawal was submitted.
        TestBackend.await(() -> !popup.isShowing());
        // The first record is taken as the one just made, and the backend is then asked which
        // organization it stored for it.
        String id = api.getWalletService().getWithdrawRecords("1.0.0.3", 1, 100).blockingFirst().getData().getData().get(0).getWithDrawId();
        assertEquals("兴业银行", backend.withdrawal(id).get("organization").getAsString());
    }
}
