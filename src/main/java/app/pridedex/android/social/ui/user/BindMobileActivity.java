/*
 * Finishes a third-party sign-in by attaching a phone number to it. The activity reads openid,
 * accessToken, unionid and platform from its intent, lets the user request an SMS code and type
 * it, then sends all of them with the number and country code to bindMobile. On success it logs
 * into chat, saves an Authorization JSON under the "Authorization" preference key, opens the main
 * screen and closes both itself and LoginActivity. The country code starts as 86 and is replaced
 * whenever a CountryCode event reaches getCountryCode. The send-code button stays locked for a
 * 60-second countdown after each successful send.
 */
package app.pridedex.android.social.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import app.pridedex.android.social.AppConstants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.backend.model.CountryCode;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityBindMobileBinding;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.manager.ActivityStack;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.util.CountdownHelper;
import app.pridedex.android.social.util.DeviceUtil;
import app.pridedex.android.social.util.PreferenceUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rx.Subscriber;

public class BindMobileActivity extends BaseActivity {

    private ActivityBindMobileBinding mBinding;
    private String newMobile;
    private String verifyCode;
    /**
     * This is the dialling code without a plus sign. It is sent to both sendSmsCode and bindMobile
     * and is stored in the saved Authorization.
     */
    private String mCountryCode = "86";

    private String openid;
    private String accessToken;
    private String unionid;
    private String platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_mobile);

        // getStringExtra returns null for an absent extra, and these values are passed to
        // bindMobile unchanged.
        openid = getIntent().getStringExtra("openid");
        accessToken = getIntent().getStringExtra("accessToken");
        unionid = getIntent().getStringExtra("unionid");
        platform = getIntent().getStringExtra("platform");

        registEvent();
    }

    private void registEvent() {
        mBinding.cancelText.setOnClickListener(v -> finish());
        // Opens the country picker; mCountryCode and the two country labels are updated only in
        // getCountryCode.
        mBinding.countryCodeView.setOnClickListener(v -> getActivityRouter().openLoginBind(this));
        mBinding.sendCodeText.setOnClickListener(v -> sendCode());
        // The submit button's enabled state follows the service-agreement checkbox.
        mBinding.serviceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> checkChange(buttonView, isChecked));
        mBinding.submitText.setOnClickListener(v -> submit());
        mBinding.serviceText.setOnClickListener(v -> getActivityRouter().openBrowser(this, AppConstants.SERVICE_AGREEMENT_URL));
    }


    /**
     * Both fields are trimmed and stored for bindMobile. An empty number is reported before an
     * empty code, and nothing is sent unless both are non-empty.
     */
    private void submit() {
        newMobile = mBinding.mobileEdit.getText().toString().trim();      //新手机号
        verifyCode = mBinding.verifyCodeEdit.getText().toString().trim();   //验证码
        if (TextUtils.isEmpty(newMobile)) {
            showTextToast("请输入手机号");
        } else if (TextUtils.isEmpty(verifyCode)) {
            showTextToast("请输入验证码");
        } else {
            bindMobile();
        }
    }

    private void bindMobile() {
        // The request runs on the io scheduler and its result is handled on the main thread;
        // autoDisposable ties the subscription to this activity's lifecycle.
        getZmServices().getApi().bindMobile("1.0.0.3", DeviceUtil.getDeviceId(this),
                openid, accessToken, unionid, newMobile, verifyCode, mCountryCode, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<AuthToken>(this) {
                    @Override
                    protected void onSuccess(AuthToken authToken) {
                        // A null token leaves the user on this screen without any message.
                        if (authToken != null) {
                            EazyChatApi.loginUser(authToken.getUser(), BindMobileActivity.this);
                            // The mobile saved here comes from the response, not from the edit
                            // field, and the country code is the one selected when the response
                            // arrives.
                            Authorization authorization = new Authorization(authToken.getAuthToken(),
                                    authToken.getMobile(),
                                    DeviceUtil.getDeviceId(BindMobileActivity.this),
                                    mCountryCode);
                            PreferenceUtils.putPreference(BindMobileActivity.this,
                                    "Authorization", authorization.toJson());
                            getActivityRouter().openMain(BindMobileActivity.this);
                            finish();
                            // The LoginActivity still on the stack is closed as well.
                            ActivityStack.finishByClass(LoginActivity.class);
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        showTextToast("登录失败");
                    }
                }.getObserver());

    }

    /**
     * The number is read straight from the field rather than from newMobile, so a code can be
     * requested before submit is pressed.
     */
    private void sendCode() {
        String number = mBinding.mobileEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            showTextToast("手机号不能为空");
        } else {
            getZmServices().getApi().sendSmsCode("1.0.0.3", number, mCountryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(autoDisposable())
                    .subscribe(new ResponseObserver<Object>(this) {

                        @Override
                        protected void onSuccess(Object o) {
                            showTextToast("验证码发送成功，请查收");
                            // Only a successful send starts the 60-second lock; after a failure
                            // the button stays usable for another try.
                            countDown(60);
                        }

                        @Override
                        protected void onError2(Throwable e) {
                            showTextToast("发送失败，请重发");
                        }
                    }.getObserver());
        }
    }

    private void countDown(int length) {
        // The button is disabled on subscribe and enabled again on completion or error. Each value
        // CountdownHelper emits is cast to Integer and shown as the label, until onCompleted
        // restores the send-code text.
        CountdownHelper.countdown(length).doOnSubscribe(() -> mBinding.sendCodeText.setEnabled(false)).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                mBinding.sendCodeText.setEnabled(true);
                mBinding.sendCodeText.setText("发送验证码");
            }

            @Override
            public void onError(Throwable throwable) {
                mBinding.sendCodeText.setEnabled(true);
            }

            @Override
            public void onNext(Object o) {
                showCountdown((Integer) o);
            }

            private void showCountdown(Integer secondsLeft) {
                mBinding.sendCodeText.setText(secondsLeft + "");
            }

        });
    }

    private void checkChange(CompoundButton buttonView, boolean isChecked) {
        mBinding.submitText.setEnabled(isChecked);

    }

    @Subscribe
    public void getCountryCode(CountryCode code) {
        // The code is stored without the plus sign, which is added only for display.
        mCountryCode = code.getPhonecode() + "";
        mBinding.countryText.setText(code.getNameCn());
        mBinding.countryCodeText.setText("+" + mCountryCode);
    }


}
