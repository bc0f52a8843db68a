/*
 * Shows a Movie as a card in a horizontal list. onCreateItemView inflates the data-bound layout
 * and keeps its binding, then onBindData fills the cover image, Chinese title and leading-role
 * line from the movie.
 */
package app.pridedex.android.social.ui.home.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemHorizontalMovieListBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HorizontalMovieListItemView extends RecyclerViewItemView<Movie> {
    private ItemHorizontalMovieListBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_horizontal_movie_list, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie movie) {
        mBinding.ivMovie.setImageURI(movie.getMovieCover());
        mBinding.tvLeadingRole.setText(movie.getMovieRating());
        mBinding.tvName.setText(movie.getMovieNameCn());
        // Writes to the same TextView as the rating line above, so the view ends up showing the
        // directors text after the 主演 label.
        mBinding.tvLeadingRole.setText("主演：" + movie.getMovieDirectors());
    }
}
