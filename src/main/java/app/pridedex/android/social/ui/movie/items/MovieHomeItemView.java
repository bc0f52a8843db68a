/*
 * Binds one Movie into a home-list card. onCreateItemView inflates item_movie_home1 and stores the
 * binding, which onBindData then fills with the cover, Chinese name, rating text, actors and
 * description, plus a star bar derived from the rating.
 */
package app.pridedex.android.social.ui.movie.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.MovieDetailBinding3;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MovieHomeItemView extends RecyclerViewItemView<Movie> {
    /**
     * Set in onCreateItemView; onBindData relies on it, so data can be bound only after the view
     * is created.
     */
    private MovieDetailBinding3 binding;

    public MovieHomeItemView() {

    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_movie_home1, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie movie) {
        Context context = getViewHolder().itemView.getContext();
        binding.movieCoverDv.setImageURI(movie.getMovieCover());
        binding.movieNameCnTv.setText(movie.getMovieNameCn());
        // The rating is shown here as raw text and is converted separately for the star bar below.
        binding.movieRatingTv.setText(movie.getMovieRating());
        binding.tvLeaderRole.setText(movie.getMovieActors());
        binding.tvDescription.setText(movie.getMovieDesc());
        // The rating string is parsed as a number and halved for the star bar, for example "8.4"
        // gives 4.2 stars. A rating that is not numeric shows no stars.
        float stars = 0f;
        try {
            stars = Float.parseFloat(movie.getMovieRating())/2;
        } catch (NumberFormatException e) {
        }
        // stars stays 0 when parsing fails, so a recycled view never keeps a previous movie's
        // stars.
        binding.ratingBar.setStar(stars);
    }
}
