/*
 * Shows the signed-in user's avatar and nickname from the app-wide cached UserInfo, and sends that
 * cached profile back to the server on submit. Tapping the avatar or the name opens the user
 * manager. onResume rereads the cache, so changes made there appear on return. A successful reply
 * replaces the cached User and closes the screen.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityMyInfomationBinding;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks a new user to check the profile (avatar, nickname, details via the edit screen) and saves
 * it, which completes the profile.
 */
public class CompleteInfoActivity extends BaseActivity {
    private ActivityMyInfomationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_infomation);
        setSupportActionBar(mBinding.topBar);
        mBinding.avatar.setOnClickListener(v -> getActivityRouter().openUserManager(this));
        mBinding.usernameText.setOnClickListener(v -> getActivityRouter().openUserManager(this));
        mBinding.submitButton.setOnClickListener(v -> submit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no cached user info, the fields keep whatever the layout set.
        if (PridedexApplicationLike.getmUserInfo() != null) {
            User user = PridedexApplicationLike.getmUserInfo().getUser();
            mBinding.avatar.setImageURI(user.getUserHeadimgurlResource());
            mBinding.usernameText.setText(user.getUserNickname());
        }
    }

    private void submit() {
        // Without a cached user there is no profile to send, so exit() is called instead of the
        // request.
        if (PridedexApplicationLike.getmUserInfo() == null) {
            exit();
            return;
        }
        User user = PridedexApplicationLike.getmUserInfo().getUser();
        // Every field is taken from the cached User as it stands; this screen edits none of them
        // itself.
        getZmServices().getUserService().updateProfile("1.0.0.3", user.getUserNickname(), user.getUserGender(),
                user.getUserSignature(), user.getProvince(), user.getCity(), user.getBirthday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(UserInfo response) {
                        // Only a non-null response updates the cache and closes the screen. A null
                        // one leaves both as they were.
                        if (response != null) {
                            PridedexApplicationLike.getmUserInfo().setUser(response.getUser());
                            finish();
                        }
                    }
                }.getObserver());
    }
}
