/*
 * Works out a ticket order's price from the movie price, the ticket count, the chosen coupon and
 * an optional wallet deduction, and submit sends the order down one of three paths. setTicketCount
 * is the single place that redraws the count and the price to pay, so every change of count,
 * coupon or balance switch goes through it. due, deduction and total build on each other and are
 * recomputed on every call from the current fields. A WeChat payment finishes through the
 * wxPayResult bus event, using the order id saved when the request was sent.
 */
package app.pridedex.android.social.ui.movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import java.math.BigDecimal;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Coupon;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.OrderId;
import app.pridedex.android.social.backend.model.PayOrder;
import app.pridedex.android.social.backend.model.Presentation;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.backend.model.movie.WechatRes;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityOrderBinding;
import app.pridedex.android.social.databinding.PayMethodBinding;
import app.pridedex.android.social.pay.AliPayHelper;
import app.pridedex.android.social.pay.WechatPayRequest;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.BasePopupWindow;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Buys tickets for the movie in the "movie" bundle, for the bundle's presentation (its id is the
 * showId of the pay calls that take one): what a chosen coupon covers in full orders through
 * pay/coupons, a free order through pay/free; otherwise payOrder takes the coupon and the wallet
 * deduction, and Alipay or WeChat (from the pay window) the rest. The order's detail opens once
 * the order is made (wallet, coupon, free) or its Alipay or WeChat step reports success.
 */
