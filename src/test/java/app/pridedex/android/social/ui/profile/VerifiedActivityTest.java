/*
 * Tests real-name verification, reached from row 0 of the account-safety list, with the OCR
 * ID-card result set by the test. The first test feeds a canned name and number through the camera
 * round trip, submits, and checks the certification flag on the server. It then taps the same row
 * again and finds that it now opens the ID result page showing the name. The second test steps
 * through the missing-name and missing-number checks and the refusal of a malformed number, which
 * leaves the flag at 0.
 */
package app.pridedex.android.social.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.ui.profile.settings.AccountSafeActivity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.After;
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
public class VerifiedActivityTest {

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
     * Clears the canned OCR result after each test, so the next test starts with OCR returning
     * nothing.
     */
    @After
    public void ocrFailsAgain() {
        OCR.setIDCardResult(null);
    }

    /**
     * Idles so the list is laid out, taps its first row, and returns the intent that row started;
     * which screen that intent targets depends on whether the user is already verified.
     */
    private static Intent realNameRow(Activity safe) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = TestBackend.firstOf(safe.getWindow().getDecorView(), RecyclerView.class);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(safe).getNextStartedActivity();
    }

    @Test
    public void idCardReadByOcrVerifiesTheUserAndTheResultPageShowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000001");
        PridedexApplicationLike.getDefaultActivityRouter(app).openAccountSafe(app);
        Activity safe = Robolectric.buildActivity(AccountSafeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        VerifiedActivity activity = Robolectric.buildActivity(VerifiedActivity.class, realNameRow(safe)).setup().get();
        EditText name = activity.findViewById(R.id.et_realname);
        EditText idCard = activity.findViewById(R.id.et_idcard);

        // The next OCR read will return this name and ID number.
        OCR.setIDCardResult(new IDCardResult("李雷", "11010519491231002x"));
        activity.findViewById(R.id.iv_card1).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Tapping the card image opens the OCR camera screen for result.
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // Runs the camera screen and forwards the result it set back to the verification screen,
        // as the system would when that screen finishes.
        shadowOf(activity).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // The OCR fill happens asynchronously, so the name is waited for.
        TestBackend.await(() -> "李雷".equals(name.getText().toString()));
        assertEquals("11010519491231002x", idCard.getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("成功实名认证", ShadowToast.getTextOfLatestToast());
        // Flag 1 marks the account as verified on the server.
        assertEquals(1, api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getCertificationFlag());

        // Same row as before; now that the user is verified, it opens the ID result page.
        Intent result = realNameRow(safe);
        assertEquals(IdcardActivity.class.getName(), result.getComponent().getClassName());
        IdcardActivity idcard = Robolectric.buildActivity(IdcardActivity.class, result).setup().get();
        ViewGroup lines = (ViewGroup) idcard.findViewById(android.R.id.content);
        // The page's lines appear only after a load, so the test waits until a text view exists.
        TestBackend.await(() -> TestBackend.firstOf(lines, TextView.class) != null);
        assertEquals("姓名：李雷", TestBackend.firstOf(lines, TextView.class).getText().toString());
    }

    @Test
    public void missingNameOrIdOrAMalformedIdIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        ApiServices api = TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        // Opened straight through the router rather than through the account-safety list.
        PridedexApplicationLike.getDefaultActivityRouter(app).openVerified(app);
        VerifiedActivity activity = Robolectric.buildActivity(VerifiedActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_realname)).setText("韩梅梅");
        // The name is checked first; the missing ID number is reported only once a name is
        // entered.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_idcard)).setText("12345");
        // A five-digit number is refused only after a wait, so this check does not complete
        // synchronously with the click.
        activity.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(() -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Nothing was saved, so the flag stays 0.
        assertEquals(0, api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData().getUser().getCertificationFlag());
    }
}
