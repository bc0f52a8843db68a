/*
 * Lays out a profile avatar wall: one PhotoItemView2 cell per photo plus one extra cell at the
 * end. Cells are not told apart by view type. onBindViewHolder tries to bind photos.get(position),
 * and the exception thrown for the extra index sends that cell into placeholder mode. Taps go to
 * no item listener; they are posted on the RxBus as a BusEvent, 0 for a photo cell and 1 for the
 * extra cell.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Photos;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.profile.item.PhotoItemView2;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页 - 头像墙
 */
public class HeadWallAdapter extends BaseRecyclerViewAdapter {
    private List<Photos> photos = new ArrayList<>();
    private int layoutType = 0;

    public HeadWallAdapter(List<Photos> photos, int layoutType) {
        this.photos = photos;
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoItemView2 itemView = new PhotoItemView2();
        return itemView.setMode(layoutType).onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        PhotoItemView2 itemView = (PhotoItemView2) innerViewHolder.outter();

        // Any exception from binding lands in the placeholder branch, not only the out-of-range
        // index of the extra cell; e.g. with 3 photos, positions 0–2 bind photos and position 3
        // becomes the placeholder.
        try {
            itemView._onBindData(photos.get(position));
            itemView.binding.getRoot().setOnClickListener(v -> {
                // Every photo cell posts the same event, and the tapped index is not included.
                BusEvent busEvent = new BusEvent(0);
                RxBus.get().post(busEvent);
            });
        } catch (Exception e) {
            // the extra last cell has no photo
            itemView.showPlaceholder();
            itemView.binding.getRoot().setOnClickListener(v -> {
                BusEvent busEvent = new BusEvent(1);
                RxBus.get().post(busEvent);
            });
        }

    }

    /**
     * Returns the live list, so callers read and change the same object the adapter shows.
     */
    public List<Photos> getPhotos() {
        return photos;
    }

    @Override
    public int getItemCount() {
        try {
            // A null list still gives one cell, the placeholder.
            return photos.size() + 1;
        } catch (Exception e) {
            return 1;
        }
    }
}
