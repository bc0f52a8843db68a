/*
 * Renders one DOOrder with its Movie as an order row showing name, type, pay time, play count,
 * list and paid prices, ticket count and a watch button. onCreateItemView inflates item_my_order
 * and keeps the binding that onBindData fills and getBinding exposes; setContext stores a context
 * and returns this for chaining.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.profile.DOOrder;
import app.pridedex.android.social.databinding.ItemMyOrderBinding;
import app.pridedex.android.social.util.CommonUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class OrderItemView extends RecyclerViewItemView<DOOrder> {

    private ItemMyOrderBinding mBinding;
    private Context mContext;
    public ItemMyOrderBinding getBinding() {
        return mBinding;
    }

    public OrderItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_my_order, viewGroup, false);

        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DOOrder DOOrder) {

        Movie movie = DOOrder.getMovie();
        mBinding.tvMovieName.setText(movie.getMovieNameCn());
        mBinding.tvType.setText(movie.getMovieType());
        // The pay time is written only when the order has a pay date, passed to
        // CommonUtils.formatTimestamp with a null second argument.
        if(DOOrder.getPayDate() != null) {
            mBinding.tvTime.setText(CommonUtils.formatTimestamp(DOOrder.getPayDate(), null));
        }

        mBinding.tvPlayCount.setText(CommonUtils.formatCount(movie.getPlayNum()));

        // The movie's list price is struck through and shown beside the paid order amount, both
        // prefixed with a yen sign, e.g. 30 and 25 appear as a crossed-out ¥30 and ¥25.
        mBinding.tvTargetPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvTargetPrice.setText("¥" + movie.getMoviePrice());
        mBinding.tvReallyPrice.setText("¥" + DOOrder.getOrderAmount());
        mBinding.tvCount.setText("x " + DOOrder.getTicketNum());

        mBinding.ivMovie.setImageURI(movie.getMovieCover());
        mBinding.tvReallyPrice2.setText(DOOrder.getOrderAmount());
        mBinding.tvMovieRating.setText(movie.getMovieRating());

        // The button state comes from two checks in order: an onSale value of 0 disables it with
        // an off-shelf label before the booking status is read; otherwise booking status 3
        // disables it and any other value enables it.
        if(movie.getOnSale() == 0) {
            mBinding.btnWatch.setEnabled(false);
            mBinding.btnWatch.setText("已下架");
        } else {
            // Status 3 has expired; every other status can be watched.
            if(movie.getOnlineBookingStatus() == 3) {
                mBinding.btnWatch.setEnabled(false);
                mBinding.btnWatch.setText("已过期");
            } else {
                mBinding.btnWatch.setEnabled(true);
                mBinding.btnWatch.setText("立即观看");
            }
        }
    }
}
