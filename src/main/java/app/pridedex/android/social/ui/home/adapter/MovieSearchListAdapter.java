/*
 * Adapts a movie list to HotSearchMovieItemView rows, with a single row type. Each row is bound
 * from movies.get(position) through the item view's _onBindData.
 */
package app.pridedex.android.social.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.home.item.HotSearchMovieItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.List;

public class MovieSearchListAdapter extends BaseRecyclerViewAdapter {

    public MovieSearchListAdapter() {
    }

    /**
     * Nothing in this class assigns it, so it stays null, and getItemCount reports zero rows while
     * it does.
     */
    private List<Movie> movies;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotSearchMovieItemView().onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecyclerViewItemView.InnerViewHolder)holder).outter()._onBindData(movies.get(position));
    }

    @Override
    public int getItemCount() {
        return movies == null ? 0: movies.size();
    }
}
