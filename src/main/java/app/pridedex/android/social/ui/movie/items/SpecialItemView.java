/*
 * Renders one special-list entry as a movie card. onCreateItemView inflates the card layout and
 * keeps its binding, and onBindData then copies the entry's image URL, title, subtitle and tip
 * into that binding's views, so the binding must exist before any bind.
 */
package app.pridedex.android.social.ui.movie.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.MovieCardBinding2;
import app.pridedex.android.social.backend.model.movie.SpecialListBean;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SpecialItemView extends RecyclerViewItemView<SpecialListItemData> {

    private final String tag = "SpecialItemView";
    private MovieCardBinding2 binding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // The binding is kept in a field because onBindData reuses it on every later bind;
        // attachToRoot is false, so the list attaches the view itself.
        binding = (MovieCardBinding2) DataBindingUtil.inflate(inflater, R.layout.item_special_inner, root, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SpecialListItemData data) {
        binding.getRoot().getContext();
        SpecialListBean movie = data.getBean();
        binding.movieCoverDv.setImageURI(movie.getImgUrl());
        binding.movieNameCnTv.setText(movie.getTitle());
        binding.movieActors.setText(movie.getSubTitle());
        // The same tip text fills both the rating text view and the rating label.
        binding.movieRatingTv.setText(movie.getTip());
        binding.tvRating.setText(movie.getTip());

    }
}
