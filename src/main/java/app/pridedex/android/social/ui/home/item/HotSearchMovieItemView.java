/*
 * Shows a movie's Chinese name in the shared item_hot_search layout. Only tvContent is written, so
 * tvIndex and the text colour stay as the layout or an earlier bind left them.
 */
package app.pridedex.android.social.ui.home.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;
import app.pridedex.android.social.backend.model.Movie;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HotSearchMovieItemView extends RecyclerViewItemView<Movie> {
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
    public void onBindData(@NonNull Movie movie) {
        binding.tvContent.setText(movie.getMovieNameCn());
    }
}
