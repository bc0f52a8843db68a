/*
 * Shows a full-screen popup for picking a gender and saves the choice to the server profile. The
 * view is inflated once in the constructor. Each show call builds a new popup around it, then
 * binds the image and button views and their listeners. Tapping an image stores 1 for man or 2 for
 * women in mGender and outlines that image. Submit refuses a zero value, sends the update and
 * calls the listener right away, while the popup closes only when the server answers with a user;
 * close dismisses without saving.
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

public class ChooseGenderWindow implements View.OnClickListener {
    private BaseActivity mContext;
    private View mRootView;
    private BasePopupWindow mCustomPopWindow;
    private ImageView mIvClose;
    private ImageView mIvWomen;
    private ImageView mIvMan;
    private TextView mTvSubmit;

    private SelectGenderListener mOnClickListener;// 点击监听器

    @Override
    public void onClick(View view) {
        // Only the two gender images route here; the highlighted background moves to the tapped
        // one and is cleared on the other.
        switch (view.getId()) {
            case R.id.iv_man:
                mGender = 1;
                mIvMan.setBackground(mContext.getDrawable(R.drawable.bg_strok_blue));
                mIvWomen.setBackground(null);
                break;
            case R.id.iv_women:
                mGender = 2;
                mIvWomen.setBackground(mContext.getDrawable(R.drawable.bg_strok_blue));
                mIvMan.setBackground(null);
                break;
        }
    }

    public void setSelectGender(SelectGenderListener clickListener) {
        mOnClickListener = clickListener;
    }

    public ChooseGenderWindow(BaseActivity context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.window_select_gender, null);
    }

    private void initView() {
        mIvClose = mRootView.findViewById(R.id.iv_close);
        mIvWomen = mRootView.findViewById(R.id.iv_women);
        mIvMan = mRootView.findViewById(R.id.iv_man);
        mTvSubmit = mRootView.findViewById(R.id.tv_submit);

        mIvWomen.setOnClickListener(this);
        mIvMan.setOnClickListener(this);

    }

    /**
     * 0 means nothing chosen yet; the value stays across show calls on the same instance.
     */
    private int mGender;

    private void initEvent() {
        mIvClose.setOnClickListener(view -> mCustomPopWindow.dismiss());
        mTvSubmit.setOnClickListener(view -> {
            if (mGender == 0) {
                Toast.makeText(mContext, "请选择性别", Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener below fires right after the request is started, before any reply, and
            // also when no user is stored.
            modifyGender(PridedexApplicationLike.getmUserInfo().getUser(), mGender);
            if (mOnClickListener != null) {
                mOnClickListener.submit(mGender);
            }
        });

    }

    public void show(int viewId, int gravity, int x, int y) {
        mCustomPopWindow = new BasePopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentView(mRootView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        // Views are bound after the popup exists because the close and submit handlers dismiss it.
        initView();
        initEvent();
        mCustomPopWindow.showAtLocation(viewId, gravity, x, y);
    }

    public interface SelectGenderListener {
        void submit(int gender);
    }

    private void modifyGender(User user, int gender) {
        if(user==null){
            return;
        }
        // The nickname, signature, province and city are resent from the stored user alongside the
        // new gender. The request runs on an IO thread, results land on the main thread, and the
        // subscription is tied to the activity through autoDisposable.
        mContext.getZmServices()
                .getUserApi()
                .updateProfile("1.0.0.3", user.getUserNickname(), gender, user.getUserSignature(),
                        user.getProvince(), user.getCity(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mContext.autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(mContext) {
                    @Override
                    protected void onSuccess(UserInfo entity) {
                        // A null body ends here with the popup still open; otherwise the stored
                        // user is replaced by the server's copy.
                        if (entity == null) return;
                        Toast.makeText(mContext, "成功修改个人资料", Toast.LENGTH_SHORT).show();
                        PridedexApplicationLike.getmUserInfo().setUser(entity.getUser());
                        mCustomPopWindow.dismiss();
                    }
                }.getObserver());
    }
}
