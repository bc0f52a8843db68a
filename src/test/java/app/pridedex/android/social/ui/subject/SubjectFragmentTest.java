/*
 * Drives the feed tab of the main screen under Robolectric and checks four things: timeline
 * paging, photo grids on recycled entry views, praise toggling, and the screens each tap on an
 * entry starts. Every test enters through openFeed, which signs in, opens the main screen and taps
 * the second tab. page then picks a pager page and waits until its list holds an exact entry
 * count, and entry scrolls a position into view before returning its item view. One backend
 * instance serves every test in the class, and this class never undoes what a test creates on it.
 */
package app.pridedex.android.social.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.ui.home.fragment.SubjectMainFragment;
import app.pridedex.android.social.ui.profile.PersonalHomePageActivity;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Rules of a feed page: paging the timeline, praise toggling, and what each tap on an entry does. */
@RunWith(RobolectricTestRunner.class)
public class SubjectFragmentTest {

    /**
     * Started before the first test and stopped after the last, so all tests share its data.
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
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // The feed is opened before posting so that sign-in has already run; the posts are then
        // made through the app's default services for that context.
        SubjectMainFragment feed = openFeed(backend);
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(feed.getContext());
        // Fifteen type-3 posts numbered 1 to 15. The list shows newest first, so post 15 ends at
        // position 0 and post 1 at position 14, as asserted below.
        for (int i = 1; i <= 15; i++) {
            api.getSubjectApi().createSubject(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("version", "1.0.0.3").addFormDataPart("subjectType", "3")
                    .addFormDataPart("subjectContent", "独白" + i).build()).execute();
        }
        // btn_all opens a popup of type titles. Its list is found inside the latest popup window's
        // content view, and the fourth title (index 3) is tapped only once all four rows are
        // bound.
        feed.getView().findViewById(R.id.btn_all).performClick();
        RecyclerView titles = TestBackend.firstOf(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class);
        TestBackend.await(() -> titles.getChildCount() == 4);
        titles.getChildAt(3).performClick();
        // Waits until page 0 holds exactly 15 entries, one full page of the new posts.
        RecyclerView list = page(feed, 0, 15);
        assertEquals("独白15", text(entry(list, 0)));
        assertEquals("独白1", text(entry(list, 14)));
        // A 16th entry appears only after the next page is fetched. Scrolling to position 14 for
        // the previous assertion brings the list to its end, and the following entry comes from
        // the backend's seed.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 16);
        assertEquals("霸王别姬修复版预告", text(entry(list, 15)));
    }

    @Test
    public void eachEntryShowsItsOwnPhotosWhenItsViewIsReused() throws Exception {
        // Signs in directly because the posts must exist before the feed opens and loads its first
        // page.
        ApiServices api = TestBackend.signInWithProfile(backend, RuntimeEnvironment.getApplication(), "86", "13800000001");
        // Type 4 has no page of its own, so these entries show only on the all-types page 0.
        for (int i = 1; i <= 8; i++) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("version", "1.0.0.3").addFormDataPart("subjectType", "4")
                    .addFormDataPart("subjectContent", "相册" + i);
            // Post i gets i % 3 + 1 pictures: post 1 gets 2, post 2 gets 3, post 3 gets 1 and post
            // 8 gets 3. Neighbouring rows therefore differ in photo count, which exposes a grid
            // left over from another row.
            for (int k = 0; k < i % 3 + 1; k++) {
                body.addFormDataPart("pics", "p" + k + ".jpg", RequestBody.create(MediaType.parse("image/*"), new byte[]{1}));
            }
            api.getSubjectApi().createSubject(body.build()).execute();
        }
        SubjectMainFragment feed = openFeed(backend);
        ViewPager pager = feed.getView().findViewById(R.id.viewPager);
        // Page 0 is read here without page() because its exact count isn't fixed; it can also hold
        // seeded and earlier entries, so the wait is only for at least eight.
        RecyclerView list = ((RefreshableRecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()).getRecyclerView();
        TestBackend.await(() -> list.getAdapter().getItemCount() >= 8 && list.getChildCount() > 0);
        // Position p holds post 8 - p. For example, p = 0 shows post 8 with 8 % 3 + 1 = 3 photos,
        // and p = 5 shows post 3 with 1 photo. Scrolling across positions 0 to 5 recycles item
        // views, so each must rebind its own photo adapter.
        for (int p = 0; p < 6; p++) {
            View entry = entry(list, p);
            RecyclerView photos = entry.findViewById(R.id.photos);
            assertEquals("相册" + (8 - p), text(entry));
            assertEquals((8 - p) % 3 + 1, photos.getAdapter().getItemCount());
            // Exactly one decoration; a decoration added again on every bind would make this count
            // grow on recycled views.
            assertEquals(1, photos.getItemDecorationCount());
        }
    }

    @Test
    public void praiseTogglesOnEachTap() {
        SubjectMainFragment feed = openFeed(backend);
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(feed.getContext());
        // Page 1 holds a single entry, sj1, as the detail query below confirms. Its praise count
        // reads "1" after the first tap.
        TextView praise = entry(page(feed, 1, 1), 0).findViewById(R.id.tv_press_count);
        praise.performClick();
        TestBackend.await(() -> "1".equals(praise.getText().toString()));
        assertTrue(praise.isSelected());
        // Reads sj1 back from the server so the toggle is checked beyond the view's own state.
        assertTrue(api.getSubjectApi().getSubjectDetail("1.0.0.3", "sj1").blockingFirst().getData().getPraiseFlag());

        // A second tap on the same view undoes the praise: the text returns to "0", the selection
        // clears and the server count is 0.
        praise.performClick();
        TestBackend.await(() -> "0".equals(praise.getText().toString()));
        assertFalse(praise.isSelected());
        assertEquals(0, api.getSubjectApi().getSubjectDetail("1.0.0.3", "sj1").blockingFirst().getData().getPraiseCount());
    }

    @Test
    public void tapsOnAnEntryOpenItsDetailRepostAndAuthorAndFollowTheAuthor() {
        // Each tap's Intent is read with next() straight after the click, because started intents
        // are popped in order; reading them later would pair them with the wrong tap.
        SubjectMainFragment feed = openFeed(backend);
        // Page 1's only entry is authored by u2, not the signed-in user, so its follow button and
        // author link are live.
        View other = entry(page(feed, 1, 1), 0);
        other.performClick();
        Intent detail = next();
        assertEquals(SubjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("sj1", detail.getStringExtra("subjectId"));
        other.findViewById(R.id.tv_share_count).performClick();
        Intent repost = next();
        assertEquals(SubjectCreateActivity.class.getName(), repost.getComponent().getClassName());
        assertEquals("sj1", ((HomeSubject) repost.getSerializableExtra("subject")).getSubjectId());
        other.findViewById(R.id.iv_head).performClick();
        Intent author = next();
        assertEquals(PersonalHomePageActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("u2", author.getStringExtra("userId"));

        // Following is checked on both sides: first the toast, then u1's following list fetched
        // from the backend must contain u2.
        other.findViewById(R.id.tv_attention).performClick();
        TestBackend.await(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(feed.getContext());
        assertTrue(api.getProfileApi().getFollowing("1.0.0.3", "u1", 10, 1, 1).blockingFirst().getData().getUsers()
                .stream().anyMatch(u -> "u2".equals(u.getUserId())));

        // Page 2's only entry belongs to the signed-in user, and on one's own entry both the
        // follow button and the more button are GONE.
        View mine = entry(page(feed, 2, 1), 0);
        assertEquals(View.GONE, mine.findViewById(R.id.tv_attention).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.iv_more).getVisibility());
    }

    /**
     * Pops the oldest unread activity start recorded by the application's shadow, or null when
     * none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The feed tab of the main screen of a signed-in user (Ada), turned to by the tab bar. */
    public static SubjectMainFragment openFeed(StandInBackend backend) {
        // Signs in, has the router start the main screen, then builds MainActivity from that exact
        // Intent so its extras match what the router sent.
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openMain(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // Tapping the tab attached the feed fragment, which is found by type among the fragment
        // manager's fragments; if it is absent, the test fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectMainFragment) return (SubjectMainFragment) f;
        }
        throw new AssertionError("no feed tab");
    }

    /** The list of the feed's page i, once it shows n entries. */
    public static RecyclerView page(SubjectMainFragment feed, int i, int n) {
        ViewPager pager = feed.getView().findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        RecyclerView list = ((RefreshableRecyclerView) page.getView()).getRecyclerView();
        // Both conditions are needed: the count must equal n exactly, and at least one child must
        // be laid out, so callers can read views at once. A page that never reaches n fails inside
        // the await.
        TestBackend.await(() -> list.getAdapter().getItemCount() == n && list.getChildCount() > 0);
        return list;
    }

    /** The entry at position p, scrolled into view. */
    public static View entry(RecyclerView list, int p) {
        // scrollToPosition only requests a layout, so the holder for p exists only after the next
        // pass; the await covers that gap before itemView is read.
        list.scrollToPosition(p);
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(p) != null);
        return list.findViewHolderForAdapterPosition(p).itemView;
    }

    public static String text(View entry) {
        // Every entry's text sits in tv_content; it is returned as a String so assertEquals can
        // compare it.
        return ((TextView) entry.findViewById(R.id.tv_content)).getText().toString();
    }
}
