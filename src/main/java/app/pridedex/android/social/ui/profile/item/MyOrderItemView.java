/*
 * Shows one purchased movie order: title, type, pay time, play count, list and paid prices, ticket
 * count, cover, a viewing-state label and a watch button. getBinding lets the owner reach the
 * button and the other views; it returns null before onCreateItemView has run.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemMyOrderBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.profile.DOOrder;
import app.pridedex.android.social.util.CommonUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MyOrderItemView extends RecyclerViewItemView<DOOrder> {
    private ItemMyOrderBinding binding;

    public ItemMyOrderBinding getBinding() {
        return binding;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.item_my_order, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DOOrder item) {
        Movie movie = item.getMovie();
        binding.tvMovieName.setText(movie.getMovieNameCn());
        binding.tvType.setText(movie.getMovieType());
        // The pay time is formatted only when present, so formatTimestamp never receives a null
        // date.
        if (item.getPayDate() != null) {
            binding.tvTime.setText(CommonUtils.formatTimestamp(item.getPayDate(), null));
        }

        binding.tvPlayCount.setText(CommonUtils.formatCount(movie.getPlayNum()));
        // Draws the list price with a line through it, so it reads as the price before the order
        // amount.
        binding.tvTargetPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvTargetPrice.setText("¥" + movie.getMoviePrice());
        binding.tvReallyPrice.setText("¥" + item.getOrderAmount());
        binding.tvCount.setText("x "+item.getTicketNum());
        binding.ivMovie.setImageURI(movie.getMovieCover());
        binding.tvReallyPrice2.setText(item.getOrderAmount());
        // Order status 9 gives the watchable label in the selected state. Every other status gives
        // the expired label, unselected.
        if (item.getOrderStatus() == 9) {
            binding.tvPlayState.setText("可观看");
            binding.tvPlayState.setSelected(true);
        }else {
            binding.tvPlayState.setText("已过期");
            binding.tvPlayState.setSelected(false);
        }

        // The checks run in order. An off-sale movie disables the button with the off-sale label,
        // whatever its booking status. Booking status 3 disables it with the expired label. Only
        // in all other cases is it enabled with the watch-now label.
        if (movie.getOnSale()==0){
            binding.btnWatch.setEnabled(false);
            binding.btnWatch.setText("已下架");
        }else if (movie.getOnlineBookingStatus()==3){
            binding.btnWatch.setEnabled(false);
            binding.btnWatch.setText("已过期");
        }else {
            binding.btnWatch.setEnabled(true);
            binding.btnWatch.setText("立即观看");
        }
    }
}
