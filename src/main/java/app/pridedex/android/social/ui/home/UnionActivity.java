/*
 * Binds and unbinds third-party accounts (Sina Weibo, WeChat, QQ) to the signed-in user through
 * ShareSDK and the user service. oauthLogin turns a short type code into a ShareSDK platform,
 * clears any cached authorization and starts a user lookup. ShareSDK then reports back through
 * onComplete. For example, oauthLogin("qq") gets QQ.NAME; onComplete then sees sort id 7, calls
 * bindByQQ, and that calls union(..., "qq", ...). union posts the profile and token to
 * bindAccount. unbind finds the stored Account for a platform and calls unbindAccount. Both paths
 * end in the subclass's getUnionResult with the updated UserInfo.
 */
package app.pridedex.android.social.ui.home;

import android.text.TextUtils;
import android.util.Log;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Account;
import app.pridedex.android.social.backend.model.AuthQQ;
import app.pridedex.android.social.backend.model.AuthSina;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.DeviceUtil;
import app.pridedex.android.social.util.ResponseObserver;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses get the updated UserInfo through getUnionResult after a bind or unbind succeeds.
 */
public abstract class UnionActivity extends BaseActivity implements PlatformActionListener {

    /**
     * onComplete compares the callback platform's sort id against these three values to pick a
     * bind path.
     */
    private static final int LOGIN_SINA = 1;
    private static final int LOGIN_WECHAT = 4;
    private static final int LOGIN_QQ = 7;

    /**
     * Called on the main thread, and only when the server returned a non-null UserInfo.
     */
    public abstract void getUnionResult(UserInfo userInfo);

    @Override
    public void onComplete(final Platform platform, int action, final HashMap<String, Object> data) {

        // ShareSDK may call back off the main thread, so the dispatch is posted to the UI thread;
        // the bind paths later show toasts and update views.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("onComplete", (platform.getSortId()) + "");
                platform.getDb();
                // A sort id that matches none of the three constants falls through, and no bind
                // request is made.
                switch (platform.getSortId()) {
                    case LOGIN_SINA:
                        bindBySina(data, platform);
                        break;
                    case LOGIN_WECHAT:
                        // The WeChat path reads its token from the platform database; its profile
                        // fields come from the callback map instead.
                        bindByWechat(data, platform.getDb().getToken());
                        break;
                    case LOGIN_QQ:
                        bindByQQ(data, platform);
                        break;
                }
            }
        });

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }


    public void oauthLogin(String platformType) {

        // Any code other than "wx", "qq" or "wb", including null, gives null, and nothing happens.
        String platform = getPlatformName(platformType);
        if (platform != null) {
            Platform weibo = ShareSDK.getPlatform(platform);
            authorize(weibo);
            weibo.setPlatformActionListener(this);
        }

    }

    private String getPlatformName(String platformType) {

        // TextUtils.equals treats a null platformType as unequal to every literal, so a null
        // argument returns null instead of throwing.
        return TextUtils.equals(platformType, "wx") ? Wechat.NAME :
                TextUtils.equals(platformType, "qq") ? QQ.NAME :
                        TextUtils.equals(platformType, "wb") ? SinaWeibo.NAME :
                                null;

    }

    /**
     * A null platform is ignored. An authorization that is already valid is removed first, so the
     * user must authorize again and onComplete receives fresh credentials.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }

        if (plat.isAuthValid()) {
            // 已经登录 ，移除
            plat.removeAccount(true);
        }

        // showUser(null) asks for the current user's info; the result comes back through this
        // class's PlatformActionListener callbacks.
        plat.showUser(null);
    }

    private void bindBySina(HashMap<String, Object> data, Platform platform) {
        // Sina profile fields are parsed from the platform database export, not from the callback
        // map; Sina sends an empty unionid.
        AuthSina authSina = new AuthSina().toJson(platform.getDb().exportData());

        union(authSina.getIcon(), "wb", authSina.getNickname(), authSina.getUserID(), authSina.getToken(), "");
    }

    private void bindByWechat(HashMap<String, Object> data, String token) {
        // Each of the keys headimgurl, nickname, openid and unionid must be present in data,
        // because toString is called on each value.
        union(data.get("headimgurl").toString(), "wx", data.get("nickname").toString(), data.get("openid").toString(), token, data.get("unionid").toString());
    }

    private void bindByQQ(HashMap<String, Object> data, Platform platform) {

        // QQ, like Sina, is read from the exported platform database, and it also provides a
        // unionid.
        AuthQQ authQQ = new AuthQQ().toJson(platform.getDb().exportData());

        union(authQQ.getIcon(), "qq", authQQ.getNickname(), authQQ.getUserID(), authQQ.getToken(), authQQ.getUnionid());
    }


    private void union(String icon, String platformType, String nickName, String openid, String token, String unionid) {


        // The request runs on the io scheduler and its result is delivered on the main thread.
        // autoDisposable ties the subscription to this activity's lifecycle, so a late response
        // after teardown is dropped.
        getZmServices().getUserService().bindAccount(DeviceUtil.getDeviceId(this), "1.0.0.3", icon, platformType, nickName, openid, token, unionid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(UnionActivity.this) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        if (userInfo != null) {
                            showTextToast("绑定成功");
                            getUnionResult(userInfo);
                        }
                    }
                }.getObserver());
    }

    protected Account getAccountByPlatform(String platform) {

        // Scans the cached user's accounts and returns the first one whose platform string equals
        // the argument. It returns null when the list is null or empty, or when nothing matches.
        List<Account> accounts = PridedexApplicationLike.getmUserInfo().getAccounts();

        if (!(accounts == null || accounts.isEmpty())) {
            for (Account account : accounts) {
                if (TextUtils.equals(account.getPlatform(), platform)) {
                    return account;
                }
            }
        }

        return null;
    }

    protected void unbind(String platform) {

        final Account account = getAccountByPlatform(platform);

        // If no bound account is found for the platform, no request is sent and getUnionResult is
        // not called.
        if (account != null) {
            getZmServices().getUserService().unbindAccount("1.0.0.3", account.getOpenid(), platform)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(autoDisposable())
                    .subscribe(new ResponseObserver<UserInfo>(UnionActivity.this) {
                        @Override
                        protected void onSuccess(UserInfo userInfo) {
                            if (userInfo != null) {
                                showTextToast("解绑成功");
                                getUnionResult(userInfo);
                            }
                        }
                    }.getObserver());
        }
    }
}
