/*
 * Lists movies that match a search, passing the query keyword to each row so
 * SearchHighlightItemView can highlight it. Tapping a row runs a new search through the host
 * activity's router. The new query is that movie's getMovieNameCn value, tagged with sourceType.
 */
package app.pridedex.android.social.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.home.item.SearchHighlightItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseRecyclerViewAdapter {
    private Context context;

    private List<Movie> movies = new ArrayList<>();
    /**
     * The keyword is passed to every row at bind time, so replacing it takes effect only when rows
     * are bound again.
     */
    private String keyword = "";
    private int sourceType;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public SearchResultAdapter(List<Movie> movies, String keyword, Context context) {
        this.movies = movies;
        this.keyword = keyword;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHighlightItemView().onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemView recyclerViewItemView = ((RecyclerViewItemView.InnerViewHolder) holder).outter();

        ((SearchHighlightItemView) recyclerViewItemView).bindHighlight(keyword, movies.get(position), context, position);
        // This needs the context to be a BaseActivity; a tap reads the movie at the position
        // captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            ((BaseActivity)context).getActivityRouter().openSearchResult(context,movies.get(position).getMovieNameCn(),sourceType);
        });
    }

    @Override
    public int getItemCount() {
        // The movie list is expected to be non-null; unlike HistoryAdapter, there is no null check
        // here.
        return movies.size();
    }
}
