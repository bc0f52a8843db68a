/*
 * Reuses the hot-search row layout to list a Movie by its Chinese name. The layout's other views,
 * such as the index badge, keep their inflated defaults.
 */
package app.pridedex.android.social.ui.home.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MovieSearchItemView extends RecyclerViewItemView<Movie> {
    private ItemHotSearchBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie movie) {
        // Only the title is written, and mBinding must already have been set by onCreateItemView.
        mBinding.tvContent.setText(movie.getMovieNameCn());
    }
}
