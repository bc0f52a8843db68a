/*
 * Checks that the withdrawal progress screen shows a just-made withdrawal as applied but not yet
 * reviewed. The test signs in a verified user and withdraws through the API with the shared
 * helpers. It reads the stored record to get its apply time. It then opens the progress screen
 * through the router with the withdrawal id and compares the loaded fields with that record.
 */
package app.pridedex.android.social.ui.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.CashRecord;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class CashProgressActivityTest {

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
    public void progressShowsTheAppliedWithdrawalStillUnderReview() {
        Application app = RuntimeEnvironment.getApplication();
        ApiServices api = CashActivityTest.signInVerified(backend, app);
        String id = CashActivityTest.withdraw(backend, api, 20);
        // Read straight from the backend so that the apply time shown on screen can be compared
        // exactly.
        CashRecord stored = api.getWalletService().getWithdrawSchedule("1.0.0.3", id).blockingFirst().getData();
        PridedexApplicationLike.getDefaultActivityRouter(app).openCashProgress(app, id);
        // Built from the intent the router started, so the activity receives the withdrawal id
        // extra.
        CashProgressActivity progress = Robolectric.buildActivity(CashProgressActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView money = progress.findViewById(R.id.tv_cash_balance);
        // The details load asynchronously; the amount appearing as "20.0" marks the load as done.
        TestBackend.await(() -> "20.0".equals(money.getText().toString()));
        assertEquals(stored.getApplyAt(), ((TextView) progress.findViewById(R.id.tv_apply_time)).getText().toString());
        assertEquals("Ada Lee", ((TextView) progress.findViewById(R.id.tv_cash_owner)).getText().toString());
        // With no review yet, the pass time is empty and the pass step keeps its normal icon.
        assertEquals("", ((TextView) progress.findViewById(R.id.tv_pass_time)).getText().toString());
        assertEquals(R.drawable.img_schedule_normal,
                shadowOf(((ImageView) progress.findViewById(R.id.iv_pass)).getDrawable()).getCreatedFromResId());
    }
}
