/*
 * Signs in with a phone number and a six-digit SMS code typed on an on-screen keypad. onCreate
 * reads mobile and county_code from the intent, builds the keypad and the six-cell input row, and
 * requests a code at once. The keypad appends digits to the shared inputs list, and the sixth
 * digit calls login. A response with a usable token saves the session and opens the main screen,
 * while a missing token shows an error dialog whose confirm button clears the input. The resend
 * button stays locked during each 60-second countdown.
 */
package app.pridedex.android.social.ui.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityCheckCodeBinding;
import app.pridedex.android.social.eazychat.EazyChatApi;
import app.pridedex.android.social.manager.ActivityStack;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.ui.profile.adapter.KeyBoardAdapter;
import app.pridedex.android.social.ui.profile.adapter.PwdInputAdapter;
import app.pridedex.android.social.ui.user.items.KeyboardItem;
import app.pridedex.android.social.util.CountdownHelper;
import app.pridedex.android.social.util.DeviceUtil;
import app.pridedex.android.social.util.PreferenceUtils;
import app.pridedex.android.social.util.ResponseObserver;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CheckCodeActivity extends BaseActivity {

    /**
     * Holds the digits typed so far, at most six. The input-row adapter is rebuilt from this list
     * after every change, and login joins the list into the code.
     */
    private final List<String> inputs = new ArrayList<>();
    /**
     * Keypad labels in 3-column grid order: three rows of 1–9, then an empty cell, 0 and another
     * empty cell. letters gives each key's sub-label by the same index, so both arrays must keep
     * the same length of 12.
     */
    private String[] counts = new String[]{
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "",
    };

    private String[] letters = new String[]{
            "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", "", ""
    };
    private KeyBoardAdapter keyBoardAdapter;
    private PwdInputAdapter adapter;
    private ActivityCheckCodeBinding mBinding;
    private String mobile;
    private String countryCode="86";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_code);
        mobile = getIntent().getStringExtra("mobile");
        // The extra is read under the key county_code, and its value replaces the 86 default.
        countryCode = getIntent().getStringExtra("county_code");
        mBinding.checkPhone.setText(getString(R.string.check_out, "+"+countryCode + " " + mobile));

        setAdapter();
        setAdapterEvent();
        // The first code is requested as soon as the screen opens; this request overrides no error
        // handler, unlike sendCheckCode.
        sendCode();

        mBinding.cutButton.setOnClickListener(v -> sendCheckCode());
    }

    private void sendCode() {
        getZmServices().getApi().sendSmsCode("1.0.0.3", mobile, countryCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object o) {
                        countDown(60);
                        showTextToast(getString(R.string.send_code_success));
                    }
                }.getObserver());


    }

    private void setAdapterEvent() {
        keyBoardAdapter.setOnKeyboardTouchListener(new KeyBoardAdapter.KeyboardListener() {

            @Override
            public void onKeyInput(String value) {
                // Digits after the sixth are not stored. The check below is separate, so the sixth
                // digit both redraws the row and starts login; a key pressed while six digits are
                // already held adds nothing but calls login again.
                if (inputs.size() < 6) {
                    inputs.add(value);
                    notifyAdapterChanged();
                }
                if (inputs.size() == 6) {
                    login();
                }
            }

            @Override
            public void onDelete() {
                // Pressing delete on an empty input does nothing.
                if (!inputs.isEmpty()) {
                    inputs.remove(inputs.size() - 1);
                    notifyAdapterChanged();
                }


            }
        });
    }

    private void countDown(int length) {
        // Works like the send-button lock elsewhere: the button is disabled on subscribe, and each
        // emitted value is shown through the check_cut string until onCompleted sets the
        // again_send_code text.
        CountdownHelper.countdown(length).doOnSubscribe(() -> mBinding.cutButton.setEnabled(false)).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                mBinding.cutButton.setEnabled(true);
                mBinding.cutButton.setText(getString(R.string.again_send_code));
            }

            @Override
            public void onError(Throwable throwable) {
                mBinding.cutButton.setEnabled(true);
            }

            @Override
            public void onNext(Object o) {
                showCountdown((Integer) o);
            }

            private void showCountdown(Integer secondsLeft) {
                mBinding.cutButton.setText(getString(R.string.check_cut, String.valueOf(secondsLeft)));

            }

        });
    }

    /**
     * Joins the entries in order, for example ["1","2","3","4","5","6"] gives "123456"; an empty
     * list gives "".
     */
    private String getCharAtList(List<String> passWord) {
        StringBuilder sb = new StringBuilder();
        for (String pwd : passWord) {
            sb.append(pwd);
        }
        return sb.toString();
    }

    private SweetAlertDialog sweetDialog(Context context) {
        // Confirming clears the typed digits, redraws the row and gives focus back to the keypad
        // so a new code can be typed.
        return new SweetAlertDialog(context, 1)
                .setCustomImage(R.drawable.img_wrong_icon)
                .setTitleText(getString(R.string.input_code_error)).setConfirmButton(getString(R.string.sure), sDialog -> {
                    inputs.clear();
                    notifyAdapterChanged();
                    sDialog.dismissWithAnimation();
                    mBinding.keyboardList.requestFocus();
                });
    }

    private void login() {
        getZmServices().getApi().loginByMobile("1.0.0.3", mobile, DeviceUtil.getDeviceId(this),
                getCharAtList(inputs),countryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<AuthToken>(this) {
                    @Override
                    protected void onSuccess(AuthToken authToken) {
                        if (authToken != null) {
                            // A token that is null or the literal text "null" counts as a wrong
                            // code: the dialog is shown and the user stays on this screen.
                            if (authToken.getAuthToken() == null || authToken.getAuthToken().equals("null")) {
                                SweetAlertDialog dialog = sweetDialog(CheckCodeActivity.this);
                                // Touching outside the dialog does not close it, so it is normally
                                // closed with the confirm button that clears the input.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                            } else {
                                // The login screen is closed first; chat login, saving the session
                                // and navigation follow, and this screen finishes last.
                                ActivityStack.finishByClass(LoginActivity.class);
                                EazyChatApi.loginUser(authToken.getUser(), CheckCodeActivity.this);
                                // The stored mobile is the number this screen was started with,
                                // not one taken from the response.
                                Authorization authorization = new Authorization(authToken.getAuthToken(), mobile,
                                        DeviceUtil.getDeviceId(CheckCodeActivity.this),
                                        countryCode);
                                PreferenceUtils.putPreference(CheckCodeActivity.this,
                                        "Authorization", authorization.toJson());
                                getActivityRouter().openMain(CheckCodeActivity.this);
                                finish();
                            }
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        showTextToast(getString(R.string.response_erro, e.getMessage()));
                    }


                    // A failed response clears the digits so the user can retype them; onError2
                    // only shows a toast and keeps the six digits.
                    @Override
                    protected void onFailure(AuthToken data) {
                        inputs.clear();
                        notifyAdapterChanged();
                    }
                }.getObserver());


    }

    private void sendCheckCode() {
        // The button is disabled before the request. onError2 enables it again, while on success
        // the countdown's onCompleted does so.
        mBinding.cutButton.setEnabled(false);
        getZmServices().getApi().sendSmsCode("1.0.0.3", mobile,countryCode).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable()).subscribe(new ResponseObserver<Object>(CheckCodeActivity.this) {
            @Override
            protected void onSuccess(Object o) {
                showTextToast(getString(R.string.send_code_success));
                // The digits typed for the earlier code are cleared.
                countDown(60);
                inputs.clear();
                notifyAdapterChanged();

            }

            @Override
            protected void onError2(Throwable e) {
                showTextToast(getString(R.string.response_erro, e.getMessage()));
                mBinding.cutButton.setEnabled(true);
            }
        }.getObserver());

    }

    /**
     * Builds a new adapter over the same list each time instead of notifying the old one, and the
     * field always points at the adapter shown.
     */
    private void notifyAdapterChanged() {
        adapter = new PwdInputAdapter(inputs);
        mBinding.inputList.setAdapter(adapter);
    }

    private void setAdapter() {
        adapter = new PwdInputAdapter(inputs);
        // Six columns, one for each digit of the code.
        mBinding.inputList.setLayoutManager(new GridLayoutManager(this, 6));
        mBinding.inputList.setAdapter(adapter);
        List<KeyboardItem> items = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            items.add(new KeyboardItem(counts[i], letters[i]));
        }
        keyBoardAdapter = new KeyBoardAdapter(items);
        // Three columns turn the 12 keypad items into four rows.
        mBinding.keyboardList.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.keyboardList.setAdapter(keyBoardAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

}
