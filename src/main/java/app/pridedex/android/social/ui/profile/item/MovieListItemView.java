/*
 * Renders one Movie as a list row: onCreateItemView inflates item_movie_list and keeps its
 * binding, and onBindData then fills that binding's image and text views from the movie, so
 * binding must follow creation.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemMovieListBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MovieListItemView extends RecyclerViewItemView<Movie> {

    private ItemMovieListBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_movie_list, viewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie movie) {
        mBinding.ivMovie.setImageURI(movie.getMovieCover());
        // Release date, actors and type get fixed Chinese labels through string concatenation, so
        // a null value shows as the text "null"; name and rating are set as given.
        mBinding.tvCreatTime.setText(movie.getMovieReleasedate() + "年出品");
        mBinding.tvLeadingRole.setText("主演：" + movie.getMovieActors());
        mBinding.tvName.setText(movie.getMovieNameCn());
        mBinding.tvMovieRating.setText(movie.getMovieRating());
        mBinding.tvType.setText("类型：" + movie.getMovieType());

    }
}
