/*
 * Checks that a tap on an income-log entry opens the detail of the order that produced it. The
 * test builds the detail screen from the intent that the tapped row started, so it sees exactly
 * the extras the list passed. The first test covers a seeded entry, including the clipboard copy
 * and opening the buyer's profile. The second test credits a rebate to the user first, then opens
 * the third row and checks that it leads to the order the rebate pays for.
 */
package app.pridedex.android.social.ui.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.ui.profile.PersonalHomePageActivity;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class WalletOrderDetailActivityTest {

    /**
     * Started once for the class in up() and stopped in down().
     */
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
    public void anIncomeEntryOpensTheOrderItCameFrom() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openInBalanceList(app,
                api.getProfileApi().getWallet("1.0.0.3").blockingFirst().getData());
        InBalanceListActivity log = Robolectric.buildActivity(InBalanceListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((RefreshableRecyclerView) log.findViewById(R.id.recyclerView)).getRecyclerView();
        // Waits for the first row to be bound before tapping it, because a row that is not yet
        // laid out has no view holder.
        TestBackend.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(log).getNextStartedActivity();

        // Built from the captured intent, so the detail screen sees exactly the extras the list
        // row passed.
        WalletOrderDetailActivity detail = Robolectric.buildActivity(WalletOrderDetailActivity.class, started).setup().get();
        TextView orderId = detail.findViewById(R.id.tv_orderid);
        // The details load asynchronously; the order number appearing marks the load as done.
        TestBackend.await(() -> "订单编号：o-old-1".equals(orderId.getText().toString()));
        assertEquals("寄生虫", ((TextView) detail.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("x2", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
        // The total is shown with two decimal places, unlike the one decimal place used in the
        // lists.
        assertEquals("16.00", ((TextView) detail.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("付款方式：支付宝", ((TextView) detail.findViewById(R.id.tv_price_type)).getText().toString());
        assertEquals("未到账—每笔利润会在订单完成一周后自动转入余额", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("Bo", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        detail.findViewById(R.id.tv_copy_orderid).performClick();
        // The copy button puts the bare order id on the clipboard, without the label prefix.
        assertEquals("o-old-1", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        detail.findViewById(R.id.iv_head).performClick();
        Intent buyer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), buyer.getComponent().getClassName());
        // Tapping the buyer's avatar opens their profile, with the buyer's id passed as the
        // "userId" extra.
        assertEquals("u2", buyer.getStringExtra("userId"));
    }

    @Test
    public void aRebatePaidInOpensTheOrderItPaysFor() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // Credits user u1 with a rebate of 1.2 on order o-old-3, which adds an entry to the income
        // log before it is opened.
        backend.credit("u1", "o-old-3", 1.2, "房间返利");
        PridedexApplicationLike.getDefaultActivityRouter(app).openInBalanceList(app,
                api.getProfileApi().getWallet("1.0.0.3").blockingFirst().getData());
        InBalanceListActivity log = Robolectric.buildActivity(InBalanceListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((RefreshableRecyclerView) log.findViewById(R.id.recyclerView)).getRecyclerView();
        // With the credit added, the log is expected to hold three entries.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 3);
        rows.scrollToPosition(2);
        // Running the main looper lets the scroll finish laying out row 2, so the row has a view
        // holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();

        WalletOrderDetailActivity detail = Robolectric.buildActivity(WalletOrderDetailActivity.class, shadowOf(log).getNextStartedActivity()).setup().get();
        TextView orderId = detail.findViewById(R.id.tv_orderid);
        // The rebate entry leads to the order it pays for, not to an order of the user's own.
        TestBackend.await(() -> "订单编号：o-old-3".equals(orderId.getText().toString()));
        assertEquals("海上钢琴师", ((TextView) detail.findViewById(R.id.tv_movie_name)).getText().toString());
    }
}
