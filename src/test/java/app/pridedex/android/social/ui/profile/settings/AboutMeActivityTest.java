/*
 * Checks the About screen without a backend: the version label, the rating link built from the
 * app's package name, the contact dialog's title, and the share popup. The share popup's copy
 * action puts the download link on the clipboard and confirms with a toast. Each step is a click
 * followed by a check of what Robolectric recorded: the started intent, the latest dialog, the
 * latest popup, or the clipboard.
 */
package app.pridedex.android.social.ui.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest {

    @Test
    public void showsTheVersionAndOffersRatingContactAndTheShareLink() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.grantPermissions(app);
        PridedexApplicationLike.getDefaultActivityRouter(app).openAboutMe(app);
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The label is "v" followed by the same version string the other tests pass to
        // getMineInfo.
        assertEquals("v1.0.0.3", ((TextView) activity.findViewById(R.id.tv_now_version)).getText().toString());

        activity.findViewById(R.id.v_score).performClick();
        // The rating tap starts an intent for this app's market details page.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());

        activity.findViewById(R.id.v_contact).performClick();
        // The dialog's title view id comes from the SweetAlert library's R class, not the app's.
        assertEquals("请使用邮件联系我们",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());

        activity.findViewById(R.id.tv_share).performClick();
        // The share tap opens a popup, and its copy view writes the link to the clipboard.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.view_copy).performClick();
        assertEquals("链接已复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertEquals("http://www.app.example/download/",
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }
}
