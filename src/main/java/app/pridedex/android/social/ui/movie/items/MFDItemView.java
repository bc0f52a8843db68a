/*
 * Renders one Movie as a list row with cover, name, type, play count, rating and a price area
 * whose look depends on the discount value. onCreateItemView inflates the layout and keeps its
 * binding, which onBindData then fills, so a bind can only follow creation.
 */
package app.pridedex.android.social.ui.movie.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemMovieHomeBinding;
import app.pridedex.android.social.util.CommonUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MFDItemView extends RecyclerViewItemView<Movie> {
    /**
     * Set in onCreateItemView and reused for every later bind of this row.
     */
    private ItemMovieHomeBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_movie_home,
                parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie data) {
        Context context = getViewHolder().itemView.getContext();
        mBinding.movieCoverDv.setImageURI(data.getMovieCover());
        mBinding.movieNameCnTv.setText(data.getMovieNameCn());
        mBinding.movieTypeTv.setText(data.getMovieType());
        mBinding.playNumTv.setText(CommonUtils.formatCount(data.getPlayNum()));
        mBinding.movieRatingTv.setText(data.getMovieRating());

        // Every branch sets all three of discountLL, origPriceTv and limitFreeTv, so a recycled
        // row never keeps visibility left over from the movie bound before.
        switch (data.getDiscount()){
            // A discount of 100 shows only the free label; INVISIBLE keeps the discount block's
            // space in the layout, while GONE drops the plain price entirely.
            case 100:
                mBinding.discountLL.setVisibility(View.INVISIBLE);
                mBinding.origPriceTv.setVisibility(View.GONE);
                mBinding.limitFreeTv.setVisibility(View.VISIBLE);
                break;
            case 10:
            case 15:
                mBinding.discountLL.setVisibility(View.VISIBLE);
                mBinding.origPriceTv.setVisibility(View.GONE);
                mBinding.limitFreeTv.setVisibility(View.GONE);

                // Only 10 and 15 reach here, so 15 gives "85" and 10 gives "9" for the discount
                // label.
                String disCountStr = data.getDiscount() == 15 ? "85"
                        : "9";
                mBinding.discountTv.setText(context.getString(R.string.discount, disCountStr));
                mBinding.discountPriceTv.setText(CommonUtils.priceSpan(context, "¥",
                        data.getMoviePrice(), R.color.cool_grey));

                mBinding.origPriceWith.setText(CommonUtils.priceSpanSmall(context, "¥",
                        data.getOrigPrice(), R.color.dark_grey_blue_two));
                // setFlags replaces the paint's flags rather than adding to them, so anti-aliasing
                // is passed again alongside strike-through.
                mBinding.origPriceWith.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |
                        Paint.ANTI_ALIAS_FLAG);
                break;
            // Any other value, such as 0 or 20, shows the current price as a plain price with no
            // badge.
            default:
                mBinding.discountLL.setVisibility(View.INVISIBLE);
                mBinding.origPriceTv.setVisibility(View.VISIBLE);
                mBinding.limitFreeTv.setVisibility(View.GONE);
                mBinding.origPriceTv.setText(CommonUtils.priceSpan(context, "¥",
                        data.getMoviePrice(), R.color.cool_grey));
                break;
        }
    }
}
