/*
 * Renders one MovieRecommend, the type MRItems binds to this view, with image, rating, title and
 * subtitle. onCreateItemView inflates the layout and keeps its binding for onBindData to fill.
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

/**
 * View for a movie recommendation item
 *
 */
public class MRItemView extends RecyclerViewItemView<MovieRecommend> {
    /**
     * Null until onCreateItemView runs.
     */
    private ItemMhRecommendDetailBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_mh_recommend_detail,
                parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull MovieRecommend data) {
        // Each bind overwrites all four fields, so a recycled row shows nothing from its previous
        // recommendation.
        mBinding.movieCoverDv.setImageURI(data.getImgUrl());
        mBinding.movieRatingTv.setText(data.getRating());
        mBinding.movieNameCnTv.setText(data.getTitle());
        mBinding.movieActors.setText(data.getSubtitle());
    }
}
