/*
 * Shows a photo grid of CameraPhotoItemView cells, all in the mode given at construction. Position
 * 0 shows the placeholder, and any position p above 0 binds photos.get(p - 1). Taps go to the
 * inherited itemClickListener: the placeholder reports a null item, and photos report the photo
 * with its list index rather than its adapter position.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Photos;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.CameraPhotoItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一项为占位项，其余为照片
 */
public class RecentlyAdapter extends BaseRecyclerViewAdapter {
    private List<Photos> photos = new ArrayList<>();
    private int layoutType = 0;

    public RecentlyAdapter(List<Photos> photos, int layoutType) {
        this.photos = photos;
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CameraPhotoItemView itemView = new CameraPhotoItemView();
        return itemView.setMode(layoutType).onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        CameraPhotoItemView itemView = (CameraPhotoItemView) innerViewHolder.outter();

        if (position == 0) {
            itemView.showPlaceholder();
            itemView.binding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // A null item marks the placeholder tap, so a receiver must check for null
                    // before using it.
                    itemClickListener.itemClick(null, holder.itemView, position);
                }
            });
        } else {
            itemView._onBindData(photos.get(position - 1));

            itemView.binding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The adapter position is converted back to a list index; e.g. position 3
                    // reports photos.get(2) with index 2.
                    itemClickListener.itemClick(photos.get(position - 1), holder.itemView, position - 1);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still yields one cell, the placeholder.
        return photos.size() + 1;
    }
}
