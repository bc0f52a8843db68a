/*
 * Lets page script call into the app: onAppCalled is exposed to a WebView and receives a JSON
 * string. For type "1" it parses the nested data as movie data and hands the movie id to the
 * navigator, and any failure shows a toast.
 */
package app.pridedex.android.social.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.pridedex.android.social.model.JsBaseData;
import app.pridedex.android.social.model.JsMovieData;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastManage;

/**
 * java 与 js 交互
 */

public final class MovieJsBridge {

    private Context context;
    private MovieNavigator navigator;

    public MovieJsBridge(Context context, MovieNavigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    /**
     * Other type values are ignored.
     */
    @JavascriptInterface
    public void onAppCalled(String data) {
        try {
            Gson gson = new Gson();
            JsBaseData jsBaseData = gson.fromJson(data, JsBaseData.class);
            // A missing type throws here, and the catch below turns that into a toast.
            if (jsBaseData.getType().equals("1")) {
                // The nested data is turned back into a string and parsed again as movie data.
                JsMovieData jsMovieData = gson.fromJson(jsBaseData.getData().toString(), JsMovieData.class);
                navigator.gotoMovieDetail(jsMovieData.getMovieId());
            }
        } catch (Exception e) {
            // Every parse or null error ends here, so nothing is thrown back to the script.
            ToastManage.s(context, "JS 通信数据格式问题");
        }
    }

    /**
     * The interface Movie navigator.
     */
    public interface MovieNavigator {
        /**
         * Goto movie detail.
         *
         * @param movieId the movie id
         */
        void gotoMovieDetail(String movieId);

    }
}
