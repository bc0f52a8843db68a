/*
 * Loads one order by the id passed in the intent and fills the detail layout with movie, price,
 * order, payment and buyer fields. onCreate reads the orderid and entry extras. loadData then
 * fetches the OrderDetail on the io scheduler and delivers it on the main thread, where initView
 * binds the views. The caller's entry value decides the final status text: the incoming-balance
 * list passes 0 and the outgoing list passes 1.
 */
package app.pridedex.android.social.ui.profile.wallet;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityWalletOrderDetailBinding;
import app.pridedex.android.social.backend.model.OrderDetail;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.DateFormatUtils;
import app.pridedex.android.social.util.SpanUtils;

import com.evernote.android.state.StateSaver;
import io.reactivex.schedulers.Schedulers;

public class WalletOrderDetailActivity extends BaseActivity {

    /**
     * These are named values for the entry extra, 0 for incoming and 1 for outgoing balances,
     * matching the literals that initView checks.
     */
    public static final int TYPE_IN_BALANCE = 0;
    public static final int TYPE_OUT_BALANCE = 1;

    private ActivityWalletOrderDetailBinding mBinding;
    /**
     * The empty default is replaced in onCreate by the intent extra, and getStringExtra returns
     * null when no "orderid" extra was supplied.
     */
    private String orderid="";
    private int entry;//0未到账1已完成

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_order_detail);
        orderid = getIntent().getStringExtra("orderid");
        // A missing "entry" extra defaults to 0, the same value the incoming list passes.
        entry = getIntent().getIntExtra("entry",0);
        mBinding.icBack.setOnClickListener(v -> finish());
        loadData();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restoreInstanceState call in onCreate; both go through StateSaver for
        // this activity.
        StateSaver.saveInstanceState(this, outState);
    }

    private void loadData() {
        getZmServices().getOrderService().getOrderDetail("1.0.0.3",orderid)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderDetail>(this) {
                    @Override
                    protected void onSuccess(OrderDetail orderDetail) {
                        // Only a non-null result reaches initView; a null detail leaves the layout
                        // unbound.
                        if (orderDetail!=null){
                            initView(orderDetail);
                        }
                    }
                }.getObserver());
    }

    private void initView(OrderDetail orderDetail) {
        // Sale status takes priority: a movie with onSale 0 gets the off-sale label whatever the
        // order status is. Otherwise, order status 9 picks the first label and any other status
        // picks the second; for example, onSale 1 with status 9 gives the first label.
        if (orderDetail.getMovie().getOnSale()==0){
            mBinding.tvState.setText("已下架");
        }else{
            mBinding.tvState.setText(orderDetail.getOrderStatus()==9?"可观看":"已过期");
        }
        mBinding.ivMovie.setImageURI(orderDetail.getMovie().getMovieCover());
        mBinding.tvMovieName.setText(orderDetail.getMovie().getMovieNameCn());
        mBinding.tvType.setText(orderDetail.getMovie().getMovieType());
        mBinding.tvPlayCount.setText(CommonUtils.formatCount(orderDetail.getMovie().getPlayNum()));
        // The strike-through flag on this view's paint draws the original price crossed out beside
        // the actual price.
        mBinding.tvTargetPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvTargetPrice.setText(orderDetail.getMovie().getOrigPrice());
        mBinding.tvReallyPrice.setText(orderDetail.getMovie().getMoviePrice());
        // Concatenating with an empty string turns the amount into a String, so the CharSequence
        // overload of setText is used.
        mBinding.tvTotalPrice.setText(""+orderDetail.getOrderAmount());
        mBinding.tvCount.setText("x"+orderDetail.getTicketNum());
        mBinding.tvOrderid.setText("订单编号："+orderDetail.getOrderId());
        mBinding.tvCreatTime.setText("创建时间："+ DateFormatUtils.formatDateTime(orderDetail.getCreatedAt()));
        mBinding.tvPriceTime.setText("支付时间："+ DateFormatUtils.formatDateTime(orderDetail.getPayDate()));
        // Payment type 1 selects the first label, and every other value, including unknown codes,
        // falls through to the second.
        mBinding.tvPriceType.setText(orderDetail.getPaymentType()==1?"付款方式：支付宝":"付款方式：微信");
        mBinding.tvAllowTime.setText(SpanUtils.highlightMatches(this,"有效期：首次播放之日起两日内","首次播放之日起两日内",getResources().getColor(R.color.bluish),0,0));
        User user = orderDetail.getUser();
        // The user-dependent views are bound only when the detail carries a user; otherwise they
        // keep their layout defaults.
        if (user!=null){
            mBinding.ivHead.setOnClickListener(v->getActivityRouter().openPersonalHomePage(WalletOrderDetailActivity.this,user.getUserId()));
            mBinding.ivHead.setImageURI(user.getUserHeadimgurlResource());
            mBinding.tvName.setText(user.getUserNickname());
            // Gender 1 and 2 each pick an icon and give it bounds from its minimum size, which
            // setCompoundDrawables needs in order to draw it. Any other gender leaves drawable
            // null, which clears the right-hand icon.
            Drawable drawable = null;
            if (user.getUserGender() == 1) {//male
                drawable = getResources().getDrawable(R.drawable.ic_sex_boy);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//控制大小，这个是必须的
            } else if (user.getUserGender() == 2) {
                drawable = getResources().getDrawable(R.drawable.ic_sex_girl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//控制大小，这个是必须的
            }
            mBinding.tvName.setCompoundDrawables(null, null, drawable, null);
        }
        // This runs after the sale-status branch above and overwrites tvState when entry is 0 or
        // 1; for any other entry, the sale-status text remains.
        if (entry==0){
            mBinding.tvState.setText(SpanUtils.highlightMatches(this,"未到账—每笔利润会在订单完成一周后自动转入余额","未到账",getResources().getColor(R.color.aqua_marine),0,0));
        }else if (entry==1){
            mBinding.tvState.setText(SpanUtils.highlightMatches(this,"已完成—销售利润为影片总额的20%","已完成",getResources().getColor(R.color.aqua_marine),0,0));
        }
        // The listener captures orderDetail, so the copied id is always the one loaded for this
        // screen.
        mBinding.tvCopyOrderid.setOnClickListener(v -> {
//            获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(orderDetail.getOrderId());
            showTextToast("已复制到剪贴板");
        });
    }
}
