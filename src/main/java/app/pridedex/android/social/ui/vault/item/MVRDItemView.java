package app.pridedex.android.social.ui.vault.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemVaultResultDetailBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * Movie详情列表的item
 */

public class MVRDItemView extends RecyclerViewItemView<Movie> {
    private ItemVaultResultDetailBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_vault_result_detail,
                parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie movie) {
        Context context = mBinding.getRoot().getContext();
        // cover
        mBinding.movieCoverDv.setImageURI(movie.getMovieCover());
        // movie Name
        mBinding.movieNameCnTv.setText(movie.getMovieNameCn());
        // actors
        mBinding.movieActors.setText(movie.getMovieActors());

        // rating
        mBinding.movieRatingTv.setText(movie.getMovieRating());
        // The discount code decides the badge: 10 shows "9", 15 shows "85", and 100 shows the
        // limited-free text. Any other value hides the badge and both price views, so a recycled
        // row does not keep the state of the movie it last showed.
        switch (movie.getDiscount()) {
            case 10:
            case 15:
                // movie status
                mBinding.discountPriceTv.setVisibility(View.VISIBLE);
                mBinding.origPriceTv.setVisibility(View.VISIBLE);
                mBinding.limitFreeTv.setVisibility(View.VISIBLE);

                String discount = movie.getDiscount()==15?"85":"9";
                mBinding.limitFreeTv.setText(context.getString(R.string.discount, discount));

                // origPrice
                mBinding.origPriceTv.setText(context.getString(R.string.price, movie.getOrigPrice()));
                // The anti-alias flag is set along with strike-through because setFlags replaces
                // all existing paint flags.
                mBinding.origPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // price
                mBinding.discountPriceTv.setText(context.getString(R.string.price, movie.getMoviePrice()));
                break;
            // Only the badge is made visible here; the two price views are hidden.
            case 100:
                mBinding.discountPriceTv.setVisibility(View.GONE);
                mBinding.origPriceTv.setVisibility(View.GONE);
                mBinding.limitFreeTv.setVisibility(View.VISIBLE);
                mBinding.limitFreeTv.setText(context.getString(R.string.limit_free));
                break;
            default:
                mBinding.discountPriceTv.setVisibility(View.GONE);
                mBinding.origPriceTv.setVisibility(View.GONE);
                mBinding.limitFreeTv.setVisibility(View.GONE);
                break;
        }
    }
}
