/*
 * Tests the nickname editor as reached from row 0 of the profile editor. One test saves a valid
 * new nickname and checks both the server copy and the app's cached user. The other walks the
 * refusals on a different account: an unchanged name, three too-short inputs, and a nickname the
 * server reports as taken. After that, the server still holds the old name and the editor stays
 * open. nickname() always reads from the server, not from the screen.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;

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
 * The tall screen makes sure the profile editor's rows are laid out when open() taps one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class UpdateUsernameActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void up() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void down() {
        backend.stop();
    }

    /** The nickname editor as the profile editor's first row opens it. */
    private static UpdateUsernameActivity open(Application app) {
        PridedexApplicationLike.getDefaultActivityRouter(app).openUserManager(app);
        // The profile editor is only needed to launch the nickname editor, so its controller is
        // dropped after use.
        UserManagerActivity manager = UserManagerActivityTest.open(shadowOf(app).getNextStartedActivity()).get();
        UserManagerActivityTest.click(manager, 0);
        return Robolectric.buildActivity(UpdateUsernameActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
    }

    private static String nickname(ApiServices api) {
        // Reads through the API rather than the UI, so it reflects what the server stored.
        return api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getUserNickname();
    }

    @Test
    public void newNicknameIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        UpdateUsernameActivity activity = open(app);
        EditText edit = activity.findViewById(R.id.et_username);
        // The field opens prefilled with this account's current nickname.
        assertEquals("Bo", edit.getText().toString());

        // 12 characters, within the 4 to 13 limit that the refusal toast names.
        edit.setText("Bobby Tables");
        activity.findViewById(R.id.tv_finish).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("修改昵称成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("Bobby Tables", nickname(api));
        // The app's cached user is updated together with the server copy.
        assertEquals("Bobby Tables", PridedexApplicationLike.getmUserInfo().getUser().getUserNickname());
    }

    @Test
    public void emptyShortUnchangedOrTakenNicknameIsNotSaved() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        // Signs in a second number before the account under test; the taken-nickname case below
        // depends on the backend state this leaves.
        TestBackend.signIn(backend, app, "86", "13900000001");
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        UpdateUsernameActivity activity = open(app);
        EditText edit = activity.findViewById(R.id.et_username);

        // This is the current nickname, so it is refused locally.
        edit.setText("Ada");
        activity.findViewById(R.id.tv_finish).performClick();
        assertEquals("没有修改新昵称哦~", ShadowToast.getTextOfLatestToast());
        // Empty, blank and three-character input all get the length toast, so whitespace alone
        // does not count toward the minimum of 4.
        for (String tooShort : new String[]{"", "   ", "Abc"}) {
            edit.setText(tooShort);
            activity.findViewById(R.id.tv_finish).performClick();
            assertEquals("请设置4-13个长度的字符作为新昵称", ShadowToast.getTextOfLatestToast());
        }

        // Six characters pass the local length check, so only the server refuses this name, which
        // is why the toast is waited for.
        edit.setText("用户0001");
        activity.findViewById(R.id.tv_finish).performClick();
        TestBackend.await(() -> "昵称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ada", nickname(api));
        assertFalse(activity.isFinishing());
    }
}
