/*
 * Renders one watch-history entry as a row with the movie's cover and name and how far playback
 * got, as a whole percentage of the duration. The binding is created in onCreateItemView and
 * filled in onBindData.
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
import app.pridedex.android.social.backend.model.movie.History;
import app.pridedex.android.social.databinding.ItemMovieHistoryBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MHistoryView extends RecyclerViewItemView<History> {
    private final String TAG = "MHistoryView";
    private ItemMovieHistoryBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_movie_history,
                parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull History data) {
        // The context comes from the inflated root, so this needs onCreateItemView to have run
        // first.
        Context context = mBinding.getRoot().getContext();
        // Cover and name come from the nested Movie rather than from History itself.
        Movie movie = data.getMovie();
        mBinding.movieCoverDv.setImageURI(movie.getMovieCover());
        mBinding.movieNameCnTv.setText(movie.getMovieNameCn());

        // Scaled by 100 before the division, so 30 over 100 gives "30"; a
        // zero duration shows "0" rather than dividing by zero.
        String scale = data.getDuration() > 0 ?
                String.valueOf(data.getLastProcessTime() * 100L /data.getDuration())
                : "0";
        // Integer division truncates: 45 of 90 gives "50", and 1 of 3 gives "33"; the percent sign
        // is appended after the string resource is formatted.
        mBinding.tvHistoryScale.setText(context.getString(R.string.movie_history_scale, scale)
        .concat("%"));
    }
}
