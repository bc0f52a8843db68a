/*
 * Edits the user's nickname with a live counter and a 4–13 length rule. The User to edit comes
 * from the launching intent's "user" extra, while the app-wide UserInfo is held separately. Saving
 * sends a full profile update that keeps every other field the same. On success the nickname is
 * written into the User, that User is stored back into the app-wide UserInfo, and the User is
 * posted on RxBus before the screen closes.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityUpdateUsernameBinding;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateUsernameActivity extends BaseActivity {
    private ActivityUpdateUsernameBinding mBinding;
    private User mUser;
    private UserInfo userInfo;
    private String newUsername = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_username);
        // mUser is the intent extra and userInfo is the app-wide record. The success path puts the
        // edited intent user into userInfo.
        mUser = getIntent().getParcelableExtra("user");
        userInfo = PridedexApplicationLike.getmUserInfo();
        if (mUser == null) {
            showTextToast("未获取到用户信息");
            finish();
            return;
        }
        mBinding.usernameEdit.setText(mUser.getUserNickname());
        // The cursor is capped at 13, the save limit. A 15-character nickname puts the cursor at
        // 13, yet the counter below still reports 15.
        mBinding.usernameEdit.setSelection(Math.min(mUser.getUserNickname().length(), 13));
        countListener(mUser.getUserNickname().length());
        setEvent();
    }

    private void countListener(int count) {
        mBinding.countText.setText(getString(R.string.tv_count_13, String.valueOf(count)));
    }

    private void setEvent() {
        mBinding.cancelText.setOnClickListener(view -> finish());
        mBinding.finishText.setOnClickListener(view -> {
            // Trimming and newline removal work as for signatures. "  Al\nex " becomes "Alex",
            // length 4, the smallest length accepted.
            newUsername = mBinding.usernameEdit.getText().toString().trim().replaceAll("\n", "");
            // The unchanged check comes first, so resubmitting the current nickname never hits the
            // length rule or the network.
            if (newUsername.equals(mUser.getUserNickname())) {
                showTextToast("没有修改新昵称哦~");
            } else if (newUsername.length() <= 13 && newUsername.length() >= 4) {
                updateUsername();
            } else {
                showTextToast("请设置4-13个长度的字符作为新昵称");
            }
        });
        mBinding.usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void afterTextChanged(Editable editable) {
                countListener(editable.length());
            }
        });
    }

    private void updateUsername() {
        getZmServices().getUserService()
                .updateProfile("1.0.0.3", newUsername,
                mUser.getUserGender(),
                mUser.getUserSignature(),
                mUser.getProvince(),
                mUser.getCity(),
                null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(this) {
                    @Override protected void onSuccess(UserInfo userMessageBase) {
                        if (userMessageBase != null) {
                            showTextToast("修改昵称成功！");
                            mUser.setUserNickname(newUsername);
                            // Writing the edited User into userInfo and passing it to setmUserInfo
                            // makes the app-wide user info carry the new nickname before the bus
                            // event goes out.
                            userInfo.setUser(mUser);
                            PridedexApplicationLike.setmUserInfo(userInfo);
                            RxBus.get().post(mUser);
                            finish();
                        }
                    }

                    @Override protected void onError2(Throwable e) {
                        showTextToast("更新失败，请重试 [" + e.getMessage() + "]");
                    }
                }.getObserver());
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }
}
