/*
 * Displays a user's photo album as PhotoItemView cells in a RecyclerView. The layout mode chosen
 * at construction, 0 by default, is applied to every cell as it is created. Each bound cell
 * forwards taps to the inherited itemClickListener with the tapped Photos entry. The photo list is
 * the caller's own object, so changes to it show up once the caller notifies the adapter.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Photos;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.PhotoItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页 - 相册
 */
public class CameraAdapter extends BaseRecyclerViewAdapter {
    private List<Photos> photos = new ArrayList<>();
    /**
     * Passed to each PhotoItemView through setMode; the one-argument constructor leaves it at 0.
     */
    private int layoutType = 0;

    public CameraAdapter(List<Photos> photos) {
        this.photos = photos;
    }

    public CameraAdapter(List<Photos> photos, int layoutType) {
        this.photos = photos;
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoItemView itemView = new PhotoItemView();
        return itemView.setMode(layoutType).onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        PhotoItemView itemView = (PhotoItemView) innerViewHolder.outter();

        itemView._onBindData(photos.get(position));

        // Only the view returned by binding.getRoot() reacts to taps, not the whole row.
        itemView.binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Reports the Photos at the position captured at bind time, together with the
                // row's holder view.
                itemClickListener.itemClick(photos.get(position), holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Catching any exception turns a null photo list into an empty grid rather than a crash.
        try {
            return photos.size();
        } catch (Exception e) {
            return 0;
        }
    }
}
