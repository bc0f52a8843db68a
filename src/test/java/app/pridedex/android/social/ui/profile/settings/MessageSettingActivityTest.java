/*
 * Checks that the message-settings screen starts from the stored settings and that a save writes
 * the user's changes to the server. After signing in, the test opens the screen and checks the
 * initial state of the system switch and the comment choice. It then turns the switch off, picks a
 * comment option from the popup wheel and saves. The stored setting is read back through the API,
 * so the assertions cover what the server kept, not only what the screen shows.
 */
package app.pridedex.android.social.ui.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.SettingInfo;

import com.contrarywind.view.WheelView;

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
public class MessageSettingActivityTest {

    /**
     * Shared by every test in the class: started once before them in up() and stopped after them
     * in down().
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
    public void notificationSwitchesAndCommentChoiceAreSaved() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        MessageSettingActivity activity = Robolectric.buildActivity(MessageSettingActivity.class,
                new Intent(app, MessageSettingActivity.class)).setup().get();
        CompoundButton system = activity.findViewById(R.id.sc_system_allow);
        TextView comments = activity.findViewById(R.id.tv_comment_allow);
        assertTrue(system.isChecked());
        assertEquals("关闭", comments.getText().toString());

        system.performClick();
        comments.performClick();
        // Clicking the comment text opens a popup, which the test reaches through the application
        // shadow; the wheel is then moved to index 2.
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.wv_gender)).select(2);
        // Submitting the picker closes it and writes the chosen label into the comment text view.
        picker.findViewById(R.id.tv_submit).performClick();
        assertEquals("我关注的人", comments.getText().toString());
        activity.findViewById(R.id.tv_ok).performClick();
        // The save runs asynchronously, and the activity finishing marks its end, so the toast and
        // the readback must come after this wait.
        TestBackend.await(activity::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        SettingInfo saved = api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getSetting();
        // The turned-off system switch is stored as 0, and wheel index 2 is stored as comment
        // setting 2; the praise and activity-number settings were left alone and stay at 1.
        assertEquals(0, (int) saved.getMessageNotifySetting());
        assertEquals(2, (int) saved.getCommentNotifySetting());
        assertEquals(1, (int) saved.getPraiseNotifySetting());
        assertEquals(1, (int) saved.getIsShowActivityNumber());
    }
}
