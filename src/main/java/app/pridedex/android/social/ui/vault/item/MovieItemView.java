/*
 * Shows a Movie as a card: it inflates the item_special_inner layout through data binding, then
 * fills the cover image, the getMovieNameCn text and the rating from the Movie.
 */
package app.pridedex.android.social.ui.vault.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.MovieCardBinding2;
import app.pridedex.android.social.backend.model.Movie;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MovieItemView extends RecyclerViewItemView<Movie> {

    /**
     * Set in onCreateItemView, so that method must run before onBindData on the same instance.
     */
    private MovieCardBinding2 binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_special_inner, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie item) {
        binding.getRoot().getContext();
        binding.movieCoverDv.setImageURI(item.getMovieCover());
        binding.movieNameCnTv.setText(item.getMovieNameCn());
        binding.tvRating.setText(item.getMovieRating());
    }
}
