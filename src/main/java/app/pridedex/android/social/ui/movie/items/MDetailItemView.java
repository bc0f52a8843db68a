/*
 * Row view for a movie's detail card. onCreateItemView inflates item_movie_detail and keeps the
 * binding, and onBindData then fills the card's text views from the Movie held by the
 * MDetailItemVO.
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
import app.pridedex.android.social.databinding.ItemMovieDetailBinding;
import app.pridedex.android.social.util.CommonUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MDetailItemView extends RecyclerViewItemView<MDetailItemVO> {
  private ItemMovieDetailBinding mBinding;

  @NonNull
  @Override
  public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The binding is kept in a field because onBindData reuses it. onCreateItemView must therefore
    // run before any bind.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.item_movie_detail, parent, false);
    return mBinding.getRoot();
  }

  @Override
  public void onBindData(@NonNull MDetailItemVO data) {
    // Takes the context from the inflated root so the string resources can be resolved without a
    // separate reference.
    Context context = mBinding.getRoot().getContext();
    Movie movie = data.getMovie();

    mBinding.movieNameCnTv.setText(movie.getMovieNameCn());
    mBinding.movieRatingTv.setText(movie.getMovieRating());
    // The raw play count goes through CommonUtils.formatCount before it is displayed, not straight
    // into the view.
    mBinding.playNumTv.setText(CommonUtils.formatCount(movie.getPlayNum()));

    // These resource strings are format patterns, and each one receives the movie field as its
    // argument.
    mBinding.movieDirectorsTv.setText(context.getString(R.string.movie_detail_directors, movie.getMovieDirectors()));
    mBinding.movieActorsTv.setText(context.getString(R.string.movie_detail_actors, movie.getMovieActors()));
    mBinding.movieTypeTv.setText(context.getString(R.string.movie_detail_type, movie.getMovieType()));
    // The duration is formatted by CommonUtils.formatDuration before it is put into the pattern.
    mBinding.movieDurationTv.setText(context.getString(R.string.movie_detail_duration, CommonUtils.formatDuration(movie.getMovieDuration())));
    // This pattern takes two arguments, in order: the release date, then the zone.
    mBinding.movieReleasedateTv.setText(context.getString(R.string.movie_detail_release, movie.getMovieReleasedate(), movie.getMovieZone()));

    mBinding.movieDescTv.setText(movie.getMovieDesc());
  }
}
