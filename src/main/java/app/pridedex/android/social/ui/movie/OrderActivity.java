package app.pridedex.android.social.ui.movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Coupon;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.OrderId;
import app.pridedex.android.social.backend.model.movie.AliPay;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityOrderBinding;
import app.pridedex.android.social.pay.AliPayHelper;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Buys tickets for the movie in the "movie" bundle: a chosen coupon orders through pay/coupons, a
 * free order through pay/free, anything else through Alipay, and only a paid order opens its detail.
 */
public class OrderActivity extends BaseActivity {
    private ActivityOrderBinding mBinding;
    private Movie movie;
    private int ticketCount = 1;
    private Coupon coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        setSupportActionBar(mBinding.topbar);
        movie = getIntent().getBundleExtra("movie").getParcelable("movie");
        mBinding.ivMovie.setImageURI(movie.getMovieCover());
        mBinding.tvMovieName.setText(movie.getMovieNameCn());
        mBinding.tvType.setText(movie.getMovieType());
        mBinding.tvPrice.setText(getString(R.string.price, movie.getMoviePrice()));
        mBinding.ivMinus.setOnClickListener(v -> setTicketCount(ticketCount - 1));
        mBinding.ivAdd.setOnClickListener(v -> setTicketCount(ticketCount + 1));
        mBinding.tvCoupon.setOnClickListener(v -> getActivityRouter().openCoupon(this, movie.getMovieId(),
                coupon == null ? null : coupon.getCouponCode(), 0));
        mBinding.tvSubmit.setOnClickListener(v -> submit());
        setTicketCount(1);
    }

    @Subscribe
    public void onCouponSelected(Coupon selected) {
        coupon = selected;
        mBinding.tvCoupon.setText(selected.getCouponName());
        setTicketCount(ticketCount);
    }

    private void setTicketCount(int count) {
        ticketCount = Math.max(1, count);
        mBinding.tvVoteNumber.setText(String.valueOf(ticketCount));
        mBinding.tvReallyPrice.setText(getString(R.string.price, String.valueOf(total())));
    }

    private double total() {
        double price = TextUtils.isEmpty(movie.getMoviePrice()) ? 0 : Double.parseDouble(movie.getMoviePrice());
        return Math.max(0, price * ticketCount - (coupon == null ? 0 : coupon.getCouponValue()));
    }

    private void submit() {
        if (coupon != null || total() == 0) {
            Observable<BaseResponse<OrderId>> order = coupon != null
                    ? getZmServices().getWalletService().payWithCoupons("1.0.0.3", movie.getMovieId(), ticketCount, null, "0", coupon.getCouponCode())
                    : getZmServices().getUserService().payFree("1.0.0.3", movie.getMovieId(), ticketCount);
            order.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(autoDisposable())
                    .subscribe(new ResponseObserver<OrderId>(this) {
                        @Override
                        protected void onSuccess(OrderId orderId) {
                            if (orderId != null) {
                                openOrder(orderId.getOrderId());
                            }
                        }
                    }.getObserver());
            return;
        }
        getZmServices().getUserService().payWithAlipay("1.0.0.3", movie.getMovieId(), ticketCount, null, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<AliPay>(this) {
                    @Override
                    protected void onSuccess(AliPay aliPay) {
                        if (aliPay != null) {
                            AliPayHelper helper = new AliPayHelper(OrderActivity.this, aliPay.getOrderString());
                            helper.setCallback(new AliPayHelper.PayCallback() {
                                @Override
                                public void success() {
                                    openOrder(aliPay.getOrderId());
                                }

                                @Override
                                public void error(String errorMsg) {
                                    showTextToast(errorMsg);
                                }
                            });
                            helper.pay();
                        }
                    }
                }.getObserver());
    }

    private void openOrder(String orderId) {
        getActivityRouter().openOrderDetail(this, orderId);
        finish();
    }
}
