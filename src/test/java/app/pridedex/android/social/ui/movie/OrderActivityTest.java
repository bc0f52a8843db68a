package app.pridedex.android.social.ui.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.profile.DOOrder;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.home.CouponActivity;
import app.pridedex.android.social.ui.room.RoomDetailActivity;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private static StandInBackend backend;
    private ApiServices api;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The order screen for the movie as the room space's pay button opens it. */
    private OrderActivity order(String mobile, String movieId) {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        api = TestBackend.signInWithProfile(backend, start, "86", mobile);
        TestBackend.grantPermissions(start);
        Bundle bundle = new Bundle();
        bundle.putParcelable("movie", api.getMovieApi().getMovieDetail("1.0.0.3", movieId).blockingFirst().getData().getMovie());
        PridedexApplicationLike.getDefaultActivityRouter(start).openOrder(start, bundle);
        return Robolectric.buildActivity(OrderActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    private List<DOOrder> orders(int watched) {
        return api.getProfileApi().getOrders(15, 1, 1, "1.0.0.3", watched).blockingFirst().getData().getOrders();
    }

    private static DOOrder last(List<DOOrder> orders) {
        return orders.get(orders.size() - 1);
    }

    private static boolean has(List<DOOrder> orders, String orderId) {
        return orders.stream().anyMatch(o -> o.getOrderId().equals(orderId));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ticketCountSetsTheTotalAndAnAlipayOrderLeftUnpaidOpensNothing() {
        OrderActivity order = order("13800000001", "m1");
        assertEquals("¥6", text(order, R.id.tv_price));
        order.findViewById(R.id.iv_add).performClick();
        order.findViewById(R.id.iv_add).performClick();
        assertEquals("3", text(order, R.id.tv_vote_number));
        assertEquals("¥18.0", text(order, R.id.tv_really_price));
        for (int i = 0; i < 3; i++) order.findViewById(R.id.iv_minus).performClick();
        assertEquals("1", text(order, R.id.tv_vote_number));

        order.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(() -> "not paid (stand-in)".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(order));
        assertFalse(order.isFinishing());
        DOOrder unpaid = last(orders(-1));
        assertEquals("m1", unpaid.getMovie().getMovieId());
        assertEquals(0, (int) unpaid.getOrderStatus());
        assertFalse(has(orders(2), unpaid.getOrderId()));
    }

    @Test
    public void aFreeMovieIsOrderedAtOnceAndItsOrderPlaysTheMovie() {
        OrderActivity order = order("13800000002", "m2");
        assertEquals("¥0.0", text(order, R.id.tv_really_price));
        order.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(order::isFinishing);
        Intent detailIntent = next(order);
        assertEquals(OrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertTrue(has(orders(2), detailIntent.getStringExtra("orderid")));

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.tv_state)).length() > 0);
        assertEquals("可观看", text(detail, R.id.tv_state));
        assertEquals("花样年华", text(detail, R.id.tv_movie_name));
        detail.findViewById(R.id.v_play).performClick();
        Intent play = next(detail);
        // the movie's on-demand room, which plays the film (RoomDetailActivityTest)
        assertEquals(DeepLinks.roomDetailUrl("p3"), play.getDataString());
        assertEquals(RoomDetailActivity.class.getName(), detail.getPackageManager().resolveActivity(play, 0).activityInfo.name);
    }

    @Test
    public void aCouponIsChosenByItsCodeAndMustCoverTheTicket() {
        OrderActivity order = order("13800000001", "m1");
        order.findViewById(R.id.tv_coupon).performClick();
        Intent choose = next(order);
        assertEquals(CouponActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("m1", choose.getStringExtra("movie_id"));
        CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, choose).setup().get();
        long loaded = System.currentTimeMillis() + 1000;
        TestBackend.await(() -> System.currentTimeMillis() > loaded);
        ((EditText) coupon.findViewById(R.id.et_coupon)).setText("CP2");
        coupon.findViewById(R.id.tv_submit).performClick();
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(coupon.isFinishing());

        ((EditText) coupon.findViewById(R.id.et_coupon)).setText("CP1");
        coupon.findViewById(R.id.tv_submit).performClick();
        assertTrue(coupon.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("观影券", text(order, R.id.tv_coupon));
        assertEquals("¥1.0", text(order, R.id.tv_really_price));
        order.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(() -> "优惠券金额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(order));
    }
}
