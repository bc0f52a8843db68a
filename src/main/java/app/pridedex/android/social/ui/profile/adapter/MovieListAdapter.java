/*
 * Lists movies in a RecyclerView with MovieHomeItemView rows, and handles the tap itself instead
 * of passing it to a listener. CommonUtils.checkMovieOnSale decides, from the stored Context and
 * the movie's on-sale value, whether to go on. If it may, a deep link built by
 * DeepLinks.movieDetailUrl is opened with an Intent.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.movie.items.MovieHomeItemView;
import app.pridedex.android.social.util.CommonUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class MovieListAdapter extends BaseRecyclerViewAdapter {
    private int columnCount;
    private List<Movie> movies = new ArrayList<>();
    private Context context;

    public MovieListAdapter(List<Movie> movies, Context context) {
        this.movies = movies;
        this.context = context;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieHomeItemView itemView = new MovieHomeItemView();
        return itemView.onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        MovieHomeItemView itemView = (MovieHomeItemView) innerViewHolder.outter();
        // Looked up once per bind and captured by the click lambda, so the tap acts on the movie
        // bound here.
        Movie movie = movies.get(position);
        itemView._onBindData(movie);

        holder.itemView.setOnClickListener(v -> {
            boolean isOnSale = CommonUtils.checkMovieOnSale(context, movie.getOnSale());
            // A movie that is not on sale ends the tap here, with no navigation.
            if (!isOnSale) return;

            String movieUrl = DeepLinks.movieDetailUrl(movie.getMovieId());
            // The intent carries only a data URI, so Android resolves it to whichever activity
            // handles that deep link.
            Intent intent = new Intent();
            intent.setData(Uri.parse(movieUrl));
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts as is, shows no rows.
        return movies == null ? 0 : movies.size();
    }
}
