/*
 * Fetches the signed-in user's info from the server when created, replaces the app-wide cached
 * UserInfo with the answer, and appends the full name and ID number as plain text rows. Nothing is
 * shown until the request succeeds with a non-null body.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityIdcardBinding;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Real-name result for a verified user: the name and ID number the account was verified with, as
 * the server holds them (verification only marks the cached user).
 */
public class IdcardActivity extends BaseActivity {
    private ActivityIdcardBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_idcard);
        setTitle("实名认证");
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onSuccess may touch views directly.
        getZmServices().getUserService().getMineInfo("1.0.0.3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        if (userInfo != null) {
                            // The fresh answer replaces the cached UserInfo, so screens reading
                            // the cache afterwards see the server's copy.
                            PridedexApplicationLike.setmUserInfo(userInfo);
                            User user = userInfo.getUser();
                            addLine("姓名：" + user.getUserFullname());
                            addLine("身份证号：" + user.getUserIdcard());
                        }
                    }
                }.getObserver());
    }

    /**
     * Casts the binding root to LinearLayout, so the layout's root must stay a LinearLayout or the
     * cast fails. Each call appends a row below the previous one.
     */
    private void addLine(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        ((LinearLayout) mBinding.getRoot()).addView(textView);
    }
}
