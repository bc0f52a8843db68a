/*
 * Checks that the income log shows the balance and the entries, and that it loads a second page
 * when scrolled to the end. The test signs in a verified user and makes sixteen withdrawals of 1
 * through the shared helper. It then opens the log through the router with the wallet fetched at
 * that moment. The first page is expected to hold 15 rows and the full log 18.
 */
package app.pridedex.android.social.ui.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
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
public class InBalanceListActivityTest {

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
    public void incomeLogShowsTheEntriesAndLoadsTheNextPage() {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = CashActivityTest.signInVerified(backend, app);
        // Sixteen withdrawals build up enough history for the log to need more than one page.
        for (int i = 0; i < 16; i++) {
            CashActivityTest.withdraw(backend, api, 1);
        }
        PridedexApplicationLike.getDefaultActivityRouter(app).openInBalanceList(app,
                api.getProfileApi().getWallet("1.0.0.3").blockingFirst().getData());
        InBalanceListActivity log = Robolectric.buildActivity(InBalanceListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("¥104.5", ((TextView) log.findViewById(R.id.tv_in_balance)).getText().toString());
        RecyclerView rows = ((RefreshableRecyclerView) log.findViewById(R.id.recyclerView)).getRecyclerView();
        // A first page of 15 rows is expected.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 15);
        TextView amount = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_amount);
        // The first row is a seeded income entry, shown with a "+" sign and one decimal place.
        assertEquals("+100.0", amount.getText().toString());
        assertEquals("约看返利", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("订单编号：201905011000001", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_orderid)).getText().toString());

        // Scrolling to the last row of the first page starts loading the next page.
        rows.scrollToPosition(14);
        TestBackend.await(() -> rows.getAdapter().getItemCount() > 15);
        // The full log is expected to hold 18 rows once the second page has been added.
        assertEquals(18, rows.getAdapter().getItemCount());
    }
}
