/*
 * Opens the room search the way the router does and types a keyword, then checks the suggestion
 * row, the result screen it leads to and the room each result opens. It also checks that an
 * unmatched keyword keeps the history view and that the history can be cleared on the backend.
 * Each test signs in again through open, which stores that account's ApiServices in the static api
 * used to read backend state.
 */
package app.pridedex.android.social.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.ui.room.RoomDetailActivity;
import app.pridedex.android.social.ui.room.RoomSearchResultActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 48: searching rooms, the result list, and the search history. */
@RunWith(RobolectricTestRunner.class)
public class RoomSearchActivityTest {

    /**
     * Started once and shared by both tests, so search history saved by one test can remain for
     * the next.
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
     * Set by open on every call, so tests must call open before reading it.
     */
    private static ApiServices api;

    private static RoomSearchActivity open() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        api = TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // The router starts the search from the bare activity, and that started intent is taken
        // back to build RoomSearchActivity.
        PridedexApplicationLike.getDefaultActivityRouter(any).openRoomSearch(any, 0);
        return Robolectric.buildActivity(RoomSearchActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchListsRoomsThatOpen() {
        RoomSearchActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("钢琴");
        RecyclerView result = search.findViewById(R.id.rv_result);
        // Typing alone triggers the search; the adapter can be absent until the first answer
        // arrives, hence the null check.
        TestBackend.await(() -> result.getAdapter() != null && result.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080x1920 gives the list room to create row 0, which
        // findViewByPosition needs.
        result.measure(0, 0);
        result.layout(0, 0, 1080, 1920);
        View row = result.getLayoutManager().findViewByPosition(0);
        assertEquals("Ada【海上钢琴师】r1", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        row.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("钢琴", next.getStringExtra("keyword"));
        RoomSearchResultActivity rooms = Robolectric.buildActivity(RoomSearchResultActivity.class, next).setup().get();
        RecyclerView list = TestBackend.firstOf(rooms.findViewById(R.id.recyclerView), RecyclerView.class);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent room = shadowOf(rooms).getNextStartedActivity();
        // The intent is checked by resolving it through the package manager, the way the system
        // picks the activity for it.
        assertEquals(RoomDetailActivity.class.getName(), rooms.getPackageManager().resolveActivity(room, 0).activityInfo.name);
        // The roomId query parameter of the intent's data is looked up on the backend to confirm
        // it names room r1.
        assertEquals("r1", api.getLiveService().getLiveDetail("1.0.0.3", room.getData().getQueryParameter("roomId"))
                .blockingFirst().getData().getRoomId());
    }

    @Test
    public void noMatchKeepsHistoryViewAndHistoryClears() {
        RoomSearchActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("无此房间");
        TestBackend.await(() -> "搜索无结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.view_history).getVisibility());
        // The unmatched keyword is still stored in the backend's search history, which the clear
        // below empties.
        assertTrue(api.getLiveService().getSearchHistory("1.0.0.3").blockingFirst().getData().getKeywords().size() > 0);

        search.findViewById(R.id.iv_clear).performClick();
        TestBackend.await(() -> "已删除历史记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, api.getLiveService().getSearchHistory("1.0.0.3").blockingFirst().getData().getKeywords().size());
    }
}
