/*
 * Shows a Movie search hit in the hot-search row layout, with the typed query emphasised. As in
 * HotSearchItemView, onBindData does nothing, so callers bind through bindData and pass the query,
 * movie, Context and row position.
 */
package app.pridedex.android.social.ui.home.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SearchResultItemView extends RecyclerViewItemView<Movie> {
    private ItemHotSearchBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie movie) {
    }

    public void bindData(String content, Movie movie, Context context, int pos) {
        // Uses the same striping as the hot-search list: odd positions get pale_grey, even ones
        // white_two.
        if (pos % 2 != 0) {
            mBinding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        } else {
            mBinding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.white_two));
        }
        // Results carry no rank, so the index badge is removed from the layout.
        mBinding.tvIndex.setVisibility(View.GONE);
        // The name text comes from SpanUtils.highlightMatches, which gets the query content and
        // the bluish colour.
        mBinding.tvContent.setText(SpanUtils.highlightMatches(context, movie.getMovieNameCn(), content, context.getResources().getColor(R.color.bluish),0,0));
    }
}
