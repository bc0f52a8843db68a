/*
 * Loads the coupons the server offers for the given movie and order type. When submit is tapped,
 * the code in the input box is checked against them. A match is posted on RxBus, where
 * OrderActivity's onCouponSelected receives it, and the screen closes; no match shows a toast.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Coupon;
import app.pridedex.android.social.backend.model.Coupons;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityCouponBinding;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon for an order: the code typed (or passed as "coupon_id") must be one of the coupons the
 * server offers for the movie and order type; the chosen Coupon is posted on the bus for the order.
 */
public class CouponActivity extends BaseActivity {
    private ActivityCouponBinding mBinding;
    /**
     * The list starts empty, so a submit before the request returns always fails the check.
     */
    private List<Coupon> coupons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        mBinding.toolbar.setTitle("使用优惠券");
        setSupportActionBar(mBinding.toolbar);
        String movieId = getIntent().getStringExtra("movie_id");
        String couponId = getIntent().getStringExtra("coupon_id");
        // The order type defaults to 0 when the extra is missing.
        int orderType = getIntent().getIntExtra("orderType", 0);
        // A code passed in is only prefilled; the user still has to tap submit to apply it.
        if (couponId != null) {
            mBinding.couponInput.setText(couponId);
        }
        mBinding.submitText.setOnClickListener(v -> useCoupon(mBinding.couponInput.getText().toString().trim()));
        getZmServices().getWalletService().getOrderCoupons("1.0.0.3", movieId, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Coupons>(this) {
                    @Override
                    protected void onSuccess(Coupons result) {
                        if (result != null && result.getCoupons() != null) {
                            // A null result or a null coupon list keeps the previous list.
                            coupons = result.getCoupons();
                        }
                    }
                }.getObserver());
    }

    private void useCoupon(String code) {
        for (Coupon coupon : coupons) {
            // The comparison is exact and case-sensitive after trimming. Typing " AB12 " matches a
            // coupon whose code is "AB12", but "ab12" does not. The first matching coupon is the
            // one posted.
            if (code.equals(coupon.getCouponCode())) {
                RxBus.get().post(coupon);
                finish();
                return;
            }
        }
        showTextToast("优惠券不可用");
    }
}
