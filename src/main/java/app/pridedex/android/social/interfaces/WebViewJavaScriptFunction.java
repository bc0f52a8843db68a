/*
 * Bridges a WebView page to the app. The page calls onAppCalled with a JSON string, and a
 * movie-type payload is passed to the JSCallBack as a movie id. Parse failures show a toast.
 */
package app.pridedex.android.social.interfaces;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.pridedex.android.social.model.JsBaseData;
import app.pridedex.android.social.model.JsMovieData;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastManage;

public final class WebViewJavaScriptFunction {

    /**
     * Type value that marks a payload as movie data.
     */
    private static final String DATA_TYPE_MOVIE = "1";
    private Context context;
    private JSCallBack jsCallBack;

    public WebViewJavaScriptFunction(Context context, JSCallBack jsCallBack) {
        this.context = context;
        this.jsCallBack = jsCallBack;
    }

    @JavascriptInterface
    public void onAppCalled(String jsonData) {
        try {
            Gson gson = new Gson();
            // A missing type or data field fails with an exception here or below, which is caught
            // and shown as a toast.
            JsBaseData jsBaseData = gson.fromJson(jsonData, JsBaseData.class);
            if (jsBaseData.getType().equals(DATA_TYPE_MOVIE)) {
                // The nested data is turned back into a string and parsed again as movie data.
                // Payloads of any other type are ignored.
                JsMovieData movieData = gson.fromJson(jsBaseData.getData().toString(), JsMovieData.class);
                jsCallBack.gotoMovieDetail(movieData.getMovieId());
            }
        } catch (Exception e) {
            ToastManage.s(context, "JS 通信数据格式问题");
        }
    }

    public interface JSCallBack {

        void gotoMovieDetail(String movieId);
    }
}
