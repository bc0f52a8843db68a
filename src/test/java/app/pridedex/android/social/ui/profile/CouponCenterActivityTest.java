/*
 * Checks cdkey redemption and the cdkey record list through the UI, against a backend started once
 * for the class. The redeem helper opens the dialog, types a key, confirms and waits for one exact
 * toast, so each call both acts and checks the backend's answer. The steps depend on their order:
 * an empty key, an unknown key, a valid key, the same key a second time, and finally the record
 * screen. It reuses MyCouponActivityTest's helpers to find the loaded coupon list and to read row
 * text.
 */
package app.pridedex.android.social.ui.profile;

import static app.pridedex.android.social.ui.profile.MyCouponActivityTest.coupons;
import static app.pridedex.android.social.ui.profile.MyCouponActivityTest.row;
import static app.pridedex.android.social.ui.profile.MyCouponActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Jobs 33 and 34: redeeming a cdkey and the cdkey records. */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterActivityTest {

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
     * Opens the dialog from tv_center, fills its first EditText and presses the positive button,
     * then waits until the latest toast equals the expected answer.
     */
    private static void redeem(CouponCenterActivity center, String cdkey, String answer) {
        center.findViewById(R.id.tv_center).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TestBackend.firstOf(dialog.getWindow().getDecorView(), EditText.class).setText(cdkey);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
        // Clears the recorded toasts so the next call cannot match a toast left by this one when
        // both expect the same text.
        ShadowToast.reset();
    }

    @Test
    public void aCdkeyIsRedeemedOnceIntoACouponAndShowsInTheRecords() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        PridedexApplicationLike.getDefaultActivityRouter(start).openCouponCenter(start);
        CouponCenterActivity center = Robolectric.buildActivity(CouponCenterActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // coupons returns null until the usable page has at least one row, so this waits for the
        // first load.
        TestBackend.await(() -> coupons(center, 0) != null);
        assertEquals(1, coupons(center, 0).getAdapter().getItemCount());

        // Each call expects its own answer: the first for an empty key, the second for a key the
        // backend does not know, the third for a valid key.
        redeem(center, "", "请输入兑换码");
        redeem(center, "NOT-A-KEY", "兑换码无效");
        redeem(center, "CDKEY-2019", "兑换成功");
        // A successful redemption adds a coupon, so the usable page grows from 1 row to 2, with
        // the new coupon at position 1.
        TestBackend.await(() -> coupons(center, 0).getAdapter().getItemCount() == 2);
        assertEquals("兑换券", text(row(coupons(center, 0), 1), R.id.tv_coupon_name));
        assertEquals("有效期：2019-06-01-2030-06-01", text(row(coupons(center, 0), 1), R.id.tv_time));
        // Redeeming the same key again must be refused, which shows that a key is good only once.
        redeem(center, "CDKEY-2019", "兑换码无效");

        PridedexApplicationLike.getDefaultActivityRouter(start).openCouponRecord(start);
        CouponRecordActivity records = Robolectric.buildActivity(CouponRecordActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Four redemptions were tried but exactly one record must appear, the one that succeeded.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("兑换码：CDKEY-2019", text(row(list, 0), R.id.tv_coupon_code));
    }
}
