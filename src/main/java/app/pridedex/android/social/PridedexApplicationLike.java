/*
 * Holds the app's process-wide startup work and shared state. Tinker calls onBaseContextAttached
 * first, which installs MultiDex and Tinker, and then onCreate. onCreate sets up crash reporting,
 * the Meepo activity and broadcast routers, the HTTP API client, Fresco with its disk cache and
 * memory trimming, and the chat, push and analytics SDKs. The results are kept in static fields
 * and read through static getters, so each getter relies on onCreate having run in the same
 * process. User info and map info are cached in memory, mirrored to preferences as JSON, and
 * loaded lazily on first get; cities, provinces and the order id live only in memory.
 */
package app.pridedex.android.social;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.City;
import app.pridedex.android.social.backend.model.Province;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.broadcast.BroadcastCallAdapter;
import app.pridedex.android.social.broadcast.BroadcastConfig;
import app.pridedex.android.social.broadcast.BroadcastRouter;
import app.pridedex.android.social.eazychat.ChatMessageListener;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.network.NetworkInterceptors;
import app.pridedex.android.social.util.PreferenceUtils;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.nekocode.meepo.Meepo;
import cn.nekocode.meepo.config.UriConfig;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class PridedexApplicationLike extends DefaultApplicationLike {
    public static final String TAG = "PridedexApplicationLike";
    public static final String AUTHORIZATION = "Authorization";
    /**
     * Set in onCreate and used as the context for every preference read and write below.
     */
    private static PridedexApplication appContext;
    private static ApiServices mZmServices;
    private static ActivityRouter mDefaultActivityRouter;
    private static BroadcastRouter mDefaultBroadcastRouter;
    /**
     * This is the in-memory copy of the user_info preference. It stays null until the first
     * getmUserInfo or setmUserInfo call.
     */
    private static UserInfo mUserInfo;
    /**
     * mCitys starts as null. mProvinces starts as an empty list, so getProvinces returns an empty
     * list rather than null until a setter replaces it.
     */
    private static List<City> mCitys;
    private static List<Province> mProvinces = new ArrayList<>();
    private static AMapInfo aMapInfo;
    /**
     * Held only in memory, so the value is lost when the process ends.
     */
    private static String mOrderid;

    public PridedexApplicationLike(Application application, int tinkerFlags,
                                   boolean tinkerLoadVerifyFlag,
                                   long applicationStartElapsedTime, long applicationStartMillisTime,
                                   Intent tinkerResultIntent) {

        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //bughly异常捕获
        Bugly.init(getApplication(), AppConstants.getAppKey(), false);
        // The cast holds only while the manifest's application class is PridedexApplication; the
        // static getters below depend on this field being set, so they return null or fail if
        // called before onCreate.
        appContext = (PridedexApplication) getApplication();
        // The activity router and the broadcast router are separate Meepo instances. Only the
        // activity router gets the zmmovie scheme and movie host; the broadcast one uses
        // BroadcastConfig plus a call adapter.
        UriConfig zmBuilder = new UriConfig().scheme("zmmovie").host("movie");
        mDefaultActivityRouter = new Meepo.Builder()
                .config(zmBuilder)
                .build()
                .create(ActivityRouter.class);
        mDefaultBroadcastRouter = new Meepo.Builder()
                .config(new BroadcastConfig())
                .adapter(new BroadcastCallAdapter())
                .build()
                .create(BroadcastRouter.class);
        // getOKHttpClient runs here and creates its cache folder on external storage before the
        // API client exists.
        mZmServices = new ApiServices(getOKHttpClient(), new Gson());
        MemoryTrimmableRegistry memoryTrimRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        //内存紧张时清空图片内存缓存
        memoryTrimRegistry.registerMemoryTrimmable(trimType -> {
            // Trim types are matched by their suggested ratio rather than by identity. Any type
            // whose ratio equals one of these three also triggers the clear.
            double trimRatio = trimType.getSuggestedTrimRatio();
            if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == trimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == trimRatio
                    || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == trimRatio) {
                // Only the in-memory image caches are cleared; the disk cache under the zm folder
                // is kept.
                ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
            }
        });
        // getExternalCacheDir() can return null when external storage is not available; the
        // internal cache dir is used in that case.
        File cacheDir = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
        // This is the same folder that Fresco's disk cache is pointed at below, through the base
        // directory plus the name /zm.
        String cacheDiskPath = cacheDir.getAbsolutePath() + "/zm";
        File mCacheFile = new File(cacheDiskPath);
        if (!mCacheFile.exists()) {
            // mkdirs also creates any missing parent folders.
            mCacheFile.mkdirs();
        }
        ImagePipelineConfig.Builder imageBuilder = ImagePipelineConfig.newBuilder(appContext);
        // The disk cache directory is the cache dir chosen above plus "/zm", the same folder created
        // above, so Fresco finds it already present.
        imageBuilder.setMemoryTrimmableRegistry(memoryTrimRegistry)
                .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(appContext).setBaseDirectoryPath(cacheDir)
                        .setBaseDirectoryName("/zm")
                        .build())
                .setDownsampleEnabled(true);
        ImagePipelineConfig imageConfig = imageBuilder.build();
        // Fresco must be initialised before any Fresco view is inflated, so this has to stay in
        // onCreate ahead of any UI.
        Fresco.initialize(appContext, imageConfig);
        BGASwipeBackHelper.init(appContext, null);
        // The chat SDK is initialised before the message listener is added. Any exception while
        // adding the listener is caught, so startup goes on without it.
        EazyChatApi.init2(appContext, AppConstants.getImKey());
        try {
            EMClient.getInstance()
                    .chatManager()
                    .addMessageListener(new ChatMessageListener(appContext));
        } catch (Exception e) {

        }
        MobSDK.init(appContext, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        //umeng注册
        UMConfigure.init(appContext, AppConstants.getAppId(), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);

        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {

            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {

            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {

            }

            @Override
            public void onTagsCallback(Context context, String[] strings, int i, int i1) {

            }

            @Override
            public void onAliasCallback(Context context, String s, int i, int i1) {

            }
        });
    }

    private OkHttpClient getOKHttpClient() {
        // This cache lives at the root of external storage under zmmovie/, separate from the image
        // cache. mkdir creates only the last folder, not missing parents.
        String cacheAddress = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zmmovie/";
        File cacheFile = new File(cacheAddress);
        if (!cacheFile.exists()) {
            cacheFile.mkdir();
        }
        Cache mCache;
        // The HTTP cache is capped at 1024 * 1024 * 8 = 8,388,608 bytes (8 MiB).
        mCache = new Cache(cacheFile, 1024 * 1024 * 8);
        // Restricting protocols to a single-element HTTP_1_1 list keeps OkHttp from negotiating
        // HTTP/2. Every request passes through the shared cacheInterceptor.
        return new OkHttpClient.Builder()
                .cache(mCache)
                .addInterceptor(NetworkInterceptors.cacheInterceptor)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
    }

    /**
     * Loads the user lazily from preferences. When nothing is saved, the default "" reaches Gson,
     * which returns null for empty input. In that case the method returns null and re-reads the
     * preference on each call until something is stored.
     */
    public static UserInfo getmUserInfo() {
        if (mUserInfo == null) {
            String userInfoJson = PreferenceUtils.getPreference(appContext, "user_info", "").toString();
            mUserInfo = new Gson().fromJson(userInfoJson, UserInfo.class);
        }
        return mUserInfo;
    }

    /**
     * Updates memory and preferences together. Passing null stores the JSON text null, which
     * getmUserInfo later reads back as null.
     */
    public static void setmUserInfo(UserInfo userInfo) {
        String userInfoJson = new Gson().toJson(userInfo);
        if (!TextUtils.isEmpty(userInfoJson)) {
            mUserInfo = userInfo;
            PreferenceUtils.putPreference(appContext, "user_info", userInfoJson);
        }
    }

    public static List<City> getCitys() {
        return mCitys;
    }

    public static void setCitys(List<City> citys) {
        mCitys = citys;
    }

    public static List<Province> getProvinces() {
        return mProvinces;
    }

    public static void setProvinces(List<Province> provinces) {
        mProvinces = provinces;
    }

    /**
     * Never returns null. When nothing is stored, it hands back a fresh, uncached empty AMapInfo,
     * so each such call gets a new object until setaMapInfo runs.
     */
    public static AMapInfo getaMapInfo() {
        if (aMapInfo == null) {
            String mapInfoJson = PreferenceUtils.getPreference(appContext, "amap_info", "").toString();
            aMapInfo = new Gson().fromJson(mapInfoJson, AMapInfo.class);
        }
        return aMapInfo == null ? new AMapInfo() : aMapInfo;
    }

    /**
     * Unlike setmUserInfo, the memory copy is replaced before the JSON check, so it changes even
     * when nothing is written to preferences.
     */
    public static void setaMapInfo(AMapInfo aMapInfo) {
        PridedexApplicationLike.aMapInfo = aMapInfo;
        String mapInfoJson = new Gson().toJson(aMapInfo);
        if (!TextUtils.isEmpty(mapInfoJson)) {
            PreferenceUtils.putPreference(appContext, "amap_info", mapInfoJson);

        }
    }


    public static String getOrderid() {
        return mOrderid;
    }

    public static void setOrderid(String orderid) {
        mOrderid = orderid;
    }

    /**
     * Returns the single router built in onCreate, which all callers share. It is null if called
     * before onCreate.
     */
    @NonNull
    public static ActivityRouter getDefaultActivityRouter(@NonNull Context context) {
        return mDefaultActivityRouter;
    }

    @NonNull
    public static BroadcastRouter getDefaultBroadcastRouter(@NonNull Context context) {
        return mDefaultBroadcastRouter;
    }

    /**
     * Returns the single ApiServices instance, whose OkHttp client and cache every caller shares.
     */
    @NonNull
    public static ApiServices getDefaultZmServices(@NonNull Context context) {
        return mZmServices;
    }

    public static PridedexApplication getAppContext() {
        return appContext;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        // MultiDex.install must run before any class from a secondary dex file is loaded. That is
        // why it comes right after super and before Tinker is installed through Beta.
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        getApplication().registerActivityLifecycleCallbacks(callback);
    }
}
