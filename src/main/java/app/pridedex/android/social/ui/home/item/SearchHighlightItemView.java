/*
 * Shows a movie name in the item_hot_search layout with the keyword's matches highlighted.
 * onBindData does nothing, so the caller must call bindHighlight after the holder is created,
 * passing the keyword and a Context for resources.
 */
package app.pridedex.android.social.ui.home.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SearchHighlightItemView extends RecyclerViewItemView<Movie> {
    private ItemHotSearchBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView;
        binding = (ItemHotSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onBindData(@NonNull Movie content) {
        // Binding is done through bindHighlight
    }

    public void bindHighlight(String keyword, Movie movie, Context context, int position) {
        binding.tvIndex.setVisibility(View.GONE);
        // The index column is hidden so only the name shows. SpanUtils.highlightMatches builds the
        // styled text from the Chinese name and the keyword, with the white colour resource and
        // two zero arguments.
        binding.tvContent.setText(SpanUtils.highlightMatches(context, movie.getMovieNameCn(), keyword, context.getResources().getColor(R.color.white), 0, 0));
    }
}
