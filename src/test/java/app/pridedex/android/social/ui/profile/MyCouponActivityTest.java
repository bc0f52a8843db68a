/*
 * Checks the coupon wallet, whose MyCouponFragment pages are told apart by a use flag: 0 for
 * usable and -1 for used in this test. The package-private helpers coupons, row and text are also
 * imported by CouponCenterActivityTest, so any change to them affects both tests. The test waits
 * for both pages to load and checks the usable coupon's price and validity text. It then clicks
 * that coupon and expects the movies it is good for, which here are all movies on sale.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.profile.fragment.MyCouponFragment;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Jobs 32 and 35: my coupons and the movies a coupon is good for. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The coupon list of the page with the use flag, once it has loaded. */
    static RecyclerView coupons(AppCompatActivity activity, int useFlag) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The view is checked because a fragment that has been added but not yet created has
            // none.
            if (f instanceof MyCouponFragment && f.getArguments().getInt(MyCouponFragment.USE_FLAG) == useFlag && f.getView() != null) {
                RecyclerView list = TestBackend.firstOf(f.getView(), RecyclerView.class);
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) return list;
            }
        }
        return null;
    }

    /**
     * Idles the main looper for 100 ms so pending layout binds the rows; if the position has no
     * bound view, findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void usableAndUsedCouponsAreApartAndAUsableOneListsItsMovies() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        // the wallet's coupon entry
        PridedexApplicationLike.getDefaultActivityRouter(start).openMyCoupon(start);
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Both pages must finish loading, and each is expected to hold exactly one coupon.
        TestBackend.await(() -> coupons(mine, 0) != null && coupons(mine, -1) != null);
        assertEquals(1, coupons(mine, 0).getAdapter().getItemCount());
        assertEquals(1, coupons(mine, -1).getAdapter().getItemCount());
        View usable = row(coupons(mine, 0), 0);
        assertEquals("5.0", text(usable, R.id.tv_price));
        assertEquals("有效期：2019-01-01-2030-12-31", text(usable, R.id.tv_time));

        // Clicking a usable coupon must start the coupon movie screen, passing the coupon's code
        // under "couponCode".
        usable.performClick();
        Intent movies = shadowOf(mine).getNextStartedActivity();
        assertEquals(CouponMovieActivity.class.getName(), movies.getComponent().getClassName());
        assertEquals("CP1", movies.getStringExtra("couponCode"));
        CouponMovieActivity list = Robolectric.buildActivity(CouponMovieActivity.class, movies).setup().get();
        // Waits only until the adapter exists, then reads its count once, so the movies must
        // already be bound when the adapter is set.
        TestBackend.await(() -> TestBackend.firstOf(list.findViewById(R.id.movie_list), RecyclerView.class).getAdapter() != null);
        // every movie on sale
        assertEquals(4, TestBackend.firstOf(list.findViewById(R.id.movie_list), RecyclerView.class).getAdapter().getItemCount());
    }
}
