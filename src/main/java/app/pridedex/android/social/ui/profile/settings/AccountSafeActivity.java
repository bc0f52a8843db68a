/*
 * Builds the account and security list: real-name status, phone number, and WeChat, QQ and Weibo
 * binding rows. Taps route to verification, a phone change, or a bind/unbind confirmation window.
 * initView fills each SafeModel from the global user info, the saved Authorization preference and
 * getAccountByPlatform. Confirming the window calls the inherited unbind or oauthLogin. The result
 * comes back through getUnionResult, which stores the new user info and rebuilds the list.
 */
package app.pridedex.android.social.ui.profile.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ActivityAccountSafeBinding;
import app.pridedex.android.social.backend.model.Account;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.ui.home.UnionActivity;
import app.pridedex.android.social.ui.profile.settings.items.SafeItemsAdapter;
import app.pridedex.android.social.ui.profile.settings.items.SafeModel;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.PreferenceUtils;
import app.pridedex.android.social.widget.PositiveWindow;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.evernote.android.state.StateSaver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import cn.nekocode.items.data.ItemData;

/**
 * 账户与安全界面
 */
public class AccountSafeActivity extends UnionActivity{

    private ActivityAccountSafeBinding mBinding;
    private final String TAG = "AccountSafe";
    private PositiveWindow codeSafeWindow;

    /**
     * Texts for the current PositiveWindow; showWindow overwrites all four on each call.
     */
    private String mTitle;
    private String mContent;
    private String mSpannable;
    private String mPositive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this,savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_safe);

        initView();
        //添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(this, R.color.dark_grey_two),
                getResources().getDimensionPixelSize(R.dimen.d1),
                0, 0, false);
        // Added here rather than in initView, so the rebuilds done by getUnionResult keep this
        // single decoration.
        mBinding.parentRecycler.recyclerView.addItemDecoration(divider);

    }

    private void initView(){

        mBinding.cancelImage.setOnClickListener(view -> finish());

        // A new adapter on each call, so a second initView replaces the whole list instead of
        // appending to it.
        SafeItemsAdapter mAdapter = new SafeItemsAdapter();
        ArrayList<ItemData> items = mAdapter.getItems();
        // The order of mList fixes each row's index i below: 0 is real-name, 1 is phone, and 2 to
        // 4 are the platforms.
        List<String> mList = Arrays.asList("实名认证", "手机号",
                getResources().getString(R.string.relation_wechat),
                getResources().getString(R.string.relation_qq),
                getResources().getString(R.string.relation_webo));

        //根据用户信息，更新绑定信息
        for (int i=0;i<mList.size();i++){
            SafeModel model = new SafeModel();
            model.setTitle(mList.get(i));

            if (i==0){
                // A flag of 0 shows not verified and any other value shows verified; the same test
                // picks the route when the row is tapped.
                if (PridedexApplicationLike.getmUserInfo().getUser().getCertificationFlag()==0){
                    model.setExplain("未认证");
                }else {
                    model.setExplain("已认证");
                }

            }else if (i==1){
                // The mobile number comes from the Authorization JSON saved under the
                // "Authorization" preference key, which defaults to an empty string when nothing
                // is stored.
                Authorization authorization= Authorization.parseJson(
                        PreferenceUtils.getPreference(this,"Authorization","").toString());
                model.setExplain(authorization.getMobile());
            }else {
                // A EmptyItemVO is placed in front of the first platform row. Because of it,
                // adapter positions run one ahead of mList for the platforms: WeChat is 3, QQ is 4
                // and Weibo is 5.
                if (i==2){
                    EmptyItemVO item = new EmptyItemVO(0,10,getResources().getColor(R.color.dark_grey_two));
                    items.add(mAdapter.createAccountItem(item));
                }
                //列表下标 2~4 对应平台下标 0~2
                Account account = getAccountByPlatform(parsePlatform(i - 2));
                // With no account, the row shows safe_default; otherwise it shows the account
                // nickname. The flag passed to setPlatform later decides unbind versus bind in
                // showWindow.
                if (account==null){
                    model.setExplain(getResources().getString(R.string.safe_default));
                }else {
                    model.setExplain(account.getNickname());
                }
                model.setPlatform(account != null);
            }

            items.add(mAdapter.createSafeItem(model));
        }


        RefreshableRecyclerView rv = mBinding.parentRecycler.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.addListener(new SafeItemsAdapter.ItemEventListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // The instanceof check skips the inserted EmptyItemVO at position 2.
                if (object instanceof SafeModel) {
                    // These cases are adapter positions, so they include the EmptyItemVO offset
                    // described above.
                    switch (position){
                        case 0://实名认证
                            // The flag is read again at tap time, so a change stored by
                            // getUnionResult is followed.
                            if (PridedexApplicationLike.getmUserInfo().getUser().getCertificationFlag()==0){
                                getActivityRouter().openVerified(AccountSafeActivity.this);
                            }else {
                                getActivityRouter().openIdcard(AccountSafeActivity.this);
                            }
                            break;
                        case 1:
                            getActivityRouter().openUpdateMobile(AccountSafeActivity.this,null);
                            break;
                        case 3://微信
                            showWindow(((SafeModel) object).isPlatform(),"微信", "wx");
                            break;
                        case 4://qq
                            showWindow(((SafeModel) object).isPlatform(),"QQ", "qq");
                            break;
                        case 5://微博
                            showWindow(((SafeModel) object).isPlatform(),"新浪微博", "wb");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    //解析平台
    public String parsePlatform(int position){
        // Maps 0, 1 and 2 to wx, qq and wb, and any other index to an empty string; for example,
        // row i=3 calls parsePlatform(1) and gets "qq".
        String platform;
        switch (position){
            case 0:
                platform = "wx";
                break;
            case 1:
                platform = "qq";
                break;
            case 2:
                platform = "wb";
                break;
            default:
                platform = "";
                break;
        }
        return platform;
    }


    /**
     * 解绑或跳转授权
     * */
    private void showWindow(boolean isBound,String mSpannable,String platform){
        // When bound, the window warns that quick login will stop and passes the platform name as
        // the spannable text; when unbound, it asks to open the platform app and passes no
        // spannable text.
        if (isBound){
            mTitle = "解除绑定";
            mContent="解除关联后将无法使用"+mSpannable+"快速登录";
            this.mSpannable = mSpannable;
            mPositive="确定";
        }else {
            mTitle = "关联账号";
            mContent="“星河影视”想要打开“"+mSpannable+"”";
            this.mSpannable = "";
            mPositive="打开";
        }

        // A fresh PositiveWindow on each call; its positive button uses the isBound captured here
        // to choose between unbind and oauthLogin for the same platform code.
        codeSafeWindow = new PositiveWindow(AccountSafeActivity.this,
                mTitle,mContent,this.mSpannable,mPositive);

        codeSafeWindow.show(R.layout.activity_account_safe, Gravity.CENTER,0,0);
        codeSafeWindow.setOnBtnClick(new PositiveWindow.OnBtnClick() {

            @Override
            public void positive() {
                if (isBound){
                    unbind(platform);
                }else {
                    oauthLogin(platform);
                }
            }

            @Override
            public void cancel() {
            }
        });
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void getUnionResult(UserInfo userInfo)  {
        // Stores the new user info globally before initView, because initView reads the
        // certification flag from it.
        PridedexApplicationLike.setmUserInfo(userInfo);
        initView();
    }
}
