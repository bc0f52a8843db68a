/*
 * Checks the rooms tab. The test signs in, builds the main screen without an intent, and selects
 * the third tab. It then finds RoomFragment by type and reads the lists on its two child pages:
 * six hot rooms and two rooms of followed users. The hot list is forced through a full layout so
 * rows can be reached by position. Tapping a card must start a deep-link intent that resolves to
 * RoomDetailActivity.
 */
package app.pridedex.android.social.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.ui.room.RoomDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 47: the rooms tab lists hot rooms and rooms of followed users; a card opens the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomFragmentTest {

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
     * Returns the first RecyclerView under the given child page of the tab: 0 for hot rooms, 1 for
     * followed ones.
     */
    private static RecyclerView list(RoomFragment tab, int page) {
        Fragment f = tab.getChildFragmentManager().getFragments().get(page);
        return TestBackend.firstOf(f.getView(), RecyclerView.class);
    }

    private static String roomName(RecyclerView rows, int position) {
        // findViewByPosition returns null for rows not yet laid out, so callers must lay the list
        // out first.
        return ((TextView) rows.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_room_name)).getText().toString();
    }

    @Test
    public void hotAndFollowedRoomsOpenTheRoom() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // Built without an intent, because the tab needs only the session created by the sign-in
        // above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        RoomFragment tab = null;
        // Searches by type rather than index, so the test does not depend on the order in which
        // the main screen adds its fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomFragment) tab = (RoomFragment) f;
        }
        RecyclerView hot = list(tab, 0);
        RecyclerView follow = list(tab, 1);
        // Both lists fill from separate requests, so the test waits until each reaches its
        // expected count.
        TestBackend.await(() -> hot.getAdapter().getItemCount() == 6 && follow.getAdapter().getItemCount() == 2);
        // A tall 1080 by 10000 layout makes the layout manager place every row, so positions 1 to
        // 3 are found instead of null.
        hot.measure(0, 0);
        hot.layout(0, 0, 1080, 10000);
        assertEquals("午夜场", roomName(hot, 1));
        assertEquals("周末经典", roomName(hot, 2));
        assertEquals("点播花样年华", roomName(hot, 3));

        hot.getLayoutManager().findViewByPosition(2).performClick();
        Intent room = shadowOf(main).getNextStartedActivity();
        // The card at position 2 carries room p2 in the app's deep-link form, and the package
        // manager then routes that URI to the room screen.
        assertEquals("zmmovie://movie/roomdetail?roomId=p2", room.getDataString());
        assertEquals(RoomDetailActivity.class.getName(),
                main.getPackageManager().resolveActivity(room, 0).activityInfo.name);
    }
}
