/*
 * Shows one order, fetched by the id in the "orderid" extra, and lets the user copy the order
 * number or open the room of the bought presentation. onCreate sets up the binding, requests the
 * order on an IO thread and handles the reply on the main thread. A non-null reply first fills the
 * views through initView and is then posted on RxBus. The subscription is tied to the activity's
 * lifecycle through autoDisposable. The click listeners set in initView capture that one
 * OrderDetail, so later clicks act on the order as it was loaded.
 */
package app.pridedex.android.social.ui.movie;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.OrderDetail;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityOrderDetailBinding;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.DateFormatUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One order of the user, fetched by the "orderid" extra; play opens the bought presentation's
 * room. The loaded order is posted on the bus so the movie's detail screen reloads.
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * Set in onCreate before the request starts, so initView always finds it bound.
     */
    private ActivityOrderDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setSupportActionBar(mBinding.topbar);
        // Only onSuccess is overridden, so failures are left to ResponseObserver's own handling
        // and the screen keeps its layout defaults.
        getZmServices().getOrderService().getOrderDetail("1.0.0.3", getIntent().getStringExtra("orderid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<OrderDetail>(this) {
                    @Override
                    protected void onSuccess(OrderDetail orderDetail) {
                        // A null body is ignored: no views are filled and nothing is posted on the
                        // bus.
                        if (orderDetail != null) {
                            initView(orderDetail);
                            // Posted only after the views are filled, and subscribers get the same
                            // object the screen shows.
                            RxBus.get().post(orderDetail);
                        }
                    }
                }.getObserver());
    }

    private void initView(OrderDetail orderDetail) {
        Movie movie = orderDetail.getMovie();
        // A movie whose onSale is 0 gets the withdrawn label whatever the order status is.
        // Otherwise orderStatus 9 gives the watchable label and every other status gives the
        // expired label. For example, onSale 1 with status 3 shows expired.
        mBinding.tvState.setText(movie.getOnSale() == 0 ? "已下架" : orderDetail.getOrderStatus() == 9 ? "可观看" : "已过期");
        mBinding.ivMovie.setImageURI(movie.getMovieCover());
        mBinding.tvMovieRating.setText(movie.getMovieRating());
        mBinding.tvMovieName.setText(movie.getMovieNameCn());
        mBinding.tvType.setText(movie.getMovieType());
        mBinding.tvPlayCount.setText(CommonUtils.formatCount(movie.getPlayNum()));
        // Strikes through the original price so it reads as the price before the discount, next to
        // the real price on the following lines.
        mBinding.tvTargetPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvTargetPrice.setText(movie.getOrigPrice());
        mBinding.tvReallyPrice.setText(movie.getMoviePrice());
        mBinding.tvTotalPrice.setText(orderDetail.getOrderAmount());
        // Ticket count is shown with an "x" prefix, for example "x2".
        mBinding.tvCount.setText("x" + orderDetail.getTicketNum());
        mBinding.tvOrderid.setText("订单编号：" + orderDetail.getOrderId());
        mBinding.tvCreatTime.setText("创建时间：" + DateFormatUtils.formatDateTime(orderDetail.getCreatedAt()));
        mBinding.tvPriceTime.setText("支付时间：" + DateFormatUtils.formatDateTime(orderDetail.getPayDate()));
        // The payment type is used directly as an index into the three-label array, so it must be
        // 0, 1 or 2. Any other value throws ArrayIndexOutOfBoundsException while the views are
        // being filled.
        mBinding.tvPriceType.setText("付款方式：" + new String[]{"余额", "支付宝", "微信"}[orderDetail.getPaymentType()]);
        mBinding.tvCopyOrderid.setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(orderDetail.getOrderId());
            showTextToast("已复制到剪贴板");
        });
        // Play does nothing when the order has no presentation. Otherwise it fires an implicit
        // intent carrying only the room deep link built from the presentation id, and whichever
        // activity handles that link opens.
        mBinding.vPlay.setOnClickListener(v -> {
            if (orderDetail.getPresentation() != null) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(DeepLinks.roomDetailUrl(orderDetail.getPresentation().getPstnId())));
                startActivity(intent);
            }
        });
    }
}
