/*
 * Signs in the second profile, opens MyRoomActivity through the router, and checks the first card
 * on the created-rooms page and on the joined-rooms page. It then checks that tapping either card
 * starts a view intent whose room deep link resolves to RoomDetailActivity. Each page is found by
 * its fragment class, and its list is laid out by hand so the card view exists.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.profile.fragment.RoomCreateFragment;
import app.pridedex.android.social.ui.profile.fragment.RoomJoinFragment;
import app.pridedex.android.social.ui.room.RoomDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 54: my rooms, the ones I created and the ones I joined; a card enters the room. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomActivityTest {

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
     * Finds the fragment of the given class and waits until its list holds exactly one item. It
     * then measures the list and lays it out at 1080x1920 by hand, because without that pass the
     * layout manager has no child for findViewByPosition(0). A page with more rows would never
     * satisfy the wait. Returns null when no fragment of that class is attached.
     */
    private static View row(MyRoomActivity rooms, Class<? extends Fragment> page) {
        for (Fragment f : rooms.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView list = TestBackend.firstOf(f.getView(), RecyclerView.class);
                TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list.getLayoutManager().findViewByPosition(0);
            }
        }
        return null;
    }

    @Test
    public void createdAndJoinedRoomsOpenTheRoom() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        PridedexApplicationLike.getDefaultActivityRouter(any).openMyRoom(any);
        MyRoomActivity rooms = Robolectric.buildActivity(MyRoomActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();

        View created = row(rooms, RoomCreateFragment.class);
        assertEquals("房间号：r3", ((TextView) created.findViewById(R.id.tv_roomid)).getText().toString());
        assertEquals("邀请", ((TextView) created.findViewById(R.id.tv_enter_detail)).getText().toString());
        View joined = row(rooms, RoomJoinFragment.class);
        assertEquals("午夜场", ((TextView) joined.findViewById(R.id.tv_room_name)).getText().toString());

        joined.performClick();
        Intent room = shadowOf(rooms).getNextStartedActivity();
        // The intent carries only a URI. Resolving it through the package manager proves the
        // manifest maps this link to RoomDetailActivity.
        assertEquals("zmmovie://movie/roomdetail?roomId=r1", room.getDataString());
        assertEquals(RoomDetailActivity.class.getName(), rooms.getPackageManager().resolveActivity(room, 0).activityInfo.name);
        // getNextStartedActivity takes intents in order and the joined card's intent was already
        // taken, so this reads the created card's link with its own room id.
        created.performClick();
        assertEquals("zmmovie://movie/roomdetail?roomId=r3", shadowOf(rooms).getNextStartedActivity().getDataString());
    }
}
