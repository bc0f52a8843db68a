/*
 * Shows the About screen: app version text, a share popup, a rate-in-market link, a contact dialog
 * and toast-only entries. onCreate sets the binding first, then wires the toolbar, views and
 * clicks. The share listener from initToolbar reads sharePopWindow, which initView creates right
 * after, so the popup exists before any tap can happen. StateSaver restores state in onCreate and
 * saves it in onSaveInstanceState as a pair.
 */
package app.pridedex.android.social.ui.profile.settings;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityAboutMeBinding;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.widget.SharePopWindow;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evernote.android.state.StateSaver;

public class AboutMeActivity extends BaseActivity{

    private ActivityAboutMeBinding mBinding;
    private final String TAG = "AboutMe";

    private SharePopWindow sharePopWindow;  //分享
    /**
     * Title, image, text and link are handed to SharePopWindow once, in initView.
     */
    private String title="星河影视";
    private String imageUrl="https://cdn.app.example/logo.png";
    private String content="星河影视，让更多的美好与你相见";
    private String jumpUrl="http://www.app.example/download/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this,savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_me);

        initToolbar();
        initView();
        registerEvent();
    }

    private void registerEvent() {
        // Passes null as the market package, so any app that handles market URIs may open it.
        mBinding.vScore.setOnClickListener(view -> toMarket(AboutMeActivity.this, getPackageName(), null));
        mBinding.vFunc.setOnClickListener(view -> showTextToast("功能简介"));

        mBinding.vContact.setOnClickListener(view ->{
            new SweetAlertDialog(this).setTitleText("请使用邮件联系我们").setContentText("有任何意见或投诉请联系邮箱：support@app.example").setConfirmText("好咧").show();
        });

        mBinding.vUpdate.setOnClickListener(view -> showTextToast("已经为最新"));
        //返回
        mBinding.ivBack.setOnClickListener(view ->finish());

    }


    private void initView(){
        //应用名称，版本号
        mBinding.tvAppVersion.setText(getString(R.string.app_version, CommonUtils.getVersionName(this)));
        sharePopWindow = new SharePopWindow(AboutMeActivity.this, title, imageUrl, content, jumpUrl);
        mBinding.tvNowVersion.setText("v"+CommonUtils.getVersionName(this));
    }


    private void initToolbar(){
        mBinding.tvShare.setOnClickListener(view -> {
            sharePopWindow.show(R.layout.activity_about_me, Gravity.BOTTOM, 0, 0);
        });
    }


    /**
     * 跳转应用市场评分
     **/
    public boolean toMarket(Context context, String packageName, String marketPkg) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the intent start even when the given context is not an Activity.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A non-null marketPkg restricts the intent to that one store app.
        if (marketPkg != null) {
            goToMarket.setPackage(marketPkg);
        }

        // Returns true once startActivity succeeds; any exception, such as no app handling the
        // URI, is logged and gives false.
        try {
            context.startActivity(goToMarket);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }
}
