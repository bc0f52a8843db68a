/*
 * Exercises the two detail screens against a backend whose seed is restored before each test:
 * DateDetailActivity_1, opened by the router for the organiser, and the older DateDetailActivity,
 * fed a Date fetched through the API. The tests cover deleting one's own date, signing up and
 * following the organiser, and how ownership, a gender limit or being chosen changes the sign-up
 * button. Results are checked both on screen and by asking the backend directly.
 */
package app.pridedex.android.social.ui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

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

/** Jobs 43-44: a date's detail, deleting my date; signing up, following and contacting the organiser. */
@RunWith(RobolectricTestRunner.class)
public class DateDetailActivityTest {

    private static StandInBackend backend;
    /**
     * Built afresh for each test; serves as the context for permissions, sign-in and the router.
     */
    private Activity any;

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** Each test changes the dates, so each gets the seed afresh on the port the app talks to. */
    @Before
    public void up() throws Exception {
        // The old instance is stopped first so its port is free for the new one; keeping the same
        // port keeps the app's configured base URL valid.
        backend.stop();
        backend = new StandInBackend(backend.getPort()).start();
        any = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.grantPermissions(any);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The older detail screen takes the date itself; nothing in the app opens it. */
    private DateDetailActivity signUpScreen(ApiServices api, String dateId) {
        // The date comes from the backend's detail response, so the screen starts from the same
        // data the backend holds.
        Date date = api.getDateService().getDateDetail("1.0.0.3", dateId).blockingFirst().getData().getDate();
        // The cast selects the Parcelable overload of putExtra for the "date" extra.
        Intent intent = new Intent(any, DateDetailActivity.class).putExtra("date", (Parcelable) date);
        return Robolectric.buildActivity(DateDetailActivity.class, intent).setup().get();
    }

    @Test
    public void organiserSeesDetailAndDeletesIt() {
        // This mobile signs in as d1's organiser, so the detail screen shows the owner's controls.
        ApiServices api = TestBackend.signInWithProfile(backend, any, "86", "13800000001");
        // As My dates and the movie home's date cards open it.
        PridedexApplicationLike.getDefaultActivityRouter(any).openDateDetail(any, "d1");
        DateDetailActivity_1 detail = Robolectric.buildActivity(DateDetailActivity_1.class, shadowOf(any).getNextStartedActivity()).setup().get();
        // The detail loads asynchronously; the movie name is polled before the other fields are
        // read.
        TestBackend.await(() -> "海上钢琴师".equals(text(detail, R.id.tv_movie_name)));
        assertEquals("海岸影城", text(detail, R.id.tv_cinema));
        assertEquals("Ada", text(detail, R.id.tv_other_name));
        assertEquals("还未选择约会对象", text(detail, R.id.tv_date_state));
        // The seeded d1 has one applicant, shown in the screen's list.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ((DefaultToolbar) detail.findViewById(R.id.toolbar)).getEndTv().performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView delete = menu.getContentView().findViewById(R.id.tv_delete);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        TestBackend.await(detail::isFinishing);
        // After deletion the backend lists no dates for the organiser.
        assertEquals(0, api.getProfileApi().getActivities("1.0.0.3", 15, 1, 1).blockingFirst().getData().getDates().size());
    }

    @Test
    public void signUpAndFollowOrganiser() {
        // A different account, u3 according to the check below, signs up for someone else's date.
        ApiServices api = TestBackend.signInWithProfile(backend, any, "852", "61234567");
        DateDetailActivity detail = signUpScreen(api, "d1");
        TextView signUp = detail.findViewById(R.id.tv_sign_date);
        // Waiting for the gender label shows the screen has loaded before the button state is
        // read.
        TestBackend.await(() -> "不限制性别".equals(text(detail, R.id.tv_allowed_girl)));
        assertTrue(signUp.isEnabled());
        signUp.performClick();
        TestBackend.await(() -> "已报名".equals(signUp.getText().toString()));
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        // Once signed up, the button is disabled so a second sign-up cannot be sent.
        assertFalse(signUp.isEnabled());
        assertTrue(api.getDateService().getDateUsers("1.0.0.3", "d1").blockingFirst().getData().getUsers().stream()
                .anyMatch(u -> "u3".equals(u.getUser().getUserId())));

        TextView follow = detail.findViewById(R.id.tv_attention);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        TestBackend.await(() -> "已关注".equals(follow.getText().toString()));
        // The follow is checked from the backend: u3's following list must now contain u1, d1's
        // organiser.
        assertTrue(api.getUserService().getFollowing("1.0.0.3", "u3", 20, 1, 0).blockingFirst().getData().getUsers().stream()
                .anyMatch(u -> "u1".equals(u.getUserId())));
    }

    @Test
    public void onlyTheChosenContactsAndGenderOrOwnershipBarSignUp() {
        ApiServices api = TestBackend.signInWithProfile(backend, any, "86", "13800000001");
        View own = signUpScreen(api, "d1").findViewById(R.id.tv_sign_date);
        // On the organiser's own date the sign-up button is hidden once the screen has loaded.
        TestBackend.await(() -> own.getVisibility() == View.GONE);
        // Confirming u2 directly through the API sets up the chosen-applicant case without going
        // through the member list.
        api.getDateService().confirmDateUser("d1", "u2", "1.0.0.3").blockingFirst();

        // The second account is the applicant confirmed above, as the contact button on d1 later
        // shows.
        api = TestBackend.signInWithProfile(backend, any, "86", "13800000002");
        // d2 limits sign-up by gender and this account does not qualify, so its button must stay
        // disabled.
        DateDetailActivity femaleOnly = signUpScreen(api, "d2");
        TestBackend.await(() -> "只限女生参加".equals(text(femaleOnly, R.id.tv_allowed_girl)));
        assertFalse(femaleOnly.findViewById(R.id.tv_sign_date).isEnabled());

        // For the confirmed applicant the sign-up button becomes a contact button that starts a
        // chat.
        DateDetailActivity chosen = signUpScreen(api, "d1");
        TextView contact = chosen.findViewById(R.id.tv_sign_date);
        TestBackend.await(() -> "联系TA".equals(contact.getText().toString()));
        contact.performClick();
        Intent chat = shadowOf(chosen).getNextStartedActivity();
        // The chat is addressed by the organiser's chat id in the "user" extra.
        assertEquals("chat_u1", chat.getStringExtra("user"));
    }
}
