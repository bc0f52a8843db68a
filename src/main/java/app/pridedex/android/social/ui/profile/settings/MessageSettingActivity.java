/*
 * Edits four message notification settings: three switches and a comment-notification choice
 * picked in a bottom wheel popup. Values start from the settings of the global user info. save
 * sends them with the two privacy values left unchanged, then stores the returned user info
 * globally and closes. comment_me_index carries the chosen comment option between setupView, the
 * picker and save.
 */
package app.pridedex.android.social.ui.profile.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ActivityMessageSettingBinding;
import app.pridedex.android.social.databinding.GenderPickerBinding;
import app.pridedex.android.social.backend.model.SettingInfo;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.BasePopupWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息通知开关
 */
public class MessageSettingActivity extends BaseActivity{

    private final String TAG = "MessageSetting";

    //界面绑定文件
    private ActivityMessageSettingBinding mDataBinding;
    /**
     * Inflated by the first setContentView in onCreate; the second call replaces the screen
     * content, so this layout is used only as the popup's content.
     */
    private GenderPickerBinding mChoseBinding;

    private UserInfo userInfo;
    private SettingInfo settingInfo;

    /**
     * Picker options; a position in this list is the value held in comment_me_index.
     */
    private List<String> follows = new ArrayList<>();
    /**
     * Index into follows and the comment-notify value sent by save; it starts from the server
     * setting and changes only through the picker's submit button.
     */
    private int comment_me_index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mChoseBinding = DataBindingUtil.setContentView(this, R.layout.window_gender);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_setting);

        // Must be filled before setupView, which indexes into it.
        follows.addAll(Arrays.asList(getResources().getString(R.string.set_comment_me_close),
                getResources().getString(R.string.set_comment_me_all),
                getResources().getString(R.string.set_comment_me_follow)));
        userInfo = PridedexApplicationLike.getmUserInfo();
        settingInfo = userInfo.getSetting();
        setupView();
        registerEvent();
    }

    private void setupView(){

        //系统消息
        mDataBinding.switchSystemAllow.setChecked(settingInfo.getMessageNotifySetting()==1);
        //关注消息
        mDataBinding.switchFollowAllow.setChecked(settingInfo.getTimelineNotifySetting()==1);
        //赞我消息
        mDataBinding.switchLikeAllow.setChecked(settingInfo.getPraiseNotifySetting()==1);
        //评论我消息
        comment_me_index = settingInfo.getCommentNotifySetting();
        // A value outside 0 to 2 leaves the label at its layout text, and save still sends that
        // value back unless the picker changes it.
        if (comment_me_index>=0&&comment_me_index<=2) {
            mDataBinding.tvCommentAllow.setText(follows.get(comment_me_index));
        }
    }


    private void registerEvent(){
        //取消
        mDataBinding.tvCancel.setOnClickListener(view -> finish());
        //确定
        mDataBinding.tvOk.setOnClickListener(view -> save());
        //评论关注选项
        mDataBinding.tvCommentAllow.setOnClickListener(view -> choseClose());
    }

    //保存设置
    private void save(){

        // Each switch becomes 1 when checked and 0 otherwise, the same encoding that setupView
        // reads with ==1.
        int messageNotify = mDataBinding.switchSystemAllow.isChecked()?1:0;
        int timelineyNotify = mDataBinding.switchFollowAllow.isChecked()?1:0;
        int praiseNotify = mDataBinding.switchLikeAllow.isChecked()?1:0;

        // Comment-defend and show-activity-number are copied from settingInfo, so this screen
        // leaves the privacy values as they were; the request runs on the io scheduler and its
        // callbacks return to the main thread for toasts and finish.
        getZmServices()
                .userService()
                .updateSettings(
                    settingInfo.getCommentDefendSetting(),
                    comment_me_index,
                    settingInfo.getIsShowActivityNumber(),
                    messageNotify,
                    praiseNotify,
                    timelineyNotify,
                    "1.0.0.3")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new ResponseObserver<UserInfo>(this){
                @Override
                protected void onSuccess(UserInfo response) {
                    // A null reply counts as failure and keeps the screen open; only a non-null
                    // reply replaces the global user info.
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

    private void choseClose(){
        BasePopupWindow popupWindow = new BasePopupWindow
                .Builder(MessageSettingActivity.this)
                .setWidth(-1)
                .setHeight(-2)
                .setContentView(mChoseBinding.getRoot())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        popupWindow.showAtLocation(R.layout.activity_user_manager, Gravity.BOTTOM, 0, 0);

        ArrayWheelAdapter<String> choseAdapter = new ArrayWheelAdapter<>(follows);

        mChoseBinding.wvGender.setCyclic(false);
        mChoseBinding.wvGender.setAdapter(choseAdapter);
        // Opens the wheel at the current choice.
        mChoseBinding.wvGender.setCurrentItem(comment_me_index);

        mChoseBinding.tvCancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        mChoseBinding.tvSubmit.setOnClickListener(view -> {
            // Only submit updates comment_me_index and the label; cancel only dismisses, and
            // nothing reaches the server until save.
            comment_me_index = mChoseBinding.wvGender.getCurrentItem();
            String chose = follows.get(mChoseBinding.wvGender.getCurrentItem());
            mDataBinding.tvCommentAllow.setText(chose);
            popupWindow.dismiss();
        });
    }

}
