/*
 * Drives the my-orders screen against a backend started once for the class. A signed-in user makes
 * one free purchase and one Alipay purchase, and the router's my-order entry then opens
 * MyOrderActivity. The test waits until both OrderFragment pages (chosen by the int stored under
 * OrderFragment.TAG) have a RecyclerView with an adapter. It then checks the rows of the to-watch
 * list and the history list, and that tapping a row and its watch button start the order-detail
 * and movie-detail screens with the right extras.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.ui.movie.MovieDetailActivity;
import app.pridedex.android.social.ui.movie.OrderDetailActivity;
import app.pridedex.android.social.ui.profile.fragment.OrderFragment;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 30: my orders, to watch and history. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Shared by every test in the class: it is created in up before the first test and stopped in
     * down after the last, so backend data written by a test lasts for the whole class.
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

    /**
     * Returns the first RecyclerView inside the OrderFragment whose arguments carry the given
     * type. It returns null while no such fragment is attached or its view is not yet created, so
     * callers poll on null instead of failing.
     */
    private static RecyclerView list(MyOrderActivity orders, int type) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // getArguments() is used without a null check, so every OrderFragment in the manager
            // must have been created with arguments.
            if (f instanceof OrderFragment && f.getArguments().getInt(OrderFragment.TAG) == type && f.getView() != null) {
                return TestBackend.firstOf(f.getView(), RecyclerView.class);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void paidOrdersWaitToBeWatchedAndEveryOrderIsInTheHistory() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        ApiServices api = TestBackend.signInWithProfile(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        // Keeps the free order's id, because the detail intent started by tapping the to-watch row
        // must carry this id.
        String free = api.getUserService().payFree("1.0.0.3", "m2", 1).blockingFirst().getData().getOrderId();
        // The response is discarded. This order is expected only in history, shown with a count of
        // "x 2" and an expired state.
        api.getUserService().payWithAlipay("1.0.0.3", "m1", 2, null, "0").blockingFirst();
        // the Me tab's "my orders" entry
        PridedexApplicationLike.getDefaultActivityRouter(start).openMyOrder(start, "", null);
        // The router only records a started intent on start's shadow; building the activity from
        // that intent gives it the router's extras.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Both lists load asynchronously, so the condition looks the fragments up again on every
        // poll, because they may attach after setup.
        TestBackend.await(() -> list(orders, OrderFragment.WAIT) != null && list(orders, OrderFragment.WAIT).getAdapter() != null
                && list(orders, OrderFragment.HISTORY) != null && list(orders, OrderFragment.HISTORY).getAdapter() != null);
        // Runs pending main-looper work so the view holders for the loaded rows exist before
        // findViewHolderForAdapterPosition is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RecyclerView wait = list(orders, OrderFragment.WAIT);
        assertEquals(1, wait.getAdapter().getItemCount());
        View row = wait.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("花样年华", text(row, R.id.tv_movie_name));
        assertEquals("可观看", text(row, R.id.tv_play_state));
        assertEquals("立即观看", text(row, R.id.btn_watch));
        RecyclerView history = list(orders, OrderFragment.HISTORY);
        assertEquals(2, history.getAdapter().getItemCount());
        // Position 1 may not be laid out yet. Scrolling and idling the looper create its view
        // holder; without them the lookup could return null.
        history.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View unpaid = history.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("海上钢琴师", text(unpaid, R.id.tv_movie_name));
        assertEquals("x 2", text(unpaid, R.id.tv_count));
        assertEquals("已过期", text(unpaid, R.id.tv_play_state));

        // row is the to-watch item. Tapping the row and tapping its btn_watch child start
        // different screens, which are read off the shadow in that order.
        row.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(free, detail.getStringExtra("orderid"));
        row.findViewById(R.id.btn_watch).performClick();
        Intent movie = shadowOf(orders).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("m2", movie.getStringExtra("movie_id"));
    }
}