public class OrderActivity extends BaseActivity {
    private ActivityOrderBinding mBinding;
    private Movie movie;
    /**
     * Null when the bundle carries no presentation, and passed on as null in that case.
     */
    private String showId;
    /**
     * Never below 1, because setTicketCount clamps it.
     */
    private int ticketCount = 1;
    /**
     * Set only by onCouponSelected; null means no coupon is applied.
     */
    private Coupon coupon;
    /**
     * The wallet balance read from the cached user at creation, or 0 when no user info is cached.
     * It is not refreshed later.
     */
    private double balance;
    private BasePopupWindow payWindow;
    /**
     * Order id of the WeChat payment in progress, kept until wxPayResult reports back.
     */
    private String wechatOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        mBinding.topbar.setTitle("确认订单");
        setSupportActionBar(mBinding.topbar);
        // The "movie" bundle extra and its movie are required, because the views below read the
        // movie at once.
        movie = getIntent().getBundleExtra("movie").getParcelable("movie");
        Presentation presentation = getIntent().getBundleExtra("movie").getParcelable("presentation");
        showId = presentation == null ? null : presentation.getPstnId();
        mBinding.ivMovie.setImageURI(movie.getMovieCover());
        mBinding.tvMovieName.setText(movie.getMovieNameCn());
        mBinding.tvType.setText(movie.getMovieType());
        mBinding.tvPrice.setText(getString(R.string.price, movie.getMoviePrice()));
        mBinding.ivMinus.setOnClickListener(v -> setTicketCount(ticketCount - 1));
        mBinding.ivAdd.setOnClickListener(v -> setTicketCount(ticketCount + 1));
        mBinding.tvCoupon.setOnClickListener(v -> getActivityRouter().openCoupon(this, movie.getMovieId(),
                coupon == null ? null : coupon.getCouponCode(), 0));
        mBinding.tvSubmit.setOnClickListener(v -> submit());
        UserInfo info = PridedexApplicationLike.getmUserInfo();
        balance = info == null ? 0 : info.getUser().getUserBalance();
        mBinding.tvUserBalance.setText(getString(R.string.price, String.valueOf(balance)));
        // Toggling the wallet switch changes the deduction, so the price is redrawn with the same
        // ticket count.
        mBinding.scBalance.setOnCheckedChangeListener((button, checked) -> setTicketCount(ticketCount));
        setTicketCount(1);
    }

    @Subscribe
    public void onCouponSelected(Coupon selected) {
        coupon = selected;
        mBinding.tvCoupon.setText(selected.getCouponName());
        // Rerunning with the current count redraws the price with the coupon applied.
        setTicketCount(ticketCount);
    }

    private void setTicketCount(int count) {
        // Tapping minus at 1 leaves the count at 1.
        ticketCount = Math.max(1, count);
        mBinding.tvVoteNumber.setText(String.valueOf(ticketCount));
        mBinding.tvReallyPrice.setText(getString(R.string.price, String.valueOf(total())));
    }

    /** What is left to pay after the coupon. */
    private double due() {
        // BigDecimal keeps the decimal arithmetic exact, and an empty price counts as 0. For
        // example, price "35.5" with 2 tickets and a coupon worth 20 gives 71 - 20 = 51, while a
        // coupon worth 100 gives -29, which is raised to 0.
        BigDecimal price = TextUtils.isEmpty(movie.getMoviePrice()) ? BigDecimal.ZERO
                : BigDecimal.valueOf(Double.parseDouble(movie.getMoviePrice()));
        BigDecimal off = coupon == null ? BigDecimal.ZERO : BigDecimal.valueOf(coupon.getCouponValue());
        return Math.max(0, price.multiply(BigDecimal.valueOf(ticketCount)).subtract(off).doubleValue());
    }

    private double deduction() {
        // The wallet covers at most what is due. With due at 51, a balance of 30 deducts 30 and a
        // balance of 80 deducts 51.
        return mBinding.scBalance.isChecked() ? Math.min(balance, due()) : 0;
    }

    private double total() {
        // Never negative, since the deduction is at most the amount due. Continuing the example,
        // 51 - 30 leaves 21 for Alipay or WeChat, and a balance of 80 leaves 0.
        return BigDecimal.valueOf(due()).subtract(BigDecimal.valueOf(deduction())).doubleValue();
    }

    private void submit() {
        // If nothing is left after the coupon, an order with a coupon goes through payWithCoupons.
        // Without a coupon, the price itself works out to 0, so the order goes through payFree.
        if (due() == 0) {
            Observable<BaseResponse<OrderId>> order = coupon != null
                    ? getZmServices().getWalletService().payWithCoupons("1.0.0.3", movie.getMovieId(), ticketCount, showId, "0", coupon.getCouponCode())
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
        // The wallet covers the rest, so no pay window is needed and payOrder gets type 0.
        if (total() == 0) {
            payOrder(0);
            return;
        }
        PayMethodBinding pay = DataBindingUtil.inflate(getLayoutInflater(), R.layout.window_pay1, null, false);
        pay.tvPrice.setText(getString(R.string.price, String.valueOf(total())));
        pay.layoutAlipay.setOnClickListener(v -> payOrder(1));
        pay.layoutWechat.setOnClickListener(v -> payOrder(2));
        // -1 and -2 are the layout values MATCH_PARENT and WRAP_CONTENT, giving a full-width
        // window sized to its content, shown at the bottom.
        payWindow = new BasePopupWindow.Builder(this).setWidth(-1).setHeight(-2).setContentView(pay.getRoot())
                .setFocusable(true).setOutsideTouchable(true).setBackgroundAlpha(0.5f).build()
                .showAtLocation(R.layout.activity_order, Gravity.BOTTOM, 0, 0);
    }

    /** payType 0: the wallet pays all; 1: Alipay, 2: WeChat pay the rest. */
    private void payOrder(int payType) {
        // The deduction is recomputed now from the switch and the balance, so it agrees with the
        // total shown in the window. The coupon code is sent too, or null when there is none.
        getZmServices().getWalletService().payOrder("1.0.0.3", movie.getMovieId(), ticketCount, showId, "0",
                String.valueOf(deduction()), payType, coupon == null ? null : coupon.getCouponCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<PayOrder>(this) {
                    @Override
                    protected void onSuccess(PayOrder payOrder) {
                        if (payOrder == null) {
                            return;
                        }
                        // Type 0 means nothing is left to pay elsewhere, so the order opens at
                        // once.
                        if (payType == 0) {
                            openOrder(payOrder.getOrderId());
                        } else if (payType == 1) {
                            // Success opens the order. An error only shows its message, leaving
                            // this screen and the pay window open.
                            AliPayHelper helper = new AliPayHelper(OrderActivity.this, payOrder.getAlipay().getOrderString());
                            helper.setCallback(new AliPayHelper.PayCallback() {
                                @Override
                                public void success() {
                                    openOrder(payOrder.getOrderId());
                                }

                                @Override
                                public void error(String errorMsg) {
                                    showTextToast(errorMsg);
                                }
                            });
                            helper.pay();
                        } else {
                            WechatRes wechat = payOrder.getWechat();
                            // The id is saved before the request is sent, because wxPayResult only
                            // checks the result code it receives from the bus.
                            wechatOrderId = payOrder.getOrderId();
                            new WechatPayRequest.WechatPayBuilder().setAppId(wechat.getAppId()).setPartnerId(wechat.getPartnerId())
                                    .setPrepayId(wechat.getPrepayid()).setNonceStr(wechat.getNonceStr()).setTimestamp(wechat.getTimestamp())
                                    .setPackageValue(wechat.getPackageName()).setSign(wechat.getSign()).build().send(OrderActivity.this);
                        }
                    }
                }.getObserver());
    }

    @Subscribe
    public void wxPayResult(BaseResp baseResp) {
        // Only a successful WeChat result opens the order, and only after a WeChat payment was
        // started here. Any other outcome leaves the screen as it is.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && wechatOrderId != null) {
            openOrder(wechatOrderId);
        }
    }

    private void openOrder(String orderId) {
        // The pay window exists only if the pay step was shown, so it may be null here.
        if (payWindow != null) {
            payWindow.dismiss();
        }
        getActivityRouter().openOrderDetail(this, orderId);
        // Finishing means pressing Back on the order detail doesn't return to this already-paid
        // order.
        finish();
    }
}
