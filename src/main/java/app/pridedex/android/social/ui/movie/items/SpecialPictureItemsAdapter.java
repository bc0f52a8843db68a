/*
 * Backs the picture strip of a special block with the same scheme as SpecialItemsAdapter, except
 * that view type 1 wraps SpecialListBean and is drawn by SpecialPictureItemView, while type 2
 * wraps EmptyItemVO spacers. Callers add items through getItems before attaching the adapter.
 * Clicks, long clicks and item-view events go to each registered PictureItemListener in insertion
 * order.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.movie.SpecialListBean;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class SpecialPictureItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Relays bean item-view events to onDataBound on each listener.
     */
    private final cn.nekocode.items.view.ItemEventHandler<SpecialListBean> itemDispatcher = new cn.nekocode.items.view.ItemEventHandler<SpecialListBean>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<SpecialListBean> item) {
            for (PictureItemListener listener : listeners) {
                listener.onDataBound(item);
            }
        }
    };
    /**
     * Relays spacer item-view events to onSpacerBound.
     */
    private final cn.nekocode.items.view.ItemEventHandler<EmptyItemVO> spacerDispatcher = new cn.nekocode.items.view.ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
            for (PictureItemListener listener : listeners) {
                listener.onSpacerBound(item);
            }
        }
    };
    private final ArrayList<PictureItemListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.data.ItemDataArrayList itemList = new cn.nekocode.items.data.ItemDataArrayList();

    /**
     * Null listeners are skipped; duplicates are kept and called once per registration.
     */
    public void addListener(@Nullable PictureItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getItems() {
        // The item view fills this list directly before setting the adapter; nothing here notifies
        // the RecyclerView of changes.
        return (ArrayList) itemList.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<SpecialListBean> wrapItem(@NonNull SpecialListBean bean) {
        // Type 1 must match its case in getItemViewType and onCreateViewHolder, as type 2 must for
        // spacers below.
        return new cn.nekocode.items.data.ItemData<>(bean, 1);
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<EmptyItemVO> wrapItem(@NonNull EmptyItemVO item) {
        return new cn.nekocode.items.data.ItemData<>(item, 2);
    }

    @Override
    public int getItemCount() {
        return itemList.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown data types throw instead of falling back to a default view type.
        switch (itemList.getData(position).getDataType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because every holder here comes from onCreateViewHolder; binding
        // passes the unwrapped data to the holder's item view.
        final cn.nekocode.items.data.ItemData item = itemList.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewItemView.InnerViewHolder itemHolder;
        switch (viewType) {
            case 1:
                // Each holder gets its own item view instance, wired to this adapter and the bean
                // dispatcher.
                itemHolder = new SpecialPictureItemView().onCreateViewHolder(SpecialPictureItemsAdapter.this, itemDispatcher, parent);
                break;

            case 2:
                itemHolder = new EmptyItemView().onCreateViewHolder(SpecialPictureItemsAdapter.this, spacerDispatcher, parent);
                break;

            default:
                throw new RuntimeException("Unsupported view type.");
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (PictureItemListener listener : listeners) {
                    // Reads the holder's current position and data when tapped, so recycled
                    // holders report their present item.
                    listener.onItemClick(itemHolder.getAdapterPosition(), itemHolder.outter().getData());
                }
            }
        });
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;
                for (PictureItemListener listener : listeners) {
                    // Every listener runs because |= does not short-circuit; the long click is
                    // consumed if any of them returns true.
                    consumed |= listener.onItemLongClick(itemHolder.getAdapterPosition(),
                            itemHolder.outter().getData());
                }
                return consumed;
            }
        });
        return itemHolder;
    }

    /**
     * No-op defaults let a caller override just onItemClick, as the picture strip does; long
     * clicks stay unconsumed by default.
     */
    public static class PictureItemListener {
        public void onItemClick(int position, Object data) {

        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }

        public void onDataBound(@NonNull cn.nekocode.items.view.ItemEvent<SpecialListBean> item) {
        }

        public void onSpacerBound(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
        }
    }
}
