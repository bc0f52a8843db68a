/*
 * Exercises the profile editor and provides the helpers the other profile tests use to open it and
 * to read or tap its rows by adapter position. Every path goes through open(), which waits for the
 * head-wall fragment so that no load is still running when a test ends. The tests cover the tag
 * rows, a cancelled gender pick, and a full edit of gender, birthday, region and head wall. Each
 * picker popup updates its row at once, but the server gets those edits only on finish. Photos are
 * the exception: the wall uploads and deletes them immediately.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.ui.home.MainActivity;

import com.contrarywind.view.WheelView;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInBackend;

/**
 * The tall screen keeps rows down to position 6 laid out; findViewHolderForAdapterPosition returns
 * null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class UserManagerActivityTest {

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
     * Builds the editor and waits for its head wall to load: a wall left loading when a test ends
     * stays on the bus and fails on the next wall's event 0.
     */
    static ActivityController<UserManagerActivity> open(Intent intent) {
        ActivityController<UserManagerActivity> controller = Robolectric.buildActivity(UserManagerActivity.class, intent).setup();
        // The wall fragment is looked up once, and the wait then polls that same instance.
        Object wall = controller.get().getSupportFragmentManager().findFragmentById(R.id.head_wall);
        // The field is read by reflection by its name, so renaming it in the fragment breaks this
        // wait.
        TestBackend.await(() -> ReflectionHelpers.getField(wall, "doPhoto") != null);
        return controller;
    }

    /** The texts of a row of the editor's list, e.g. "性别 女". */
    static String row(Activity activity, int position) {
        // Runs pending main-thread work first, so the list holds the latest data before its
        // holders are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup parent = activity.findViewById(R.id.parent);
        // The list is taken as the last child of the parent layout, and click() relies on the same
        // position.
        RecyclerView rows = (RecyclerView) parent.getChildAt(parent.getChildCount() - 1);
        return texts(rows.findViewHolderForAdapterPosition(position).itemView).trim();
    }

    /**
     * Collects the text of every TextView below the view in child order, each prefixed with one
     * space; other views add nothing. A row with the texts 性别 and 男 gives " 性别 男", which row()
     * trims to "性别 男".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return " " + ((TextView) view).getText();
        StringBuilder b = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }

    static void click(Activity activity, int position) {
        // Uses the same idle and lookup as row(), so the tap hits a row bound with current data.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup parent = activity.findViewById(R.id.parent);
        RecyclerView rows = (RecyclerView) parent.getChildAt(parent.getChildCount() - 1);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static PopupWindow popup() {
        // Each picker opens a new PopupWindow, so this returns the one opened by the most recent
        // tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void tagRowsShowTheirOwnGroupsOnceTheMeTabHasLoadedTheProfile() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        // Uses a plain sign-in here, and the editor is opened from the Me tab only after that tab
        // has fetched the profile.
        TestBackend.signIn(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openMain(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        // Child 3 of the tab strip was tapped above, and the Me tab's fragment is likewise index 3
        // in the fragment manager.
        View me = main.getSupportFragmentManager().getFragments().get(3).getView();
        // Waits until the Me tab shows this user's name, which proves the profile has loaded
        // before the editor is opened from it.
        TestBackend.await(() -> "Ada".equals(((TextView) me.findViewById(R.id.tv_name)).getText().toString()));
        me.findViewById(R.id.tv_edit_profile).performClick();
        UserManagerActivity activity = open(shadowOf(main).getNextStartedActivity()).get();
        // Rows 5 and 6 are the film-tag and personal-tag rows.
        assertEquals("电影标签  剧情片", row(activity, 5));
        assertEquals("个性标签  影迷", row(activity, 6));
    }

    @Test
    public void aGenderPickedThenCancelledIsNotSaved() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "852", "61234567");
        PridedexApplicationLike.getDefaultActivityRouter(app).openUserManager(app);
        UserManagerActivity activity = open(shadowOf(app).getNextStartedActivity()).get();
        click(activity, 2);
        ((WheelView) popup().getContentView().findViewById(R.id.wv_gender)).select(2);
        // Index 2 was selected on the gender wheel above, but cancel is tapped, so the row must
        // keep the saved gender.
        popup().getContentView().findViewById(R.id.tv_cancel).performClick();
        assertEquals("性别 男", row(activity, 2));

        activity.findViewById(R.id.tv_finish).performClick();
        TestBackend.await(activity::isFinishing);
        // Gender 1 is the 男 the row showed, and finishing saves it unchanged.
        assertEquals(1, api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getUserGender());
    }

    @Test
    public void editsGenderBirthdayRegionAndHeadWallThenSavesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        PridedexApplicationLike.getDefaultActivityRouter(app).openUserManager(app);
        UserManagerActivity activity = open(shadowOf(app).getNextStartedActivity()).get();
        // This account starts with gender 1, shown as 男.
        assertEquals("性别 男", row(activity, 2));

        click(activity, 2);
        ((WheelView) popup().getContentView().findViewById(R.id.wv_gender)).select(2);
        // Submit writes the pick into the row only: wheel index 2 becomes gender 2, shown as 女,
        // and the server sees it on finish.
        popup().getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals("性别 女", row(activity, 2));

        click(activity, 1);
        // The first wheel in the date popup is the year wheel.
        WheelView year = TestBackend.firstOf(popup().getContentView(), WheelView.class);
        // Selects index 50, which is 2000 for a wheel starting at 1950; month and day stay on
        // their first entries.
        year.select(2000 - 1950);
        ((ViewGroup) ((ViewGroup) popup().getContentView()).getChildAt(0)).getChildAt(1).performClick();
        // The second child of the popup's first row commits the date, as this row check confirms
        // with 2000-01-01.
        assertEquals("出生日期 2000-01-01", row(activity, 1));

        PopupWindow birthday = popup();
        // A tap on the region row may not open its popup at once, so the tap is repeated until a
        // popup other than the birthday one appears.
        TestBackend.await(() -> {
            click(activity, 3);
            return popup() != birthday;
        });
        ((WheelView) popup().getContentView().findViewById(R.id.wv_province)).select(1);
        // Index 1 on the province wheel is picked and submitted; the row's value text holds
        // province and city with no separator between them.
        popup().getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals("地区 BeijingBeijing", row(activity, 3));

        RecyclerView wall = ((ViewGroup) activity.findViewById(R.id.head_wall)).findViewById(R.id.recyclerView);
        // With no photos yet, the wall shows a single item, and tapping it starts a pick.
        TestBackend.await(() -> wall.getAdapter() != null && wall.getChildCount() == 1);
        wall.getChildAt(0).performClick();
        File picked = File.createTempFile("head", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // Lets the click's posted work start the picker before its request is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked photo appears as a second item next to the first one.
        TestBackend.await(() -> wall.getChildCount() == 2);
        // The upload reaches the server right away, before finish is tapped.
        assertEquals(1, api.getAlbumService().getPhotos("1.0.0.3", 15, 1, 1, 2).blockingFirst().getData().getPhotos().size());

        // a tap on a photo toggles its delete button, which deletes it
        TestBackend.await(() -> {
            // Taps only while the delete button is hidden, because another tap would hide it
            // again.
            if (wall.getChildAt(0).findViewById(R.id.iv_delete).getVisibility() != View.VISIBLE) wall.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return wall.getChildAt(0).findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE;
        });
        wall.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        TestBackend.await(() -> wall.getChildCount() == 1);
        // Deleting the photo also reaches the server straight away.
        assertEquals(0, api.getAlbumService().getPhotos("1.0.0.3", 15, 1, 1, 2).blockingFirst().getData().getPhotos().size());

        activity.findViewById(R.id.tv_finish).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("成功修改个人资料", ShadowToast.getTextOfLatestToast());
        User saved = api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser();
        // Gender, birthday and region reach the server only through this finish.
        assertEquals(2, saved.getUserGender());
        assertEquals("2000-01-01", saved.getBirthday());
        assertEquals("Beijing", saved.getProvince());
        assertEquals("Beijing", saved.getCity());
    }
}
