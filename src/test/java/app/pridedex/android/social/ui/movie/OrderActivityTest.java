/*
 * Exercises the ticket order screen reached from a movie's detail and its room space: ticket count
 * and total, the Alipay and WeChat pay window, coupons entered by code, wallet balance and free
 * movies. Finished orders are then followed to their detail screen and play link. Each test signs
 * in with a profile and stores the returned ApiServices in api, which the helpers use to query the
 * backend directly and compare server state with what the UI showed. Orders that are not free stay
 * out of the completed list until the backend's settle call. So tests check order lists, coupons
 * and balances both before and after settling.
 */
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.support.v7.widget.Toolbar;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Jobs 28, 29 and 31: buying tickets (count, coupon, wallet, Alipay/WeChat, free), the order and its playback. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private static StandInBackend backend;
    /**
     * Set by whichever path signs in. JUnit makes a new instance per test, so this is null until
     * then, and orders() would throw if called before sign-in.
     */
    private ApiServices api;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The order screen as the app opens it: the movie's detail, its buy button, the room space's pay button. */
    private OrderActivity order(String mobile, String movieId) {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        api = TestBackend.signInWithProfile(backend, start, "86", mobile);
        TestBackend.grantPermissions(start);
        PridedexApplicationLike.getDefaultActivityRouter(start).openMovieDetail(start, movieId);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Waits until the description text is filled, which marks that the detail request has
        // completed and tv_movie acts on a loaded movie.
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.tv_dec)).length() > 0);
        // tv_movie on the detail opens the room space, and its tv_pay opens the order. next()
        // idles the looper before each intent is read, so the click's posted work has run.
        detail.findViewById(R.id.tv_movie).performClick();
        RoomSpaceActivity space = Robolectric.buildActivity(RoomSpaceActivity.class, next(detail)).setup().get();
        space.findViewById(R.id.tv_pay).performClick();
        return Robolectric.buildActivity(OrderActivity.class, next(space)).setup().get();
    }

    private List<DOOrder> orders(int watched) {
        // blockingFirst makes the query synchronous, so it reflects the backend at that moment.
        // The last argument selects orders by watched status: -1 is used for the full list and 2
        // for completed orders only, as the settle checks show.
        return api.getProfileApi().getOrders(15, 1, 1, "1.0.0.3", watched).blockingFirst().getData().getOrders();
    }

    private static DOOrder last(List<DOOrder> orders) {
        // Tests treat this as the newest order; an empty list throws IndexOutOfBoundsException.
        return orders.get(orders.size() - 1);
    }

    private static boolean has(List<DOOrder> orders, String orderId) {
        return orders.stream().anyMatch(o -> o.getOrderId().equals(orderId));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String title(Activity activity, int toolbar) {
        return ((Toolbar) activity.findViewById(toolbar)).getTitle().toString();
    }

    /** Submits the order and picks Alipay or WeChat in the pay window that opens. */
    private static void payWith(OrderActivity order, int method) {
        order.findViewById(R.id.tv_submit).performClick();
        // The pay window is a PopupWindow, so it is read as the latest popup from the
        // application's shadow.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The window must show the same amount as the order's payable total, so coupon and wallet
        // reductions carry into it.
        assertEquals(text(order, R.id.tv_really_price), ((TextView) pay.getContentView().findViewById(R.id.tv_price)).getText().toString());
        pay.getContentView().findViewById(method).performClick();
    }

    /** Opens the coupon screen from the order, waits for the movie's coupons and enters the code. */
    private CouponActivity coupon(OrderActivity order, String code) {
        order.findViewById(R.id.tv_coupon).performClick();
        Intent choose = next(order);
        assertEquals(CouponActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("m1", choose.getStringExtra("movie_id"));
        CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, choose).setup().get();
        // The coupon screen has no view to wait on, so the helper just lets one second of
        // wall-clock time pass for its coupons to load.
        long loaded = System.currentTimeMillis() + 1000;
        TestBackend.await(() -> System.currentTimeMillis() > loaded);
        ((EditText) coupon.findViewById(R.id.et_coupon)).setText(code);
        coupon.findViewById(R.id.tv_submit).performClick();
        // Idling lets the submit's result run. A usable code finishes the coupon screen; an
        // unusable one leaves it open with a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return coupon;
    }

    /** The order's detail screen once it has loaded. */
    private static OrderDetailActivity detail(Intent intent) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The state text becomes non-empty once the order detail has loaded, and callers read it
        // right after this returns.
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.tv_state)).length() > 0);
        return detail;
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls give each
        // started intent once and then null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ticketCountSetsTheTotalAndAnAlipayOrderLeftUnpaidOpensNothing() {
        OrderActivity order = order("13800000001", "m1");
        assertEquals("确认订单", title(order, R.id.topbar));
        // The unit price for m1 is ¥6.
        assertEquals("¥6", text(order, R.id.tv_price));
        order.findViewById(R.id.iv_add).performClick();
        order.findViewById(R.id.iv_add).performClick();
        assertEquals("3", text(order, R.id.tv_vote_number));
        // Two increments make 3 tickets: 3 × 6 = 18, shown with one decimal place, unlike the unit
        // price.
        assertEquals("¥18.0", text(order, R.id.tv_really_price));
        // Three decrements from 3 stop at 1, so the count never drops below one.
        for (int i = 0; i < 3; i++) order.findViewById(R.id.iv_minus).performClick();
        assertEquals("1", text(order, R.id.tv_vote_number));

        payWith(order, R.id.layout_alipay);
        // Waits for the toast saying the Alipay attempt went unpaid; after it, the order screen
        // stays open and has started nothing.
        TestBackend.await(() -> "not paid (stand-in)".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(order));
        assertFalse(order.isFinishing());
        DOOrder unpaid = last(orders(-1));
        assertEquals("m1", unpaid.getMovie().getMovieId());
        // Status 0 marks an order created but not paid, so the completed list (2) does not contain
        // it.
        assertEquals(0, (int) unpaid.getOrderStatus());
        assertFalse(has(orders(2), unpaid.getOrderId()));
    }

    @Test
    public void aFreeMovieIsOrderedAtOnceAndItsOrderPlaysTheMovie() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        api = TestBackend.signInWithProfile(backend, start, "86", "13800000002");
        TestBackend.grantPermissions(start);
        // m2's 立即观看 opens its on-demand room, so its ticket is ordered as a new room orders its movie (OpenRoomActivity)
        Bundle movie = new Bundle();
        // The movie is fetched straight from the API and handed over as a parcelable, skipping the
        // detail and room space screens.
        movie.putParcelable("movie", api.getMovieApi().getMovieDetail("1.0.0.3", "m2").blockingFirst().getData().getMovie());
        PridedexApplicationLike.getDefaultActivityRouter(start).openOrder(start, movie);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, next(start)).setup().get();
        // m2 costs nothing, so the total is ¥0.0 and submitting opens no pay window.
        assertEquals("¥0.0", text(order, R.id.tv_really_price));
        order.findViewById(R.id.tv_submit).performClick();
        // The order screen finishing marks the order as placed, after which the detail intent can
        // be read.
        TestBackend.await(order::isFinishing);
        Intent detailIntent = next(order);
        assertEquals(OrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // a free order is complete at once, with no settle
        assertTrue(has(orders(2), detailIntent.getStringExtra("orderid")));
        OrderDetailActivity detail = detail(detailIntent);
        assertEquals("可观看", text(detail, R.id.tv_state));
        assertEquals("花样年华", text(detail, R.id.tv_movie_name));
        detail.findViewById(R.id.v_play).performClick();
        Intent play = next(detail);
        // the movie's on-demand room, which plays the film (RoomDetailActivityTest)
        assertEquals(DeepLinks.roomDetailUrl("p3"), play.getDataString());
        // The play link is a URI, so the package manager resolves which activity would handle it.
        assertEquals(RoomDetailActivity.class.getName(), detail.getPackageManager().resolveActivity(play, 0).activityInfo.name);
    }

    @Test
    public void aCouponChosenByItsCodePaysWhatItCoversAndWeChatTheRest() {
        OrderActivity order = order("13800000001", "m1");
        CouponActivity used = coupon(order, "CP2");
        assertEquals("使用优惠券", title(used, R.id.topbar));
        // CP2 is rejected with a toast and the coupon screen stays open; CP1 below is accepted and
        // finishes it.
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(used.isFinishing());
        assertTrue(coupon(order, "CP1").isFinishing());
        assertEquals("观影券", text(order, R.id.tv_coupon));
        // With CP1 applied, ¥1.0 of the ¥6 ticket is left to pay.
        assertEquals("¥1.0", text(order, R.id.tv_really_price));
        // WeChat pays the rest: the order waits unpaid and the coupon stays usable
        int before = orders(-1).size();
        payWith(order, R.id.layout_wechat);
        TestBackend.await(() -> orders(-1).size() == before + 1);
        assertEquals(0, (int) last(orders(-1)).getOrderStatus());
        // One unused coupon is still listed, which shows that the pending WeChat order has not
        // consumed it.
        assertEquals(1, api.getProfileApi().getCoupons("1.0.0.3", 15, 1, 0).blockingFirst().getData().getCoupons().size());
        assertNull(next(order));

        // a coupon worth the whole ticket pays it alone, and is used up once the order is settled
        String code = api.getWalletService().exchangeCdKey("1.0.0.3", "CDKEY-2019").blockingFirst().getData().getCoupons().get(0).getCouponCode();
        coupon(order, code);
        assertEquals("¥0.0", text(order, R.id.tv_really_price));
        order.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(order::isFinishing);
        String orderId = next(order).getStringExtra("orderid");
        assertFalse(has(orders(2), orderId));
        // Before settling, two coupons are listed (the earlier one and the redeemed one). Settling
        // uses one up, leaving one.
        assertEquals(2, api.getProfileApi().getCoupons("1.0.0.3", 15, 1, 0).blockingFirst().getData().getCoupons().size());
        backend.settle(orderId);
        assertTrue(has(orders(2), orderId));
        assertEquals(1, api.getProfileApi().getCoupons("1.0.0.3", 15, 1, 0).blockingFirst().getData().getCoupons().size());
    }

    @Test
    public void theWalletPaysForTheTicketsWhenSwitchedOnAndThePaidOrderPlaysItsShow() {
        OrderActivity order = order("13800000001", "m1");
        // The balance is ¥120.5. One more ticket makes two at ¥6, so ¥12 is charged to the wallet
        // and nothing is left to pay.
        assertEquals("¥120.5", text(order, R.id.tv_user_balance));
        order.findViewById(R.id.iv_add).performClick();
        ((CompoundButton) order.findViewById(R.id.sc_balance)).setChecked(true);
        assertEquals("¥0.0", text(order, R.id.tv_really_price));
        order.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(order::isFinishing);
        Intent detailIntent = next(order);
        String orderId = detailIntent.getStringExtra("orderid");
        assertFalse(has(orders(2), orderId));
        // The balance is unchanged until settle; afterwards it is 120.5 − 12 = 108.5. The 0.001
        // delta absorbs double rounding.
        assertEquals(120.5, api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getUserBalance(), 0.001);
        backend.settle(orderId);
        assertTrue(has(orders(2), orderId));
        assertEquals(108.5, api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getUserBalance(), 0.001);

        // the paid order plays the show it was bought for: the movie's live room
        OrderDetailActivity detail = detail(detailIntent);
        assertEquals("可观看", text(detail, R.id.tv_state));
        assertEquals("付款方式：余额", text(detail, R.id.tv_price_type));
        detail.findViewById(R.id.v_play).performClick();
        // This paid order plays its show in room p1, while the free m2 order played in on-demand
        // room p3.
        assertEquals(DeepLinks.roomDetailUrl("p1"), next(detail).getDataString());
    }
}
