/*
 * Shared base for the app's activities. onCreate locks portrait orientation, builds the swipe-back
 * helper and injects BackgroundLibrary before super.onCreate, then records the activity in
 * ActivityStack, asks for missing runtime permissions and registers with RxBus, which onDestroy
 * undoes. Back presses and finished swipes go through BGASwipeBackHelper, and the home button goes
 * up to the declared parent or finishes. Routers and API services come from
 * PridedexApplicationLike, and autoDisposable ties Rx subscriptions to this activity's lifecycle.
 */
package app.pridedex.android.social.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import app.pridedex.android.social.ActivityRouter;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.broadcast.BroadcastRouter;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.manager.ActivityStack;
import app.pridedex.android.social.util.PreferenceUtils;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.hwangjr.rxbus.RxBus;
import com.noober.background.BackgroundLibrary;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {
    private volatile AndroidLifecycleScopeProvider mScopeProvider;
    protected static String TAG;
    protected BGASwipeBackHelper mSwipeBackHelper;
    private Toast toast = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initSwipeBackFinish();
        // Runs before super.onCreate, so it is in place before any view is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        // exit() later relies on this record to finish every stacked activity through
        // ActivityStack.finishAll.
        ActivityStack.push(this); //記錄當前活動
        checkPermission();
        // Registration lets subscriber methods in subclasses receive bus events; it must be paired
        // with the unregister in onDestroy.
        RxBus.get().register(this);
        TAG = getClass().getSimpleName();
    }

    /**
     * Uses replace, so any fragment already in contentId is removed, and nothing is added to the
     * back stack, so Back does not bring the old fragment back.
     */
    protected void addFragment(int contentId, Fragment fragment) {
        FragmentTransaction FT = getSupportFragmentManager().beginTransaction();
        FT.replace(contentId, fragment);
        FT.commit();
    }

    /**
     * Below API 23 permissions are granted at install, so nothing is asked. Otherwise each of the
     * five permissions not yet granted is collected and all are requested in one prompt under
     * request code 100.
     */
    private void checkPermission() {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // For example, if only CAMERA and ACCESS_FINE_LOCATION are missing, the request array
            // holds just those two; if none are missing, no prompt appears.
            if (permissionList.size() != 0) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), 100);
                return;
            }
        }

    }

    private void initSwipeBackFinish() {
        // The activity is passed as both host and delegate, so the swipe callbacks below come back
        // to this class.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is on for every subclass unless it overrides this.
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called once a swipe has completed, so the helper closes the activity.
        mSwipeBackHelper.swipeBackward();
    }

    /**
     * super is not called; closing goes through the helper's backward(), and a Back press during a
     * swipe is ignored.
     */
    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }
    @SuppressLint("ShowToast")
    public void showTextToast(@NonNull String msg){
        try{
            if(PridedexApplicationLike.getAppContext() != null) {
                if (toast == null) {
                    toast = Toast.makeText(PridedexApplicationLike.getAppContext(),
                            "", Toast.LENGTH_SHORT);
                }
                toast.setText(msg);
                toast.show();
            }
        }catch (Exception e){

        }
    }

    /**
     * Order of steps: clear chat conversations, open the login screen, delete the stored
     * "Authorization" preference, then finish every activity held by ActivityStack.
     */
    public void exit() {
        EazyChatApi.clearConversations();
        getActivityRouter().openLogin(this);
        PreferenceUtils.removePreference(this, "Authorization");
        ActivityStack.finishAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // For the home button, the activity navigates up when the manifest declares a parent and
        // otherwise just finishes; either way the event counts as handled. Every other item goes
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (NavUtils.getParentActivityName(this) != null) {
                    NavUtils.navigateUpFromSameTask(this);
                } else {
                    finish();
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
    @NonNull
    public ActivityRouter getActivityRouter() {
        return PridedexApplicationLike.getDefaultActivityRouter(this);
    }

    @NonNull
    public BroadcastRouter getBroadcastRouter() {
        return PridedexApplicationLike.getDefaultBroadcastRouter(this);
    }

    @NonNull
    public ApiServices getZmServices() {
        return PridedexApplicationLike.getDefaultZmServices(this);
    }

    @NonNull
    public AndroidLifecycleScopeProvider getScopeProvider() {
        // Double-checked locking creates the provider once per activity; the volatile field makes
        // the new instance visible to other threads.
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking needs this onResume call paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
