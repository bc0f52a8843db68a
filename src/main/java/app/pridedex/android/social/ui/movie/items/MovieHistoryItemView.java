/*
 * Renders one viewing-history entry in a RecyclerView. onCreateItemView inflates the layout and
 * keeps its binding, and onBindData, which needs that binding, fills the cover, Chinese title and
 * watched percentage from the History and its Movie.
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

@SuppressWarnings({"WeakerAccess", "unused"})
public class MovieHistoryItemView extends RecyclerViewItemView<History> {
    private final String tag = "MHistoryView";
    private ItemMovieHistoryBinding binding;

    public MovieHistoryItemView() {

    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_movie_history, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull History history) {
        Context context = binding.getRoot().getContext();
        Movie movie = history.getMovie();
        binding.movieCoverDv.setImageURI(movie.getMovieCover());
        binding.movieNameCnTv.setText(movie.getMovieNameCn());
        // The percentage is last process time times 100 over duration, e.g. 30 of 120 gives 25,
        // and it is shown as the formatted string with "%" appended. A duration of zero or less
        // keeps "0" and skips the division.
        String scale = "0";
        if(history.getDuration()>0)
            scale = String.valueOf(history.getLastProcessTime() * 100 / history.getDuration());
        binding.tvHistoryScale.setText(context.getString(R.string.movie_history_scale, scale).concat("%"));
    }
}
