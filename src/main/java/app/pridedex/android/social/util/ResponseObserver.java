/*
 * Adapts an RxJava Observer of BaseResponse wrappers into overridable callbacks. Subclasses
 * override the hooks they need and subscribe through getObserver(). Each response goes through
 * handleResponse: successful data goes to onSuccess; a login failure ends the session when the
 * context is a BaseActivity; otherwise onFailure runs and the server message is toasted. Stream
 * errors are mapped to a readable message that is logged before onError2 receives the original
 * Throwable.
 */
package app.pridedex.android.social.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.api.ApiManager;

import com.google.gson.JsonParseException;
import com.luck.picture.lib.tools.ToastManage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseObserver<T> {

    private final String tag = "ResponseObserver";

    /**
     * Each instance has one inner observer; it is a non-static inner class, so it calls back into
     * this instance's hooks and context.
     */
    private final ResponseCallback observer = new ResponseCallback();
    private ApiManager client = ApiManager.getInstance(PridedexApplicationLike.getAppContext());

    /**
     * May be null; each use in the callbacks first checks for null or for a BaseActivity.
     */
    private final Context context;

    public ResponseObserver(Context context) {
        this.context = context;
    }

    /**
     * The hooks default to doing nothing, so a subclass overrides only the ones it needs.
     */
    protected void onSubscribe2(Disposable d) { }
    protected void onSuccess(T data) { }
    protected void onError2(Throwable e) { }
    protected void onComplete2() { }
    protected void onFailure(T data) { }

    public ResponseObserver<T>.ResponseCallback getObserver() {
        return observer;
    }

    private class ResponseCallback implements Observer<BaseResponse<T>> {

        @Override
        public void onNext(BaseResponse data) {
            handleResponse(data);
        }

        @Override
        public void onSubscribe(Disposable d) {
            onSubscribe2(d);
        }

        @Override
        public void onError(Throwable e) {
            String errorMsg;
            // The message is chosen by exception type, with fixed fallback text when there is no
            // context. It is only logged; onError2 gets the raw Throwable.
            if (e instanceof HttpException) {
                HttpException hte = (HttpException) e;
                errorMsg = context == null ? "请求失败" :
                        context.getString(R.string.request_failed, String.valueOf(hte.code()), hte.message());
            } else if (e instanceof JsonParseException || e instanceof JSONException) {
                errorMsg = context == null ? "解析失败" : context.getString(R.string.json_parse_failed);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                errorMsg = context == null ? "网络错误" : context.getString(R.string.network_error);
            } else {
                errorMsg = context == null ? "未知错误" : context.getString(R.string.unknow_error);
            }
            LogUtils.logWarning(tag, "onError: " + errorMsg + "[" + e.getMessage() + "]");
            onError2(e);

        }

        @Override
        public void onComplete() {
            onComplete2();
        }

        public void handleResponse(BaseResponse<T> response) {
            // Response code 90512 is treated as success too, so its data also goes to onSuccess.
            if ((response.isSuccessful() || response.getCode() == 90512)) {
                onSuccess(response.getData());
            } else {
                // The login-failure path needs a BaseActivity to call exit(). With any other
                // context, the response falls through to onFailure and the message toast.
                if (response.isLoginFailure() && context instanceof BaseActivity) {
                    Toast.makeText(context, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                    Log.i("httpError", response.getMsg());
                    ((BaseActivity) context).exit();
                } else {

                    // onFailure runs before the toast, and the toast is skipped when context is
                    // null.
                    onFailure(response.getData());
                    String errorMsg = response.getMsg();
                    if (context != null) {
                        ToastManage.s(context, errorMsg);
                    }

                }
            }
        }

    }

}
