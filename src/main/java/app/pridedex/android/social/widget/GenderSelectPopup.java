/*
 * Shows a full-screen, dimmed popup where the user taps one of two gender icons and submits the
 * choice to the profile service. show2 builds the BasePopupWindow, binds the icons, wires the
 * close and submit clicks and displays the popup. bindViews must run before setListeners, because
 * the listeners use the views it finds. Submitting sends a profile update for the app's current
 * user and notifies the listener at once, without waiting for the reply. The popup closes only on
 * a successful update or a tap on the close icon.
 */
package app.pridedex.android.social.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GenderSelectPopup implements View.OnClickListener{

    private View contentView;
    private BaseActivity activity;
    private BasePopupWindow popupWindow;

    private ImageView closeIcon;
    private ImageView womenIcon;
    private ImageView manIcon;
    private TextView submitView;

    /**
     * Holds 0 until an icon is tapped. onClick then sets 1 for iv_man and 2 for iv_women.
     */
    private int selectedGender;

    @Override
    public void onClick(View v) {
        // Selecting one icon gives it the stroke background and clears the other's, so at most one
        // icon is highlighted.
        switch (v.getId()) {
            case R.id.iv_man:
                selectedGender=1;
                manIcon.setBackground(activity.getDrawable(R.drawable.bg_strok_ugly));
                womenIcon.setBackground(null);
                break;
            case R.id.iv_women:
                selectedGender=2;
                womenIcon.setBackground(activity.getDrawable(R.drawable.bg_strok_ugly));
                manIcon.setBackground(null);
                break;
        }
    }

    public interface OnGenderSelectedListener {
        void onGenderSelected(int gender);
    }

    private OnGenderSelectedListener listener;

    public GenderSelectPopup(BaseActivity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.window_select_gender, null);
    }


    private void bindViews() {
        closeIcon=contentView.findViewById(R.id.iv_close);
        womenIcon=contentView.findViewById(R.id.iv_women);
        manIcon=contentView.findViewById(R.id.iv_man);
        submitView=contentView.findViewById(R.id.tv_submit);
        womenIcon.setOnClickListener(this);
        manIcon.setOnClickListener(this);

    }


    private void setListeners() {
        closeIcon.setOnClickListener(view->  popupWindow.dismiss());
        submitView.setOnClickListener(view->{
            //提交性别
            if(selectedGender==0){
                Toast.makeText(activity,"请选择性别",Toast.LENGTH_SHORT).show();
            }else {
                updateGender(PridedexApplicationLike.getmUserInfo().getUser(),selectedGender);
                if (listener != null) {
                    listener.onGenderSelected(selectedGender);
                }
            }
        });
    }

    public void show2(int resId, int gravity, int x, int y) {
        popupWindow = new BasePopupWindow.Builder(activity)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)//设置高度全屏
                .setContentView(contentView)//加载布局
                .setFocusable(true) //获焦
                .setOutsideTouchable(true) //点击窗外可关闭
                .setBackgroundAlpha(0.5f) //设置显示透明度
                .build();

        bindViews();
        setListeners();
        popupWindow.showAtLocation(resId, gravity, x, y);
    }


    /**
     * Does nothing when the user is null. Otherwise it resends the user's nickname, signature,
     * province and city unchanged, replacing only the gender. The call runs on the io scheduler
     * and its result is delivered on the main thread. The subscription is disposed through the
     * activity's autoDisposable.
     */
    private void updateGender(User user,int gender) {
        if (user != null) {

            activity.getZmServices().getUserService()
                    .updateProfile("1.0.0.3", user.getUserNickname(), gender, user.getUserSignature(),user.getProvince(),user.getCity(),null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(activity.autoDisposable())
                    .subscribe(new ResponseObserver<UserInfo>(activity) {
                        @Override
                        protected void onSuccess(UserInfo userInfo) {
                            if (userInfo != null) {
                                //本地存储
                                Toast.makeText(activity,"成功修改个人资料",Toast.LENGTH_SHORT).show();
                                // A non-null reply replaces the user held by the application, so
                                // later reads see the new gender. A null reply leaves the popup
                                // open.
                                PridedexApplicationLike.getmUserInfo().setUser(userInfo.getUser());
                                popupWindow.dismiss();
                            }

                        }
                    }.getObserver());
        }
    }
}
