/*
 * Shows one Movie as a row of the hot-movie list: cover, discount label, prices, rating, Chinese
 * name and actors. A tap on the row is sent to the list's event handler as an item event carrying
 * the movie.
 */
package app.pridedex.android.social.ui.user.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemProfileHotMovieBinding;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * 页面中重播出现的movie的列表item
 */

public class HotMovieItemView extends RecyclerViewItemView<Movie>{
    /**
     * Event id sent when a row is tapped, so the list's handler can tell this event apart.
     */
    public static final int EVENT_ITEM = 0;
    private ItemProfileHotMovieBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_profile_hot_movie, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie hotMovie) {
        // Context of the inflated row, used to fill the formatted string resources below.
        final Context context = mBinding.getRoot().getContext();
        // cover
        mBinding.ivHotMovie.setImageURI(hotMovie.getMovieCover());

        // discount
        mBinding.tvDiscount.setText(context.getString(R.string.discount, String.valueOf(hotMovie.getDiscount())));

        // price
        if(hotMovie.getMoviePrice().equals(hotMovie.getOrigPrice())){
            // When the movie price equals the original price, there is no second price to show, so
            // this view is hidden. Both branches set visibility, so a reused row does not keep the
            // previous movie's state.
            mBinding.tvReallyPrice.setVisibility(View.GONE);
        }else {
            mBinding.tvReallyPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with the strike-through flag.
            mBinding.tvReallyPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            mBinding.tvReallyPrice.setText(context.getString(R.string.price, hotMovie.getMoviePrice()));
        }
        // tvDiscountPrice always shows the original price, whichever branch ran.
        mBinding.tvDiscountPrice.setText(context.getString(R.string.price, hotMovie.getOrigPrice()));

        // rating
        mBinding.tvMovieRating.setText(hotMovie.getMovieRating());
        // movie name
        mBinding.tvMovieName.setText(hotMovie.getMovieNameCn());
        //  actors
        mBinding.tvLeadingRole.setText(context.getString(R.string.movie_detail_actors, hotMovie.getMovieActors()));

        // item click
        mBinding.getRoot().setOnClickListener(v ->
                getEventHandler().sendEvent(new ItemEvent<>(EVENT_ITEM, hotMovie, hotMovie)));
    }
}
