/*
 * Checks the Me tab for a signed-in user with a complete profile. The test opens the main screen
 * through the router and selects the fourth tab. It waits for the name to load, checks the follow
 * and fan counts, and checks that no completion screen was started. It then taps the follow entry
 * and the settings row of the menu and checks which activities they start.
 */
package app.pridedex.android.social.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.ui.profile.MyAttentionActivity;
import app.pridedex.android.social.ui.profile.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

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
     * Reads a TextView's text under root by id; a wrong id or a non-TextView view throws here.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheSignedInUserAndOpensItsEntries() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        TestBackend.signIn(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openMain(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        // Index 3 of the fragment list is taken as the fourth tab's fragment, which holds only
        // while fragments are added in tab order.
        Fragment me = activity.getSupportFragmentManager().getFragments().get(3);
        View root = me.getView();
        // The profile loads asynchronously, so the name is polled before the counts are read.
        TestBackend.await(() -> "Ada".equals(text(root, R.id.tv_name)));
        assertEquals("1", text(root, R.id.tv_attention_count));
        assertEquals("1", text(root, R.id.tv_funs_count));
        // A complete profile must not redirect, so no intent is recorded yet; this is the opposite
        // of the new-user case.
        assertNull("a complete profile opens nothing", shadowOf(activity).getNextStartedActivity());

        root.findViewById(R.id.layout_attention).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAttentionActivity.class.getName(), next.getComponent().getClassName());
        // The follow count shown on the page, 1, is passed on as the attention extra; default 0
        // would expose a missing extra.
        assertEquals(1, next.getIntExtra("attention", 0));

        RecyclerView menu = root.findViewById(R.id.rv_profile);
        // Row 5 of the profile menu is the settings entry, so reordering the menu changes which
        // screen this opens.
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
