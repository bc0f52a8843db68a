/*
 * Tests the nearby-dates list that the router's openDate starts. Each test first gets a freshly
 * seeded backend on the same port. The nearby helper signs a user in, fixes the location, and
 * builds the list screen from the intent the router started. row lays the list out so that rows
 * exist at their positions. The first test checks both cards, the taps that lead to the detail,
 * organiser and member screens, a refused application, and the filter button. The second deletes a
 * date from its detail screen and checks that it leaves the list.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.ui.date.DateConditionActivity;
import app.pridedex.android.social.ui.date.DateDetailActivity_1;
import app.pridedex.android.social.ui.date.DateMemberListActivity;
import app.pridedex.android.social.ui.profile.PersonalHomePageActivity;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 38: nearby dates, opened from the feed's shortcut: nearest first, each card's taps, applying, the filter. */
@RunWith(RobolectricTestRunner.class)
public class DateActivityTest {

    /**
     * Not final because fresh swaps in a new instance before every test, and down then stops
     * whichever instance is current.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    /** A test deletes a date, so each gets the seed afresh on the port the app talks to. */
    @Before
    public void fresh() throws Exception {
        backend.stop();
        // The new instance takes the old one's port, which the app is already configured for, and
        // replaces the static field so the last one started is the one stopped.
        backend = new StandInBackend(backend.getPort()).start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the layout manager holds no views; the 1080 by 1920
        // bounds decide which positions are laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // findViewByPosition gives null for a position that was not laid out, so only rows that
        // fit in the bounds above can be fetched.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Nearby dates as the feed's shortcut opens them, for the user with this mobile, located in Shenzhen by 海岸影城. */
    private static DateActivity nearby(String mobile) {
        // A bare Activity is enough as the context for granting permissions, signing in and
        // starting the router, and it is what records the started intent.
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        TestBackend.signInWithProfile(backend, any, "86", mobile);
        // The location is set directly as an AMapInfo parsed from JSON, with the coordinates as
        // strings, before the date screen is built.
        PridedexApplicationLike.setaMapInfo(new Gson().fromJson("{\"city\":\"Shenzhen\",\"latitude\":\"22.52\",\"longitude\":\"113.94\"}", AMapInfo.class));
        PridedexApplicationLike.getDefaultActivityRouter(any).openDate(any);
        // The intent started by openDate is fed to Robolectric, which would otherwise not create
        // the screen.
        return Robolectric.buildActivity(DateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
    }

    @Test
    public void nearbyDatesOfferTheFilter() {
        DateActivity nearby = nearby("13800000002");
        DefaultToolbar bar = nearby.findViewById(R.id.topbar);
        assertEquals("附近约看", nearby.getSupportActionBar().getTitle().toString());

        RecyclerView list = TestBackend.firstOf(nearby.getWindow().getDecorView(), RecyclerView.class);
        // The seed has two dates near the fixed location; the list is polled because it loads
        // asynchronously.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        View near = row(list, 0);
        assertEquals("海岸影城", text(near, R.id.tv_cinema));
        // The user row, beside the success count, shows the organiser; the block under the picture the movie.
        ViewGroup userRow = (ViewGroup) near.findViewById(R.id.date_success_count).getParent();
        assertEquals("Ada", ((TextView) userRow.getChildAt(0)).getText().toString());
        ViewGroup card = (ViewGroup) near;
        // The movie block is the view immediately before the date-time view in the card, so
        // reordering the card's layout breaks this lookup.
        ViewGroup movieBlock = (ViewGroup) card.getChildAt(card.indexOfChild(near.findViewById(R.id.tv_date_time)) - 1);
        assertEquals("海上钢琴师", ((TextView) movieBlock.getChildAt(0)).getText().toString());
        // For this user d1 shows the "applied" label, while d2 further down shows the label for a
        // quick application.
        assertEquals(nearby.getString(R.string.applied), text(near, R.id.btn_apply));
        near.performClick();
        Intent detail = shadowOf(nearby).getNextStartedActivity();
        assertEquals(DateDetailActivity_1.class.getName(), detail.getComponent().getClassName());
        assertEquals("d1", detail.getStringExtra("date"));
        // Tapping the card's picture opens the organiser's home page, which carries the
        // organiser's user id.
        near.findViewById(R.id.iv_movie).performClick();
        Intent organiser = shadowOf(nearby).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), organiser.getComponent().getClassName());
        assertEquals("u1", organiser.getStringExtra("userId"));
        RecyclerView members = near.findViewById(R.id.rv_members);
        members.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_user_avatar).performClick();
        Intent memberList = shadowOf(nearby).getNextStartedActivity();
        assertEquals(DateMemberListActivity.class.getName(), memberList.getComponent().getClassName());
        // The member screen gets the whole date as a VOAppoint parcelable, not just its id.
        assertEquals("d1", ((VOAppoint) memberList.getParcelableExtra("voappoint")).getDateId());
        // Bo doesn't organise d1: its member list offers no 选TA.
        RecyclerView applicants = Robolectric.buildActivity(DateMemberListActivity.class, memberList).setup().get().findViewById(R.id.recyclerView);
        assertEquals("Bo", text(row(applicants, 0), R.id.tv_username));
        // isShown is false if the view or any of its parents is hidden.
        assertFalse(row(applicants, 0).findViewById(R.id.v_ta).isShown());

        View far = row(list, 1);
        assertEquals("天河影城", text(far, R.id.tv_cinema));
        assertEquals(nearby.getString(R.string.fast_apply), text(far, R.id.btn_apply));
        // d2 is for women only; Bo is refused.
        far.findViewById(R.id.btn_apply).performClick();
        // The refusal comes back as a toast after a server round trip, so the test waits for its
        // text.
        TestBackend.await(() -> "只限女生参加".equals(ShadowToast.getTextOfLatestToast()));
        // The row is fetched again after a fresh layout so the label is read from the current
        // view.
        assertEquals(nearby.getString(R.string.fast_apply), text(row(list, 1), R.id.btn_apply));

        // The toolbar's end text opens the filter screen.
        bar.getEndTv().performClick();
        assertEquals(DateConditionActivity.class.getName(), shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDateDeletedFromItsDetailLeavesTheList() {
        // A different mobile from the first test; this user gets a delete option on d1's detail
        // screen.
        DateActivity nearby = nearby("13800000001");
        RecyclerView list = TestBackend.firstOf(nearby.getWindow().getDecorView(), RecyclerView.class);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        DateDetailActivity_1 detail = Robolectric.buildActivity(DateDetailActivity_1.class, shadowOf(nearby).getNextStartedActivity()).setup().get();
        // The detail loads asynchronously; waiting for the movie name ensures the delete below
        // acts on a loaded date.
        TestBackend.await(() -> "海上钢琴师".equals(((TextView) detail.findViewById(R.id.tv_movie_name)).getText().toString()));
        ((DefaultToolbar) detail.findViewById(R.id.toolbar)).getEndTv().performClick();
        // The toolbar's end text opens a popup window, and the delete entry is taken from the
        // latest popup that Robolectric recorded.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        TestBackend.await(detail::isFinishing);
        // The list drops d1 only after the detail screen finishes, so the test waits for the
        // finish first and then for the shorter list.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("天河影城", text(row(list, 0), R.id.tv_cinema));
    }
}
