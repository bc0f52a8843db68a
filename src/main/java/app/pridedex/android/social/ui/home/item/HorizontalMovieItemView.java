/*
 * Binds a Movie into the item_horizontal_movie_list layout by setting the cover image, the Chinese
 * title and the tvMovieRating text view. onCreateItemView inflates the binding that onBindData
 * uses, so binding works only after inflation.
 */
package app.pridedex.android.social.ui.home.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemHorizontalMovieListBinding;
import app.pridedex.android.social.backend.model.Movie;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HorizontalMovieItemView extends RecyclerViewItemView<Movie> {
    private ItemHorizontalMovieListBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView;
        binding = (ItemHorizontalMovieListBinding) DataBindingUtil.inflate(inflater, R.layout.item_horizontal_movie_list, parent, false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onBindData(@NonNull Movie movie) {
        // The cover is loaded from the movie's cover value as an image URI, replacing whatever a
        // recycled row showed.
        binding.ivMovie.setImageURI(movie.getMovieCover());
        binding.tvMovieRating.setText(movie.getMovieRating());
        binding.tvName.setText(movie.getMovieNameCn());
        binding.tvMovieRating.setText("主演：" + movie.getMovieDirectors());
    }
}
