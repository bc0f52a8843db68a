/*
 * Tests SettingTagsActivity, the tag picker for one tag type, against a backend started once for
 * the class. The first test reaches it from the user manager's row, toggles tags in the first
 * group and checks both the picked section and the saved profile tags. The second opens it by type
 * through the router, adds a custom tag through CustomTagActivity, picks another tag, saves and
 * checks the user manager's row. It then deletes the custom tag from a fresh picker and confirms
 * the backend has none left. Sections are found by their position beside the toolbar, not by id.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.Tag;
import app.pridedex.android.social.backend.model.Tags;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/**
 * The 1000dp-tall screen gives the lists room to lay out their children, which the tests read by
 * index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingTagsActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The labels of the binding's sections: the custom tags come first on screen, the picked ones second. */
    private static final int CUSTOM = 1, PICKED = 2;

    /**
     * Takes the toolbar's parent, its child at index, and that child's second child as the
     * LabelsView. Any change to the layout's nesting or order breaks this lookup.
     */
    private static LabelsView section(Activity activity, int index) {
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.topbar).getParent()).getChildAt(index);
        return (LabelsView) content.getChildAt(1);
    }

    /**
     * Joins the labels' texts in child order with single spaces; no children give the empty
     * string.
     */
    private static String labels(ViewGroup labels) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < labels.getChildCount(); i++) texts.add(((TextView) labels.getChildAt(i)).getText().toString());
        return String.join(" ", texts);
    }

    /**
     * Flattens every tag description across the groups in order, separated by spaces. An empty
     * list gives the empty string, which the deletion check relies on.
     */
    private static String decs(List<Tags> groups) {
        List<String> texts = new ArrayList<>();
        for (Tags group : groups) for (Tag tag : group.getTag()) texts.add(tag.getDec());
        return String.join(" ", texts);
    }

    @Test
    public void personalTagsArePickedAndSaved() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openUserManager(app);
        // Reuses UserManagerActivityTest's helpers to build the manager and click its row 6, which
        // must start the picker with tagType 1.
        Activity manager = UserManagerActivityTest.open(shadowOf(app).getNextStartedActivity()).get();
        UserManagerActivityTest.click(manager, 6);
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("tagType", 0));
        SettingTagsActivity activity = Robolectric.buildActivity(SettingTagsActivity.class, next).setup().get();
        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        // The two groups load asynchronously, so the test waits for both to be attached before
        // reading them.
        TestBackend.await(() -> groups.getChildCount() == 2);
        assertEquals("影迷", labels(section(activity, PICKED)));

        // The first group's LabelsView is the second child of its row and lists both of its tags.
        LabelsView personality = (LabelsView) ((ViewGroup) groups.getChildAt(0)).getChildAt(1);
        assertEquals("影迷 夜猫子", labels(personality));
        // Picked starts with only the first tag. Clicking the second tag appends it, and clicking
        // the first then removes it, leaving only the second. So a click toggles a tag, and new
        // picks go to the end.
        personality.getChildAt(1).performClick();
        assertEquals("影迷 夜猫子", labels(section(activity, PICKED)));
        personality.getChildAt(0).performClick();
        assertEquals("夜猫子", labels(section(activity, PICKED)));

        ((DefaultToolbar) activity.findViewById(R.id.topbar)).getEndTv().performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("夜猫子", decs(api.getTagService().getProfileTags("1.0.0.3", 1, 2).blockingFirst().getData().getSelectedTags()));
    }

    @Test
    public void customTagIsAddedThenATagIsPickedAndSavedAndTheCustomOneDeletedButAnEmptyOneIsNotAdded() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        PridedexApplicationLike.getDefaultActivityRouter(app).openSettingTags(app, 2);
        SettingTagsActivity activity = Robolectric.buildActivity(SettingTagsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // iv_add starts CustomTagActivity with the picker's own tagType, 2 here.
        activity.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("tagType", 0));
        CustomTagActivity custom = Robolectric.buildActivity(CustomTagActivity.class, next).setup().get();
        // With no text entered, the finish button only shows a toast, so the finish wait below
        // depends on real input.
        custom.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入标签", ShadowToast.getTextOfLatestToast());

        ((EditText) custom.findViewById(R.id.et_tag)).setText("午夜场");
        custom.findViewById(R.id.tv_finish).performClick();
        TestBackend.await(custom::isFinishing);
        // After the custom screen finishes, the picker reloads: the new tag appears in the custom
        // section and is picked automatically.
        TestBackend.await(() -> "午夜场".equals(labels(section(activity, CUSTOM))));
        TestBackend.await(() -> "午夜场".equals(labels(section(activity, PICKED))));

        // a tag picked in the list that the new tag reloaded is saved with it and shown on the profile
        RecyclerView groups = activity.findViewById(R.id.recyclerView);
        // The groups are read again after the reload. Clicking the first group's second tag
        // appends it after the custom pick, giving two picks.
        TestBackend.await(() -> groups.getChildCount() == 2);
        ((LabelsView) ((ViewGroup) groups.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        assertEquals("午夜场 爱情片", labels(section(activity, PICKED)));
        ((DefaultToolbar) activity.findViewById(R.id.topbar)).getEndTv().performClick();
        TestBackend.await(activity::isFinishing);
        // A new user manager must show both saved picks in row 5 after the row's label, so the
        // save reached the profile.
        PridedexApplicationLike.getDefaultActivityRouter(app).openUserManager(app);
        Activity manager = UserManagerActivityTest.open(shadowOf(app).getNextStartedActivity()).get();
        assertEquals("电影标签  午夜场 爱情片", UserManagerActivityTest.row(manager, 5));

        PridedexApplicationLike.getDefaultActivityRouter(app).openSettingTags(app, 2);
        // A fresh picker must load both saved picks from the backend.
        SettingTagsActivity again = Robolectric.buildActivity(SettingTagsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "午夜场 爱情片".equals(labels(section(again, PICKED))));
        // Tapping a custom label opens a popup, and its confirm deletes the tag. The deletion must
        // empty the custom section and then the backend's custom list.
        section(again, CUSTOM).getChildAt(0).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.confirm).performClick();
        TestBackend.await(() -> "已删除标签".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.await(() -> "".equals(labels(section(again, CUSTOM))));
        assertEquals("", decs(api.getTagService().getProfileTags("1.0.0.3", 2, 1).blockingFirst().getData().getCustomTags()));
    }
}
