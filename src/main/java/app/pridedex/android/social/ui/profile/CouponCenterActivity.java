/*
 * Coupon screen with one list page and a center button that opens the exchange dialog. The list is
 * a MyCouponFragment given USE_FLAG 0 inside a FragPagerAdapter. The dialog passes the trimmed
 * code to exchange, which sends it to the wallet service. On a non-null reply, exchange shows a
 * success toast and posts the Coupons on RxBus for subscribers to pick up.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import app.pridedex.android.social.R;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.backend.model.Coupons;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityCouponCenterBinding;
import app.pridedex.android.social.ui.profile.fragment.MyCouponFragment;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon center: exchanges a CD-key for coupons and lists the usable ones; the coupons a key
 * brings are posted on the bus, which reloads the list.
 */
public class CouponCenterActivity extends BaseActivity {
    private ActivityCouponCenterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_center);
        mBinding.topbar.setTitle("兑换中心");
        setSupportActionBar(mBinding.topbar);
        Bundle bundle = new Bundle();
        // The fragment reads its filter from USE_FLAG in its arguments, and this screen always
        // passes 0.
        bundle.putInt(MyCouponFragment.USE_FLAG, 0);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(bundle);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        // The pager holds exactly one page, the fragment built above.
        mBinding.viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.tvCenter.setText("兑换优惠券");
        mBinding.tvCenter.setOnClickListener(v -> showExchange());
    }

    private void showExchange() {
        // A new EditText is made for each dialog, so an earlier code is never prefilled.
        EditText input = new EditText(this);
        input.setHint("请输入兑换码");
        // Cancel has no listener and only dismisses. The positive button reads the input at the
        // moment it is clicked.
        new AlertDialog.Builder(this)
                .setTitle("兑换优惠券")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("兑换", (dialog, which) -> exchange(input.getText().toString().trim()))
                .show();
    }

    private void exchange(String cdkey) {
        // A blank code after trimming shows a toast and sends no request.
        if (TextUtils.isEmpty(cdkey)) {
            showTextToast("请输入兑换码");
            return;
        }
        getZmServices().getWalletService().exchangeCdKey("1.0.0.3", cdkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Coupons>(this) {
                    @Override
                    protected void onSuccess(Coupons coupons) {
                        // A null reply gives no toast and posts nothing.
                        if (coupons != null) {
                            showTextToast("兑换成功");
                            RxBus.get().post(coupons);
                        }
                    }
                }.getObserver());
    }
}
