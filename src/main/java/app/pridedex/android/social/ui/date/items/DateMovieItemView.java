/*
 * Binds one Movie as a row showing the cover, rating, movieNameCn title, actors and duration. The
 * actors and duration are placed into string resources using the row's context.
 */
package app.pridedex.android.social.ui.date.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemDateMovieBinding;
import app.pridedex.android.social.util.CommonUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class DateMovieItemView extends RecyclerViewItemView<Movie> {
    ItemDateMovieBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_date_movie, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Movie data) {
        // The context comes from the holder's item view, so getString resolves the format
        // resources for this row.
        Context context = getViewHolder().itemView.getContext();

        mBinding.movieCoverDv.setImageURI(data.getMovieCover());
        mBinding.movieRatingTv.setText(data.getMovieRating());
        mBinding.movieNameCnTv.setText(data.getMovieNameCn());
        // The actors value becomes the format argument of movie_detail_actors.
        mBinding.movieActorsTv.setText(context.getString(R.string.movie_detail_actors, data.getMovieActors()));
        // Duration is formatted by CommonUtils.formatDuration before going into the duration string
        // resource.
        mBinding.movieDurationTv.setText(context.getString(R.string.movie_detail_duration, CommonUtils.formatDuration(data.getMovieDuration())));
    }
}
