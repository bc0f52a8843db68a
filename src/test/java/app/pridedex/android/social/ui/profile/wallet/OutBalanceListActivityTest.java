/*
 * Checks that the pending-rebate list shows the seeded order and that tapping its row opens the
 * order detail. The test signs in and opens the list through the router with the wallet fetched at
 * that moment. It waits for the single row to be bound and then checks its title, order number and
 * amount. It then checks the intent the tap starts, including the entry type that tells the detail
 * screen which list opened it.
 */
package app.pridedex.android.social.ui.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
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
public class OutBalanceListActivityTest {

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
    public void pendingRebatesListTheOrdersAndOpenTheirDetail() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openOutBalanceList(app,
                api.getProfileApi().getWallet("1.0.0.3").blockingFirst().getData());
        OutBalanceListActivity rebates = Robolectric.buildActivity(OutBalanceListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((RefreshableRecyclerView) rebates.findViewById(R.id.recyclerView)).getRecyclerView();
        // Waits for both the data and a bound view holder, because a row that is not yet laid out
        // has no view holder.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("午夜场", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("订单编号：o-old-3", ((TextView) row.findViewById(R.id.tv_orderid)).getText().toString());
        // The amount is shown with a "+" sign and one decimal place.
        assertEquals("+6.0", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());

        row.performClick();
        Intent detail = shadowOf(rebates).getNextStartedActivity();
        assertEquals(WalletOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the bare order id, without the "order number" label prefix
        // shown in the row.
        assertEquals("o-old-3", detail.getStringExtra("orderid"));
        // The default of -1 makes a missing extra fail the comparison instead of matching by
        // accident.
        assertEquals(WalletOrderDetailActivity.TYPE_OUT_BALANCE, detail.getIntExtra("entry", -1));
    }
}
