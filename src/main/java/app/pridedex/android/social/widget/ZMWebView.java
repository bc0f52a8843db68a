/*
 * Turns on JavaScript and DOM storage from both constructors, so every instance starts with them,
 * whether it is built in code or inflated from a layout.
 */
package app.pridedex.android.social.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for the app's H5 pages: JavaScript (for the page's bridge calls) and DOM storage on.
 */
public class ZMWebView extends WebView {

    public ZMWebView(Context context) {
        super(context);
        init();
    }

    public ZMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage makes the page's localStorage and sessionStorage available.
        settings.setDomStorageEnabled(true);
    }
}
