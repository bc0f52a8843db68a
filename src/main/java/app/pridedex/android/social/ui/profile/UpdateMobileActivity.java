/*
 * Lets the signed-in user change their phone number by requesting an SMS code and then submitting
 * the new number with that code. The stored Authorization record (JSON in preferences) supplies
 * the current number when the screen opens. A successful update writes the new number and a fresh
 * auth token back to that same record. sendCode, countDown and submit run from the click listeners
 * set in registEvent. A CountryCode bus event handled by getCountryCode changes mCountryCode, and
 * both network requests send that value.
 */
package app.pridedex.android.social.ui.profile;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.CompoundButton;

import app.pridedex.android.social.AppConstants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.backend.model.CountryCode;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityUpdateMobileBinding;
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

public class UpdateMobileActivity extends BaseActivity {
    /**
     * Kept so the anonymous observer in updateMobile can hand the activity to PreferenceUtils,
     * because inside that observer `this` is the observer, not the activity.
     */
    private Context context;
    private ActivityUpdateMobileBinding mBinding;
    /**
     * newMobile and verifyCode are filled by submit and read back in the update observer.
     * oldMobile comes from the stored Authorization and is compared against input in sendCode.
     */
    private String newMobile, oldMobile, verifyCode;
    /**
     * Default code sent with both the SMS and update requests until a CountryCode event replaces
     * it.
     */
    private String mCountryCode = "86";
    private Authorization authorization;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_mobile);
        context = this;
        // Reads the Authorization JSON saved under the "Authorization" key, with an empty string
        // as the fallback, and keeps the parsed object so it can be modified and saved again after
        // a successful update.
        authorization =
                Authorization.parseJson(PreferenceUtils.getPreference(this, "Authorization", "").toString());
        oldMobile = authorization.getMobile();
        registEvent();
    }

    private void registEvent() {
        mBinding.cancelText.setOnClickListener(view -> finish());
        // This route does not set mCountryCode itself; only the getCountryCode handler below
        // changes it.
        mBinding.countryCodeView.setOnClickListener(view -> getActivityRouter().openLoginBind(this));
        mBinding.sendCodeText.setOnClickListener(view -> sendCode());
        // The submit button's enabled state follows the agreement checkbox, so unchecking it
        // blocks submit.
        mBinding.serviceCheckBox.setOnCheckedChangeListener((compoundButton, b) -> checkChange(compoundButton, b));
        mBinding.submitText.setOnClickListener(view -> submit());
        mBinding.serviceText.setOnClickListener(view -> getActivityRouter().openBrowser(this, AppConstants.SERVICE_AGREEMENT_URL));
    }

    /**
     * Both fields are trimmed before checking, so input made only of spaces counts as empty. The
     * phone check runs before the code check, so only one toast shows per tap.
     */
    private void submit() {
        newMobile = mBinding.mobileEdit.getText().toString().trim();
        verifyCode = mBinding.verifyCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newMobile)) {
            showTextToast("请输入手机号");
        } else if (TextUtils.isEmpty(verifyCode)) {
            showTextToast("请输入验证码");
        } else {
            updateMobile();
        }
    }

    private void updateMobile() {
        // Sends the new number, device id, SMS code and current country code. The result comes
        // back on the main thread, where it can touch views and show toasts.
        getZmServices().getUserService()
                .updateMobile("1.0.0.3", newMobile, DeviceUtil.getDeviceId(this), verifyCode, mCountryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<AuthToken>(this) {
                    @Override protected void onSuccess(AuthToken authToken) {
                        // A null token is treated as neither success nor error: no toast is shown
                        // and the screen stays open.
                        if (authToken != null) {
                            showTextToast("成功更换手机号");
                            authorization.setMobile(newMobile);
                            authorization.setAuthToken(authToken.getAuthToken());
                            // The new number and token are persisted before finish, so the next
                            // read of the "Authorization" preference sees the updated account.
                            PreferenceUtils.putPreference(context, "Authorization", authorization.toJson());
                            finish();
                        }
                    }

                    @Override protected void onError2(Throwable e) {
                        showTextToast("修改手机号失败，请重试[" + e.getMessage() + "]");
                    }
                }.getObserver());
    }

    private void checkChange(CompoundButton buttonView, boolean isChecked) {
        mBinding.submitText.setEnabled(isChecked);
    }

    private void sendCode() {
        String mobile = mBinding.mobileEdit.getText().toString().trim();
        // Equality with the current number is checked before emptiness. Entering the number
        // already on the account shows a toast and sends no SMS.
        if (mobile.equals(oldMobile)) {
            showTextToast("本次登录账号即是" + mobile);
        } else if (TextUtils.isEmpty(mobile)) {
            showTextToast("手机号不能为空");
        } else {
            getZmServices().getSmsService()
                    .sendSmsCode("1.0.0.3", mobile, mCountryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(autoDisposable())
                    .subscribe(new ResponseObserver<Object>(this) {
                        @Override protected void onSuccess(Object o) {
                            showTextToast("验证码发送成功，请查收");
                            // The 60-unit countdown starts only after the server accepts the SMS
                            // request. A failed send leaves the button usable straight away.
                            countDown(60);
                        }

                        @Override protected void onError2(Throwable e) {
                            showTextToast("发送失败，请重发");
                        }
                    }.getObserver());
        }
    }

    private void countDown(int count) {
        // doOnSubscribe disables the send button before any value arrives. Both onCompleted and
        // onError enable it again, so it cannot stay locked once the stream ends.
        CountdownHelper.countdown(count)
                .doOnSubscribe(() -> mBinding.sendCodeText.setEnabled(false))
                .subscribe(new Subscriber() {
                    @Override public void onCompleted() {
                        mBinding.sendCodeText.setEnabled(true);
                        mBinding.sendCodeText.setText("发送验证码");
                    }

                    @Override public void onError(Throwable e) {
                        mBinding.sendCodeText.setEnabled(true);
                    }

                    @Override public void onNext(Object time) {
                        // The raw Subscriber receives Object values, so each one is cast to
                        // Integer before being shown as the button text.
                        showCountdown((Integer) time);
                    }

                    public void showCountdown(Integer time) {
                        mBinding.sendCodeText.setText(time + "");
                    }
                });
    }

    // Receives the country chosen in the country code picker
    @Subscribe
    public void getCountryCode(CountryCode countryCode) {
        // The numeric phone code is turned into a string and replaces mCountryCode, so later SMS
        // and update requests use the chosen country.
        mCountryCode = countryCode.getPhonecode() + "";
        mBinding.countryText.setText(countryCode.getNameCn());
        mBinding.countryCodeText.setText("+" + mCountryCode);
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }
}
