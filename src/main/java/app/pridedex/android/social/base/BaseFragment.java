/*
 * Base for the app's fragments. It registers with RxBus in onCreate and unregisters in onDestroy.
 * It hands out the API services and activity router from application defaults using the fragment's
 * context, and lazily builds a lifecycle scope for AutoDispose. It reuses one Toast for messages,
 * and uJump opens a movie, a browser page or a URI according to a type string.
 */
package app.pridedex.android.social.base;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import app.pridedex.android.social.ActivityRouter;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.ApiServices;

import com.hwangjr.rxbus.RxBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public abstract class  BaseFragment extends Fragment  {
    private volatile AndroidLifecycleScopeProvider mScopeProvider;
    private Toast toast = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @NonNull
    public ApiServices getZmServices() {
        // requireNonNull throws NullPointerException when the fragment is not attached, since
        // getContext is then null.
        return PridedexApplicationLike.getDefaultZmServices(Objects.requireNonNull(getContext()));
    }


    @NonNull
    public ActivityRouter getActivityRouter() {
        // Unlike getZmServices, getContext is passed on unchecked, so it is null when the fragment
        // is detached.
        return PridedexApplicationLike.getDefaultActivityRouter(getContext());
    }

    @SuppressLint("ShowToast")
    public void showTextToast(String msg) {
        if (toast == null) {
            if (getContext() != null) {
                getContext().getApplicationContext();
            } else {
                PridedexApplicationLike.getAppContext();
            }
            // The Toast is always built on the application context and created once per fragment;
            // later calls only change its text.
            toast = Toast.makeText(PridedexApplicationLike.getAppContext(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

    @NonNull
    public AndroidLifecycleScopeProvider getScopeProvider() {
        // Same double-checked lazy creation as in BaseActivity, but scoped to this fragment's
        // lifecycle.
        if (mScopeProvider == null) {
            synchronized (this) {
                if (mScopeProvider == null) {
                    mScopeProvider = AndroidLifecycleScopeProvider.from(this);
                }
            }
        }
        return mScopeProvider;
    }

    @NonNull
    public <T> AutoDisposeConverter<T> autoDisposable() {
        return AutoDispose.autoDisposable(getScopeProvider());
    }

    /**
     * Null-safe: a null or already disposed Disposable is left alone.
     */
    public static void dispoe(Disposable disposable) {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    protected void uJump(Context context, String type, String uid) {
        // A null or empty type or uid ends the jump with no effect.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(type)) {
            return;
        }
        // Type matching is exact and case-sensitive: "movie" treats uid as a movie id, "webview"
        // treats it as a URL, and "scheme" parses it as a URI. Any other type does nothing.
        if (type.equals("movie")) {
            getActivityRouter().openMovieDetail(context, uid);
        } else if (type.equals("webview")) {
            getActivityRouter().openBrowser(context, uid);
        } else if(type.equals("scheme")){
            // The intent has no action or target, only data, so the system picks a handler by the
            // URI.
            Intent intent = new Intent();
            intent.setData(Uri.parse(uid));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No installed app handles this URI; nothing to open.
            }
        }
    }

}
