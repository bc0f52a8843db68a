/*
 * Checks PersonalHomePageActivity in three cases against a backend started once for the class. The
 * first is a user deep link, resolved through the manifest, that opens another user's page. The
 * second is the signed-in user's own page, opened by the router, and the third is another user's
 * page showing its tag labels. The follow button's state is judged by the resource its background
 * came from, and u1's following list on the backend confirms what each click did.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.share.DeepLinks;

import java.util.ArrayList;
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

@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    private static String text(PersonalHomePageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records the resource id a drawable was created from. Comparing ids tells the
     * follow button's two looks apart without inspecting pixels.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Queries u1's following list with the fixed arguments shown and reports whether any returned
     * user has the given id. It always asks about u1, whoever is signed in.
     */
    private static boolean following(ApiServices api, String userId) {
        List<User> users = api.getProfileApi().getFollowing("1.0.0.3", "u1", 15, 1, 1).blockingFirst().getData().getUsers();
        return users.stream().anyMatch(u -> userId.equals(u.getUserId()));
    }

    @Test
    public void userLinkShowsTheirPageAndFollowsThemOrChatsWithThem() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        // Builds the link the app shares for a user's homepage and resolves it through the package
        // manager, so the manifest filter is checked before the activity is built.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinks.userHomepageUrl("Cai")));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(PersonalHomePageActivity.class.getName(), target.activityInfo.name);
        // The resolved class is set explicitly so Robolectric can build the activity from the same
        // intent that carries the link data.
        link.setClassName(app, target.activityInfo.name);
        PersonalHomePageActivity activity = Robolectric.buildActivity(PersonalHomePageActivity.class, link).setup().get();
        TestBackend.await(() -> "Cai".equals(text(activity, R.id.tv_username)));
        assertEquals("1", text(activity, R.id.tv_funs));
        // tv_edit is hidden on someone else's page, just as tv_follow is hidden on one's own page
        // in the next test.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_edit).getVisibility());
        View follow = activity.findViewById(R.id.tv_follow);
        assertEquals(R.drawable.bg_grey_info, background(follow));

        // The first click ends with bg_folow_info and u3 absent from u1's following list. The
        // second ends with bg_grey_info, a success toast and u3 present. So grey goes with the
        // followed state, which is also how the page opens.
        follow.performClick();
        TestBackend.await(() -> background(follow) == R.drawable.bg_folow_info);
        assertFalse(following(api, "u3"));
        follow.performClick();
        TestBackend.await(() -> background(follow) == R.drawable.bg_grey_info);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, following(api, "u3"));

        // The chat screen gets the other user's chat id, not their user id, in the user extra.
        activity.findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("chat_u3", chat.getStringExtra("user"));
    }

    @Test
    public void ownPageShowsTheHeadWallAndOpensTheEditor() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openPersonalHomePage(app, "u1");
        PersonalHomePageActivity activity = Robolectric.buildActivity(PersonalHomePageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Read without waiting: on one's own page the name is already set when setup returns,
        // while the other tests wait for it.
        assertEquals("Ada", text(activity, R.id.tv_username));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_follow).getVisibility());
        // Waits for the head-wall indicator to read "1/2" before the editor entry is clicked.
        TestBackend.await(() -> "1/2".equals(text(activity, R.id.tv_tip)));

        activity.findViewById(R.id.tv_edit).performClick();
        assertEquals(UserManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUsersPageShowsTheirTags() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        PridedexApplicationLike.getDefaultActivityRouter(app).openPersonalHomePage(app, "u1");
        PersonalHomePageActivity activity = Robolectric.buildActivity(PersonalHomePageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "Ada".equals(text(activity, R.id.tv_username)));
        // The tags are read only after both waits, and only from the RecyclerView's attached
        // children.
        TestBackend.await(() -> "1/2".equals(text(activity, R.id.tv_tip)));
        RecyclerView tags = activity.findViewById(R.id.rv_tags);
        List<String> labels = new ArrayList<>();
        // Walks each attached tag row's labelsView in child order, so the joined string follows
        // on-screen order and counts only rows that are laid out.
        for (int i = 0; i < tags.getChildCount(); i++) {
            ViewGroup row = tags.getChildAt(i).findViewById(R.id.labelsView);
            for (int j = 0; j < row.getChildCount(); j++) labels.add(((TextView) row.getChildAt(j)).getText().toString());
        }
        assertEquals("剧情片 影迷", String.join(" ", labels));
    }
}
