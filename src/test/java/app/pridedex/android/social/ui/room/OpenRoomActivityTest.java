/*
 * Follows the whole flow of opening a room, from the rooms tab to the new room listed under My
 * rooms. The test starts each screen from the intent that the previous screen started, so every
 * step sees real extras. On the way it checks the form's checks in order: movie, service
 * agreement, show time. It then buys the room's show with the balance and checks that the order's
 * play button links to that presentation. Finally, it checks that the created-rooms list shows the
 * seeded room followed by the new one.
 */
package app.pridedex.android.social.ui.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.Presentation;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.movie.OrderActivity;
import app.pridedex.android.social.ui.movie.OrderDetailActivity;
import app.pridedex.android.social.ui.movie.RoomSpaceActivity;
import app.pridedex.android.social.ui.profile.MyRoomActivity;
import app.pridedex.android.social.ui.profile.fragment.RoomCreateFragment;

import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 49: opening a room, picking its movie on the hot-movie screen and filling in the form; the room shows in My rooms. */
@RunWith(RobolectricTestRunner.class)
public class OpenRoomActivityTest {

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
    public void pickOnSaleMovieAndTimeThenAgreeToCreateTheRoomAndOrderIt() {
        // A bare activity serves as the launching context, and its shadow records the intents the
        // router starts from it.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000001");
        // The rooms tab's "new" button.
        PridedexApplicationLike.getDefaultActivityRouter(any).openRoomSpace(any, null, null, true);
        RoomSpaceActivity space = Robolectric.buildActivity(RoomSpaceActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        // The room space screen, opened in create mode, starts the room form at once, so the form
        // is built from that intent.
        OpenRoomActivity form = Robolectric.buildActivity(OpenRoomActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.tv_open_room).performClick();
        // Submitting with no movie fails the first check.
        assertEquals("请选择影片", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.view_select_movie).performClick();
        SelectRoomMovieActivity pick = Robolectric.buildActivity(SelectRoomMovieActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // Finds the first RecyclerView inside the picker's list view.
        RecyclerView movies = TestBackend.firstOf(pick.findViewById(R.id.recyclerView), RecyclerView.class);
        TestBackend.await(() -> movies.getAdapter() != null && movies.getAdapter().getItemCount() == 3);
        movies.measure(0, 0);
        // Measuring and laying out with a tall height gives all three rows views, so
        // findViewByPosition can return them.
        movies.layout(0, 0, 1080, 10000);
        movies.getLayoutManager().findViewByPosition(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The movie at position 2 is not on sale; the tap only shows a toast and leaves the form's
        // movie empty.
        assertEquals("该影片暂未开售", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) form.findViewById(R.id.tv_movie_name)).getText().toString());

        movies.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing an on-sale movie goes back to the form, which then shows that movie's name and
        // price.
        assertEquals(OpenRoomActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        assertEquals("海上钢琴师", ((TextView) form.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("¥6", ((TextView) form.findViewById(R.id.tv_price)).getText().toString());

        form.findViewById(R.id.tv_open_room).performClick();
        // With a movie chosen, the next check is the service agreement.
        assertEquals("请同意服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_service)).setChecked(true);
        form.findViewById(R.id.tv_open_room).performClick();
        // The time check comes after an asynchronous step, so the test waits for its toast.
        TestBackend.await(() -> "请选择放映时间".equals(ShadowToast.getTextOfLatestToast()));
        // Tomorrow at 20:30 on the start time picker.
        form.findViewById(R.id.view_play_time).performClick();
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) times.findViewById(R.id.wv_day)).select(1);
        ((WheelView) times.findViewById(R.id.wv_hour)).select(20);
        ((WheelView) times.findViewById(R.id.wv_minute)).select(3);
        times.findViewById(R.id.tv_submit).performClick();
        // Tomorrow's date is computed the same way: the current time plus 24 hours, formatted as
        // year-month-day.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
        form.findViewById(R.id.tv_open_room).performClick();
        // peek leaves the intent in place, so the next line can still take it.
        TestBackend.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent order = shadowOf(form).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("m1", ((Movie) order.getBundleExtra("movie").getParcelable("movie")).getMovieId());
        // The order is for the new room's show: the wallet's order plays that presentation.
        Presentation show = order.getBundleExtra("movie").getParcelable("presentation");
        // The presentation in the order carries the start time picked on the wheels.
        assertEquals(tomorrow + " 20:30", show.getPstnStartAt());
        OrderActivity buy = Robolectric.buildActivity(OrderActivity.class, order).setup().get();
        ((CompoundButton) buy.findViewById(R.id.sc_balance)).setChecked(true);
        buy.findViewById(R.id.tv_submit).performClick();
        // The order screen finishing marks the end of the payment; the detail screen is started
        // next.
        TestBackend.await(buy::isFinishing);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        // The order state text filling in marks the end of the detail load.
        TestBackend.await(() -> ((TextView) detail.findViewById(R.id.tv_state)).length() > 0);
        detail.findViewById(R.id.v_play).performClick();
        // The play button opens the deep link to the room detail for the new presentation.
        assertEquals(DeepLinks.roomDetailUrl(show.getPstnId()), shadowOf(detail).getNextStartedActivity().getDataString());

        // My rooms -> created: the seed's room, then the new one, waiting for its start.
        PridedexApplicationLike.getDefaultActivityRouter(any).openMyRoom(any);
        MyRoomActivity rooms = Robolectric.buildActivity(MyRoomActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        RecyclerView created = null;
        for (Fragment f : rooms.getSupportFragmentManager().getFragments()) {
            // My rooms holds several fragments; the created-rooms list is the RecyclerView inside
            // the RoomCreateFragment.
            if (f instanceof RoomCreateFragment) created = TestBackend.firstOf(f.getView(), RecyclerView.class);
        }
        // Copied into a local that is never reassigned so that the lambda below can capture it.
        RecyclerView list = created;
        // Two rooms are expected: the seeded one and the new one.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // The new room is expected in position 1, after the seeded room.
        View room = list.getLayoutManager().findViewByPosition(1);
        assertEquals("海上钢琴师", ((TextView) room.findViewById(R.id.tv_movie_name)).getText().toString());
        assertEquals("赏评时间：" + tomorrow + " 20:30", ((TextView) room.findViewById(R.id.tv_live_time)).getText().toString());
        // A room whose start time is still ahead is shown as waiting.
        assertEquals("等待中", ((TextView) room.findViewById(R.id.tv_enter_detail)).getText().toString());
    }
}
