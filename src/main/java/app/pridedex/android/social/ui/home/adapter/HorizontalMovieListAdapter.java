/*
 * Shows a list of Movie objects as rows of HorizontalMovieItemView, with a single row type. The
 * horizontal scrolling itself comes from the layout manager that HorizontalMovieListFragment sets
 * up. The list passed to the constructor is used directly and must not be null, because
 * getItemCount reads its size.
 */
package app.pridedex.android.social.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.home.item.HorizontalMovieItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalMovieListAdapter extends BaseRecyclerViewAdapter {

    private List<Movie> movies = new ArrayList<>();

    public HorizontalMovieListAdapter(List<Movie> movies) {
        this.movies = movies;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalMovieItemView().onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was made by HorizontalMovieItemView.onCreateViewHolder, so the cast recovers
        // that item view.
        RecyclerViewItemView recyclerViewItemView = ((RecyclerViewItemView.InnerViewHolder) holder).outter();

        // This calls _onBindData, while the other adapters in this package call onBindData.
        recyclerViewItemView._onBindData(movies.get(position));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
}
