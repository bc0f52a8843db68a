/*
 * The sign-in entry screen, with two routes. The phone route checks the number with getNext and
 * then opens either the invitation-code screen or the check-code screen. The WeChat, QQ and Sina
 * Weibo buttons go through ShareSDK: authorize drops any still-valid stored authorization and
 * calls showUser, and onComplete moves to the UI thread and picks the handler by the platform's
 * sort id. Each handler pulls icon, nickname, id, token and union id and passes them to union,
 * which calls loginByThirdParty. union then either saves the session and opens main, or opens the
 * bind-mobile screen when the account has no phone. countryCode starts at 86, is used by the phone
 * route and the saved Authorization, and changes on CountryCode events.
 */
package app.pridedex.android.social.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.pridedex.android.social.AppConstants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.AuthQQ;
import app.pridedex.android.social.backend.model.AuthSina;
import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.backend.model.CountryCode;
import app.pridedex.android.social.backend.model.Next;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityLoginBinding;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.util.DeviceUtil;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.PreferenceUtils;
import app.pridedex.android.social.util.ResponseObserver;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.mob.pushsdk.MobPush;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements PlatformActionListener {

    private static final int LOGIN_CANCEL = -122;
    private static final int LOGIN_ERROR = -121;
    /**
     * Compared with platform.getSortId() in onComplete to choose the login handler; any other id
     * falls to default and does nothing.
     */
    private static final int LOGIN_SINA = 1;
    private static final int LOGIN_WECHAT = 4;
    private static final int LOGIN_QQ = 7;
    private ActivityLoginBinding mBinding;
    private String countryCode="86";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.etLoginPhone.setHintTextColor(getResources().getColor(R.color.white));
        mBinding.tvPhoneBelong.setText("+"+countryCode);
        initEvent();
        // The result is only logged and does not affect sign-in.
        boolean pushStopped = MobPush.isPushStopped();
        LogUtils.logError(TAG, pushStopped+"");


    }

    private void initEvent() {
        mBinding.btnLogin.setOnClickListener(v -> onBtnLoginClick(v));
        mBinding.tvPhoneBelong.setOnClickListener(v -> getActivityRouter().openLoginBind(this));
        mBinding.btnLogin.setOnClickListener(v -> onBtnLoginClick(v));
        mBinding.tvPhoneBelong.setOnClickListener(v -> getActivityRouter().openLoginBind(this));
        mBinding.tvProtocol.setOnClickListener(v->getActivityRouter().openBrowser(this, AppConstants.SERVICE_AGREEMENT_URL));
        mBinding.tvPolicy.setOnClickListener(v->getActivityRouter().openBrowser(this, AppConstants.PRIVACY_POLICY_URL));
        mBinding.ivWechat.setOnClickListener(v -> {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            authorize(wechat);
            wechat.setPlatformActionListener(this);
        });

        mBinding.ivQq.setOnClickListener(v -> {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // Only QQ has SSOSetting(true) set before authorizing.
            qq.SSOSetting(true);
            authorize(qq);
            qq.setPlatformActionListener(this);
        });
        mBinding.ivWeiBo.setOnClickListener(v -> {
            Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            authorize(sinaWeibo);
            sinaWeibo.setPlatformActionListener(this);
        });
    }

    /**
     * removeAccount(true) is called only while the stored authorization is still valid, and then
     * showUser(null) asks for the user's data. A null platform is skipped.
     */
    private void authorize(Platform wechat) {
        if (wechat != null) {
            if (wechat.isAuthValid()) {
                wechat.removeAccount(true);
            }
            wechat.showUser(null);
        }
    }


    /**
     * An empty or blank number shows a toast; otherwise the trimmed number goes to next.
     */
    private void onBtnLoginClick(View v) {
        String phone = mBinding.etLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTextToast(getString(R.string.input_tele_error));
        } else {
            next(phone);
        }

    }

    @Subscribe
    public void onEventMainThread(CountryCode countryCode) {
        // The code is stored without the plus sign, which the label adds for display.
        this.countryCode = countryCode.getPhonecode()+"";
        mBinding.tvPhoneBelong.setText("+"+this.countryCode);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // All handling, including the network request and navigation it starts, is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("onComplete", platform.getSortId() + "");
                PlatformDb db = platform.getDb();
                // A null user map ends the flow without any message.
                if (hashMap != null) {
                    switch (platform.getSortId()) {
                        case LOGIN_SINA:
                            loginBySina(hashMap,platform);
                            break;
                        case LOGIN_WECHAT:
                            // Only WeChat reads fields straight from the callback map, with the
                            // token taken from the platform database; Sina and QQ parse the
                            // database export.
                            loginByWechat(hashMap, db.getToken());
                            break;
                        case LOGIN_QQ:
                            loginByQQ(hashMap, platform);
                            break;
                        default:
                            break;
                    }

                }
            }
        });
    }

    private void next(final String phone) {
        if (phone == null || phone.isEmpty())
            return;
        getZmServices().getApi().getNext("1.0.0.3", countryCode, phone).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Next>(this) {
                    @Override
                    protected void onSuccess(Next next) {
                        if (next != null) {
                            // A value of 1 opens the invitation-code screen; any other value opens
                            // the check-code screen. Both get the phone number and the current
                            // countryCode.
                            if (next.getUserMobileViewNext() == 1 ) {
                                getActivityRouter().openInvitationCode(LoginActivity.this, phone,
                                        countryCode);
                            } else {
                                getActivityRouter().openCheckCode(LoginActivity.this, phone,
                                        countryCode);
                            }

                        }

                    }
                }.getObserver());
    }

    private void loginBySina(HashMap<String, Object> hashMap,Platform platform) {
        // Sina sends an empty string as the union id.
        AuthSina authSina = new AuthSina().toJson(platform.getDb().exportData());
        union(authSina.getIcon(),"wb",
                authSina.getNickname(),authSina.getUserID(),authSina.getToken(),"");
    }


    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancels are only logged; the user stays on this screen with no message.
        Log.e("onError", String.valueOf(throwable.getMessage()));

    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("onCancel", platform.getSortId() + "");

    }

    private void loginByWechat(HashMap<String, Object> userInfo, final String accessToken) {
        // The map must hold headimgurl, nickname, openid and unionid, because each value is
        // converted with toString.
        union(userInfo.get("headimgurl").toString(), "wx", userInfo.get("nickname").toString(),
                userInfo.get("openid").toString(), accessToken, userInfo.get("unionid").toString());
    }

    private void loginByQQ(HashMap<String, Object> hashMap, Platform platform) {
        AuthQQ authQQ = new AuthQQ().toJson(platform.getDb().exportData());
        union(authQQ.getIcon(), "qq",
                authQQ.getNickname(), authQQ.getUserID(), authQQ.getToken(), authQQ.getUnionid());
    }

    /**
     * type is the short platform tag wb, wx or qq, and it is passed on to openBindMobile together
     * with openid, accessToken and unionID.
     */
    private void union(final String icon, final String type, final String name,
                       final String openid, final String accessToken, final String unionID) {

        getZmServices().getApi().loginByThirdParty("1.0.0.3", DeviceUtil.getDeviceId(this),
                icon, type, name, openid, accessToken, unionID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<AuthToken>(this) {

                    @Override
                    protected void onSuccess(AuthToken authToken) {
                        if (authToken != null) {
                            // needMobile 0 saves a session built from the response's mobile and
                            // the country code selected here, then opens main and finishes. 1
                            // opens the bind-mobile screen and leaves this one open underneath.
                            // Any other value does nothing.
                            if(authToken.getNeedMobile()==0){//已绑定手机号
                                EazyChatApi.loginUser(authToken.getUser(), LoginActivity.this);
                                Authorization authorization = new Authorization(authToken.getAuthToken(),
                                        authToken.getMobile(),
                                        DeviceUtil.getDeviceId(LoginActivity.this),
                                        LoginActivity.this.countryCode);
                                PreferenceUtils.putPreference(LoginActivity.this,
                                        "Authorization", authorization.toJson());
                                getActivityRouter().openMain(LoginActivity.this);
                                finish();
                            }else if (authToken.getNeedMobile()==1){//没有绑定手机号
                                getActivityRouter().openBindMobile(LoginActivity.this,openid,
                                        accessToken,unionID, type);
                            }

                        }
                    }
                }.getObserver());

    }

}
