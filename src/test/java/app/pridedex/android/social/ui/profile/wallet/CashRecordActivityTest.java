/*
 * Checks that the withdrawal record list shows a new withdrawal with its amount and under-review
 * state, and that tapping its row opens the progress screen for that withdrawal. The test makes
 * one withdrawal through the API helpers and opens the list through the router. It waits for the
 * single row to be bound, then checks the row and the intent the tap starts.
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
public class CashRecordActivityTest {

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
    public void withdrawalRecordsShowTheAmountAndStateAndOpenTheProgress() {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = CashActivityTest.signInVerified(backend, app);
        String id = CashActivityTest.withdraw(backend, api, 20);
        PridedexApplicationLike.getDefaultActivityRouter(app).openCashRecord(app);
        CashRecordActivity records = Robolectric.buildActivity(CashRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The list view wraps a RecyclerView, and the rows are read from that inner view.
        RecyclerView rows = ((RefreshableRecyclerView) records.findViewById(R.id.recyclerView)).getRecyclerView();
        // Waits for both the data and a bound view holder, because a row that is not yet laid out
        // has no view holder.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("20.0", ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
        // A fresh withdrawal is shown as still under review.
        assertEquals("审核中", ((TextView) row.findViewById(R.id.tv_cash_type)).getText().toString());

        row.performClick();
        Intent progress = shadowOf(records).getNextStartedActivity();
        assertEquals(CashProgressActivity.class.getName(), progress.getComponent().getClassName());
        // The progress screen receives the same id that withdraw returned, under the "withDrawId"
        // extra key.
        assertEquals(id, progress.getStringExtra("withDrawId"));
    }
}
