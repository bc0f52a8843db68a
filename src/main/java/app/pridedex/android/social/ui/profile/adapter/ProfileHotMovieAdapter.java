/*
 * Shows movies as MovieItemView rows and forwards a tap, with the movie and its position, to the
 * inherited itemClickListener if one is set. The constructor stores the caller's list itself.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.user.items.MovieItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class ProfileHotMovieAdapter extends BaseRecyclerViewAdapter {
    private List<Movie> movies = new ArrayList<>();

    public ProfileHotMovieAdapter(List<Movie> movies) {
        this.movies = movies;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieItemView itemView = new MovieItemView();
        return itemView.onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        MovieItemView itemView = (MovieItemView) innerViewHolder.outter();

        itemView._onBindData(movies.get(position));

        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // The view passed on is the lambda's clicked view, which is holder.itemView
                // because the listener sits on it.
                itemClickListener.itemClick(movies.get(position), view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must be non-null before the RecyclerView asks for
        // the count.
        return movies.size();
    }
}
