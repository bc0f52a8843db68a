/*
 * Edits the current user's signature, with a live character counter and a 4–30 length rule. The
 * user comes from the app-wide user info; the screen closes at once if there is none. Saving sends
 * a full profile update in which only the signature differs. On success the edited User object is
 * posted on RxBus before the screen closes.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityUpdateSignBinding;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateSignActivity extends BaseActivity {
    private final String TAG = "UpdateSign";
    private ActivityUpdateSignBinding mBinding;
    private User mUser;
    private String newSign = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_sign);
        // A null user shows a toast and finishes. The return stops the rest of onCreate from
        // reading signature fields on a null object.
        mUser = PridedexApplicationLike.getmUserInfo().getUser();
        if (mUser == null) {
            showTextToast("未获取到用户信息");
            finish();
            return;
        }
        mBinding.signEdit.setText(mUser.getUserSignature());
        // Puts the cursor at the end of the prefilled signature, and the counter starts at that
        // same length.
        mBinding.signEdit.setSelection(mUser.getUserSignature().length());
        countListener(mUser.getUserSignature().length());
        setEvent();
    }

    private void countListener(int count) {
        // Fills the tv_count string resource with the count. The afterTextChanged watcher calls
        // this on every edit, so the counter shows the raw text length.
        mBinding.countText.setText(getString(R.string.tv_count, String.valueOf(count)));
    }

    private void setEvent() {
        mBinding.cancelText.setOnClickListener(view -> finish());
        mBinding.finishText.setOnClickListener(view -> {
            // Trimming happens before newlines are removed, so inner line breaks simply vanish.
            // For example, "  hi\nthere " becomes "hithere", length 7, which passes the 4–30
            // check.
            newSign = mBinding.signEdit.getText().toString().trim().replaceAll("\n", "");
            // An unchanged signature is rejected before the length check, so no request is sent
            // for a no-op save.
            if (newSign.equals(mUser.getUserSignature())) {
                showTextToast("没有修改新签名哦~");
            } else if (newSign.length() <= 30 && newSign.length() >= 4) {
                updateSign();
            } else {
                showTextToast("请设置4-30个长度的字符作为新签名");
            }
        });
        mBinding.signEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void afterTextChanged(Editable editable) {
                countListener(editable.length());
            }
        });
    }

    private void updateSign() {
        // updateProfile needs every profile field, so the nickname, gender, province and city are
        // copied from mUser unchanged and only the signature is new. The last argument is passed
        // as null.
        getZmServices().getUserService()
                .updateProfile("1.0.0.3",
                mUser.getUserNickname(),
                mUser.getUserGender(),
                newSign,
                mUser.getProvince(),
                mUser.getCity(),
                null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(this) {
                    @Override protected void onSuccess(UserInfo userMessageBase) {
                        // A null response does nothing: there is no toast and no finish, so the
                        // user can try again.
                        if (userMessageBase != null) {
                            showTextToast("修改个人签名成功！");
                            mUser.setUserSignature(newSign);
                            // The signature is updated locally first, so the User object posted on
                            // the bus already carries newSign.
                            RxBus.get().post(mUser);
                            finish();
                        }
                    }

                    @Override protected void onError2(Throwable e) {
                        showTextToast("更新失败，请重试 [" + e.getMessage() + "]");
                    }
                }.getObserver());
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }
}
