/*
 * Shows a web page in a WebView with a toolbar and a progress bar. onCreate picks the address from
 * the intent and init loads it. Links that start with "zmmovie" are sent out as intents, page
 * titles become the toolbar title, and page JavaScript reaches gotoMovieDetail through a
 * MovieJsBridge registered as "movie". Back presses step through page history before the activity
 * closes.
 */
package app.pridedex.android.social.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityBrowserBinding;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.jsbridge.MovieJsBridge;

public class BrowserActivity extends BaseActivity implements MovieJsBridge.MovieNavigator {
  private static final String TAG = "BrowserActivity";
  private ActivityBrowserBinding mBinding;
  private String mIntentUrl;

  @SuppressLint("SetJavaScriptEnabled")
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    mIntentUrl = getIntent().getStringExtra("browser_uri");
    if (TextUtils.isEmpty(mIntentUrl)) {
      Uri data = getIntent().getData();
      mIntentUrl = data == null ? null : "https://" + data.getPath();
      if (TextUtils.isEmpty(mIntentUrl)) {
        showTextToast("无效页面地址！");
        finish();
        return;
      }
    }
    // This runs only when no browser_uri extra was given. A non-empty url query parameter on the
    // intent data then replaces the address built from the path.
    Uri uri = getIntent().getData();
    if(uri != null && TextUtils.isEmpty(getIntent().getStringExtra("browser_uri"))) {
      String url = uri.getQueryParameter("url");
      if (!TextUtils.isEmpty(url)) {
        mIntentUrl = url;
      }
    }
    try {
      // Hardware acceleration is requested when the parsed SDK level is 11 or more. Any parse
      // error is swallowed and the window keeps its default flags.
      if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
      }
    }
    catch (Exception e) {
    }

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_browser);

    init();
    setEvent();
  }

  private void setEvent(){
  mBinding.webView.setOnClickListener(v -> finish());
  }

  private void initProgressBar() {
    mBinding.progressBar.setMax(100);
    mBinding.progressBar.setProgressDrawable(this.getResources()
            .getDrawable(R.drawable.color_progressbar));
  }

  @SuppressLint("JavascriptInterface") private void init() {
    setSupportActionBar(mBinding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    initProgressBar();

    mBinding.webView.setWebViewClient(new WebViewClient() {
      // Returning true stops the WebView from loading the link itself. Every other URL returns
      // false and loads in place.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (!TextUtils.isEmpty(url)) {
          if (url.startsWith("zmmovie")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return true;
          }
        }
        return false;
      }

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }
    });

    mBinding.webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView view, int newProgress) {
        // Progress below 100 fills the bar, and reaching 100 hides it.
        if (newProgress >= 100) {
          mBinding.progressBar.setVisibility(View.GONE);
        }
        else {
          mBinding.progressBar.setProgress(newProgress);
        }
      }

      @Override public void onReceivedTitle(WebView view, String title) {
        mBinding.toolbar.setTitle(title);
      }
    });
    // The bridge gets this activity both as context and as its MovieNavigator, so page calls land
    // in gotoMovieDetail.
    mBinding.webView.addJavascriptInterface(new MovieJsBridge(this,this), "movie");
    mBinding.webView.loadUrl(mIntentUrl);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The activity's default back handling runs only once the web view has no earlier page to
    // return to.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (mBinding.webView != null && mBinding.webView.canGoBack()) {
        mBinding.webView.goBack();
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void gotoMovieDetail(String videoUrl) {
    if (TextUtils.isEmpty(videoUrl)) {
      showTextToast("无效影片信息！");
      return ;
    } else {
      getActivityRouter().openMovieDetail(this, videoUrl);
    }
  }

  @Override protected void onDestroy() {
    // mBinding is still null when onCreate returned early for a missing address, hence the check
    // before destroying the web view.
    if (mBinding != null && mBinding.webView != null) {
      mBinding.webView.destroy();
    }
    super.onDestroy();
  }
}
