/*
 * Tests the organiser's review of applicants, reached three ways: from an avatar on a My dates
 * card, from the router with a date found in the organiser's own list, and through the separate
 * selection list. Each test starts from a freshly seeded backend on the same port, drives the
 * confirm popups, and then asks the API which applicant the backend marked confirmed and how the
 * date's status changed.
 */
package app.pridedex.android.social.ui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.ui.profile.MyDateActivity;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.contrarywind.view.WheelView;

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

/** Job 45: the organiser reviews who signed up and confirms one. */
@RunWith(RobolectricTestRunner.class)
public class DateMemberListActivityTest {

    /**
     * Replaced before each test; stopped once after the class.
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

    /** A test that signs up or confirms changes the dates, so each gets the seed afresh on the same port. */
    @Before
    public void fresh() throws Exception {
        backend.stop();
        // Reusing the port keeps the app's base URL, set when the class started, pointing at the
        // new instance.
        backend = new StandInBackend(backend.getPort()).start();
    }

    private static RecyclerView rows(RecyclerView list, int count) {
        // This helper also waits for an adapter to be set, since a list may have none until its
        // data arrives, then lays the list out so its rows exist.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void organiserConfirmsAnApplicantFromMyDates() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        ApiServices api = TestBackend.signInWithProfile(backend, any, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(any).openMyDate(any);
        MyDateActivity dates = Robolectric.buildActivity(MyDateActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        // The first fragment is taken as the launched tab; it holds the card of the seeded d1.
        Fragment launched = dates.getSupportFragmentManager().getFragments().get(0);
        // The card list sits under R.id.recyclerView inside the fragment's view; firstOf picks the
        // first RecyclerView found there.
        RecyclerView card = rows(TestBackend.firstOf(launched.getView().findViewById(R.id.recyclerView), RecyclerView.class), 1);
        // Each card carries its own avatar list of applicants; clicking the only avatar opens the
        // review screen.
        RecyclerView avatars = rows(card.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView), 1);
        avatars.getLayoutManager().findViewByPosition(0).performClick();
        Intent review = shadowOf(dates).getNextStartedActivity();
        assertEquals(DateMemberListActivity.class.getName(), review.getComponent().getClassName());

        DateMemberListActivity members = Robolectric.buildActivity(DateMemberListActivity.class, review).setup().get();
        RecyclerView applicants = rows(members.findViewById(R.id.recyclerView), 1);
        assertEquals("Bo", ((TextView) applicants.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_username)).getText().toString());
        // v_ta on a row opens a confirmation popup, and its positive button sends the
        // confirmation.
        applicants.getLayoutManager().findViewByPosition(0).findViewById(R.id.v_ta).performClick();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ask.getContentView().findViewById(R.id.tv_positive).performClick();
        // The confirmation has completed once a popup other than the question appears; that new
        // popup is the match notice.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != ask);
        PopupWindow matched = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(matched.getContentView().findViewById(R.id.tv_close) != null);
        DateUser bo = api.getDateService().getDateUsers("1.0.0.3", "d1").blockingFirst().getData().getUsers().get(0);
        // The outcome is read from the backend rather than the screen, for both the applicant and
        // the date.
        assertEquals(1, bo.getIsConfirm());
        assertEquals(9, api.getDateService().getDateDetail("1.0.0.3", "d1").blockingFirst().getData().getDate().getDateStatus());
    }

    @Test
    public void applicantPickedFromAGenderFilteredListIsTheOneConfirmed() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        ApiServices api = TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // The second account creates a new date, so the two applicants added below are the only
        // ones on it.
        String dateId = api.getDateService().createDate("1.0.0.3", "m1", "c1", "1906543800000", 0, 0).blockingFirst().getData().getDate().getDateId();
        // Two other accounts join it, each through the ApiServices returned by its own sign-in.
        TestBackend.signInWithProfile(backend, any, "852", "61234567").getDateService().joinDate("1.0.0.3", dateId).blockingFirst();
        TestBackend.signInWithProfile(backend, any, "86", "13800000001").getDateService().joinDate("1.0.0.3", dateId).blockingFirst();
        // Signing back in as the creator makes the later API calls and the review screen act for
        // the organiser.
        api = TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // The router takes the date as the VOAppoint from the organiser's own list, so it is
        // picked out of that list by id.
        VOAppoint mine = api.getProfileApi().getActivities("1.0.0.3", 15, 1, 1).blockingFirst().getData().getDates().stream()
                .filter(d -> dateId.equals(d.getDateId())).findFirst().get();
        PridedexApplicationLike.getDefaultActivityRouter(any).openDateMemberList(any, mine, 9, 0);
        DateMemberListActivity members = Robolectric.buildActivity(DateMemberListActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        // Both applicants show before filtering.
        rows(members.findViewById(R.id.recyclerView), 2);

        members.findViewById(R.id.btn_gender).performClick();
        View genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) genders.findViewById(R.id.wv_gender)).select(2);
        genders.findViewById(R.id.tv_submit).performClick();
        RecyclerView women = rows(members.findViewById(R.id.recyclerView), 1);
        assertEquals("Ada", ((TextView) women.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_username)).getText().toString());
        // Confirming from the filtered list must reach this applicant, not whoever held position 0
        // in the unfiltered list.
        women.getLayoutManager().findViewByPosition(0).findViewById(R.id.v_ta).performClick();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ask.getContentView().findViewById(R.id.tv_positive).performClick();
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != ask);
        // Only u1 may be confirmed; the nickname used as each assertion's message names the
        // applicant that is wrong.
        for (DateUser applicant : api.getDateService().getDateUsers("1.0.0.3", dateId).blockingFirst().getData().getUsers()) {
            assertEquals(applicant.getUser().getUserNickname(), "u1".equals(applicant.getUser().getUserId()) ? 1 : 0, applicant.getIsConfirm());
        }
    }

    @Test
    public void selectListAsksForAPickBeforeConfirming() {
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
        // This account opens the selection list for d2 without choosing anyone.
        TestBackend.signInWithProfile(backend, any, "852", "61234567");
        // The detail screen's sign-up avatars open this list; d2 has no sign-ups yet.
        PridedexApplicationLike.getDefaultActivityRouter(any).openDateSelectList(any, "d2");
        DateSelectListActivity select = Robolectric.buildActivity(DateSelectListActivity.class, shadowOf(any).getNextStartedActivity()).setup().get();
        ((DefaultToolbar) select.findViewById(R.id.topbar)).getEndTv().performClick();
        assertEquals("请选择心动的Ta", ShadowToast.getTextOfLatestToast());
    }
}
