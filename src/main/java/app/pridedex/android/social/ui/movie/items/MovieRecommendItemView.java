/*
 * Binds a MovieRecommend into a recommendation card. The binding inflated in onCreateItemView is
 * reused by each onBindData call, which copies the image URL, rating, title and subtitle straight
 * into the views with no conversion.
 */
package app.pridedex.android.social.ui.movie.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.movie.MovieRecommend;
import app.pridedex.android.social.databinding.ItemMhRecommendDetailBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MovieRecommendItemView extends RecyclerViewItemView<MovieRecommend> {
    private ItemMhRecommendDetailBinding binding;

    public MovieRecommendItemView() {

    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mh_recommend_detail, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull MovieRecommend  recommend) {
        binding.movieCoverDv.setImageURI(recommend.getImgUrl());
        // The rating is set as given; unlike MovieHomeItemView, no star bar is derived from it.
        binding.movieRatingTv.setText(recommend.getRating());
        binding.movieNameCnTv.setText(recommend.getTitle());
        // The subtitle goes into the view named for actors.
        binding.movieActors.setText(recommend.getSubtitle());
    }
}
