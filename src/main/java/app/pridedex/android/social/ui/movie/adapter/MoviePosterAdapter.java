/*
 * Binds a list of Media to MoviePosterItemView rows and highlights one selected position. Each
 * holder is created by a new MoviePosterItemView set with imgOrVideo, and binding goes through
 * that item view's _onBindData. Clicks go to the inherited itemClickListener, and the highlight
 * changes only through selectPosition.
 */
package app.pridedex.android.social.ui.movie.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Media;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.movie.items.MoviePosterItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Strip of a movie's photos (imgOrVideo true: the media url is shown) or videos (their covers).
 */
public class MoviePosterAdapter extends BaseRecyclerViewAdapter {
    private ArrayList<Media> medias;
    private boolean imgOrVideo;
    /**
     * Starts at 0, so the first item shows as selected before selectPosition is ever called.
     */
    private int selectedPosition = 0;

    public MoviePosterAdapter(ArrayList<Media> medias, boolean imgOrVideo) {
        this.medias = medias;
        this.imgOrVideo = imgOrVideo;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        // Redraws every row so that both the old and the new selected row update their selected
        // state.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoviePosterItemView(imgOrVideo).onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(medias.get(position));
        holder.itemView.setSelected(position == selectedPosition);
        // The listener keeps the position it was bound with and reports the medium at that index.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(medias.get(position), holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return medias == null ? 0 : medias.size();
    }
}
