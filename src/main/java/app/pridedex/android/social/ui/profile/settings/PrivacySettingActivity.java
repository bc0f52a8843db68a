/*
 * Edits two privacy switches, activity-number visibility and comment protection, starting from the
 * settings of the global user info. save sends them together with the four notification values
 * copied unchanged from the stored settings. On a non-null reply it stores the returned user info
 * globally and closes; a null reply shows a retry toast and the screen stays open.
 */
package app.pridedex.android.social.ui.profile.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ActivityPrivacySettingBinding;
import app.pridedex.android.social.backend.model.SettingInfo;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PrivacySettingActivity extends BaseActivity {

    private final String TAG = "PrivacySet";

    //界面绑定文件
    private ActivityPrivacySettingBinding mBinding;
    /**
     * Read once in onCreate and used by both initView and save.
     */
    private SettingInfo settingInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this,savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_setting);
        settingInfo = PridedexApplicationLike.getmUserInfo().getSetting();
        initView();
        registerEvent();
    }

    private void registerEvent(){
        mBinding.tvCancel.setOnClickListener(view -> finish());
        mBinding.tvOk.setOnClickListener(view -> save());
    }

    private void save(){
        // Each switch becomes 1 when checked and 0 otherwise, matching initView's ==1 test.
        int isShowActivityNumber = mBinding.scDateOpen.isChecked()?1:0;
        int commentDefendSetting = mBinding.scCommentOpen.isChecked()?1:0;
        // The request runs on the io scheduler, and its callbacks are delivered on the main
        // thread, where the toasts and finish run.
        getZmServices()
                .userService()
                .updateSettings(
                        commentDefendSetting,
                        settingInfo.getCommentNotifySetting(),
                        isShowActivityNumber,
                        settingInfo.getMessageNotifySetting(),
                        settingInfo.getPraiseNotifySetting(),
                        settingInfo.getTimelineNotifySetting(),
                        "1.0.0.3")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<UserInfo>(this){
                    @Override
                    protected void onSuccess(UserInfo response) {
                        if (response==null){
                            showTextToast("请求失败，请重试");
                        }else {
                            showTextToast("保存成功！");
                            PridedexApplicationLike.setmUserInfo(response);
                            finish();
                        }
                    }

                    @Override
                    protected void onError2(Throwable throwable) {
                        showTextToast(getString(R.string.response_erro, throwable.getMessage()));
                    }
                }.getObserver());

    }

    private void initView(){
        // Only the value 1 turns a switch on; any other stored value shows as off and is saved as
        // 0.
        mBinding.scDateOpen.setChecked(settingInfo.getIsShowActivityNumber()==1);
        mBinding.scCommentOpen.setChecked(settingInfo.getCommentDefendSetting()==1);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }
}
