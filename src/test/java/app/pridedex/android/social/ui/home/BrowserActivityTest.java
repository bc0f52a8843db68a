/*
 * Drives the in-app browser end to end. The test signs in against the shared backend and asks the
 * activity router to open a page under the backend's base URL. It then builds BrowserActivity from
 * the intent the router recorded and checks that the WebView loaded exactly that URL. Last, it
 * checks how the WebViewClient sorts links: an ordinary page stays in the view, and an app link
 * becomes an intent. Sign-in and permissions are set up before the router is called.
 */
package app.pridedex.android.social.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.TestBackend;
import app.pridedex.android.social.ui.movie.MovieDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInBackend;

/** Job 37: a special or web page, and its movie links. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * Shared by every test in the class: set once in up() and stopped in down(), so all tests talk
     * to the same running backend.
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
    public void aSpecialPageLoadsAndItsMovieLinksOpenTheMovie() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        TestBackend.signIn(backend, start, "86", "13800000001");
        TestBackend.grantPermissions(start);
        String page = backend.getBaseUrl() + "/h5/guide.html";
        // a "webview" banner or special opens its page so
        PridedexApplicationLike.getDefaultActivityRouter(start).openBrowser(start, page);
        // Under Robolectric the router's start is only recorded on the launching activity's
        // shadow, so the browser is built by hand from that recorded intent.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        WebView web = browser.findViewById(R.id.webView);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // A plain page on the backend returns false, so the WebView keeps loading it itself; the
        // app's own scheme returns true and is handed off as an intent, which is read next.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, backend.getBaseUrl() + "/h5/next.html"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "zmmovie://movie/detail?movieId=m2"));
        Intent movie = shadowOf(browser).getNextStartedActivity();
        assertEquals("zmmovie://movie/detail?movieId=m2", movie.getDataString());
        // Resolving through the package manager shows that the link's data URI is matched by an
        // intent filter of MovieDetailActivity, not by an explicit component.
        assertEquals(MovieDetailActivity.class.getName(), browser.getPackageManager().resolveActivity(movie, 0).activityInfo.name);
    }
}
