/*
 * Drives a room's share sheet under Robolectric against the StandInBackend started once for the
 * class. The test signs in a profile, hands the app a RecordVoiceService binder, opens
 * RoomDetailActivity from a room deep link and waits for the room's title to load. It then opens
 * the popup and checks the copy button's toast and clipboard text. Finally it sets a WeChat
 * sign-in result in ShareSDK so the WeChat button's share completes and the sheet closes.
 */
package app.pridedex.android.social.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.service.RecordVoiceService;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.room.RoomDetailActivity;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInBackend;

/** Job 20: sharing a room: the share sheet with the backend's link, copying it, sharing to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class SharePopWindowTest {

    /**
     * Shared by the single test; up starts it before the class runs and down stops it afterwards,
     * so a test must not stop it itself.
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
    public void roomsShareSheetCopiesItsLinkAndSharesToWechat() {
        Application app = RuntimeEnvironment.getApplication();
        // Signs a profile in on the backend before any screen is opened, so the room screen runs
        // with a logged-in user.
        TestBackend.signInWithProfile(backend, app, "86", "13800000002");
        // Robolectric does not start a real service on bindService, so this created service's
        // binder is registered for RecordVoiceService's component; a bind from the activity then
        // receives it.
        RecordVoiceService voice = Robolectric.buildService(RecordVoiceService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordVoiceService.class), voice.onBind(null));
        // The deep link carries room id "p1", which is the id the copied share link is expected to
        // end with.
        RoomDetailActivity room = Robolectric.buildActivity(RoomDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinks.roomDetailUrl("p1")))).setup().get();
        TextView movie = room.findViewById(R.id.tv_movie_name);
        // The room loads asynchronously, so this polls until the title from the backend's room
        // data is shown before touching the menu.
        TestBackend.await(() -> "《海上钢琴师》".equals(movie.getText().toString()));

        room.findViewById(R.id.iv_more).performClick();
        // The popup may appear after the click returns, so the test waits until Robolectric
        // records one; getLatestPopupWindow then returns that sheet.
        TestBackend.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.view_copy).performClick();
        assertEquals("链接已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link starts with the backend's base URL, so only the path and query are fixed;
        // type=common and id=p1 come from the room opened above.
        assertEquals(backend.getBaseUrl() + "/h5/share.html?type=common&id=p1", clipboard.getText().toString());

        // With no result set, the ShareSDK platform reports an error and the sheet would not
        // close. Any non-null user map is enough, because a share completes with an empty map
        // either way.
        ShareSDK.setSignInResult(Wechat.NAME, new HashMap<>(), "token", "{}");
        try {
            sheet.getContentView().findViewById(R.id.view_wechat).performClick();
            // The share result is posted to the main Looper, so the sheet closes only after the
            // click has returned; the await covers that gap.
            TestBackend.await(() -> !sheet.isShowing());
        } finally {
            // ShareSDK platforms are static and outlive this test, so the result is reset to null
            // even if the wait throws, and later sign-ins fail again.
            ShareSDK.setSignInResult(Wechat.NAME, null, null, null);
        }
        assertFalse(sheet.isShowing());
    }
}
