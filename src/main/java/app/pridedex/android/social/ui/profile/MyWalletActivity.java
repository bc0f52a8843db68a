/*
 * Shows the signed-in user's profile header at once, then loads wallet figures from the server and
 * writes them into the text views. The loaded WalletInfo is kept in a field that the income,
 * pending and withdrawal buttons read, and until the first successful load those buttons do
 * nothing. Withdrawal also requires the cached user's certification flag to be 1.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.WalletInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityMyWalletBinding;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Wallet overview: earnings, balances and assets; leads to the income and pending lists,
 * withdrawal (real-name users only) and my coupons.
 */
public class MyWalletActivity extends BaseActivity {
    private ActivityMyWalletBinding mBinding;
    /**
     * Null until loadWallet succeeds with a non-null answer. Every click handler except the coupon
     * one checks it first.
     */
    private WalletInfo walletInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);
        mBinding.toolbar.setTitle("我的钱包");
        setSupportActionBar(mBinding.toolbar);
        // The header comes from the cached UserInfo, which must already hold a user when this
        // screen opens.
        User user = PridedexApplicationLike.getmUserInfo().getUser();
        mBinding.ivHeadhot.setImageURI(user.getUserHeadimgurlResource());
        mBinding.tvName.setText(user.getUserNickname());
        mBinding.tvSign.setText(user.getUserSignature());
        mBinding.tvEnter.setOnClickListener(v -> {
            if (walletInfo != null) {
                getActivityRouter().openInBalanceList(this, walletInfo);
            }
        });
        // tvOutBalance is both this button and the pending-balance figure written in onSuccess.
        mBinding.tvOutBalance.setOnClickListener(v -> {
            if (walletInfo != null) {
                getActivityRouter().openOutBalanceList(this, walletInfo);
            }
        });
        mBinding.tvCash.setOnClickListener(v -> {
            if (walletInfo == null) {
                return;
            }
            // The flag is read from the cache at tap time, so a certification cached after the
            // screen opened still counts. Any value other than 1 only shows a toast.
            if (PridedexApplicationLike.getmUserInfo().getUser().getCertificationFlag() == 1) {
                getActivityRouter().openCash(this, walletInfo.getInBalance());
            } else {
                showTextToast("实名认证后方可提现");
            }
        });
        // Coupons open without waiting for the wallet, since they need no wallet data.
        mBinding.tvCouponDetail.setOnClickListener(v -> getActivityRouter().openMyCoupon(this));
        loadWallet();
    }

    private void loadWallet() {
        getZmServices().getProfileApi().getWallet("1.0.0.3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<WalletInfo>(this) {
                    @Override
                    protected void onSuccess(WalletInfo info) {
                        if (info != null) {
                            walletInfo = info;
                            // Each figure is shown as String.valueOf of the raw getter result,
                            // with no formatting.
                            mBinding.tvMonthCount.setText(String.valueOf(info.getMonthCount()));
                            mBinding.tvCashCount.setText(String.valueOf(info.getTotalCount()));
                            mBinding.tvBalance.setText(String.valueOf(info.getInBalance()));
                            mBinding.tvOutBalance.setText(String.valueOf(info.getOutBalance()));
                            mBinding.tvCurrency.setText(String.valueOf(info.getCurrency()));
                            mBinding.tvRedEnvelope.setText(String.valueOf(info.getGiftMoney()));
                        }
                    }
                }.getObserver());
    }
}
