/*
 * Feeds a RecyclerView with LiveDetail rows drawn by LiveDetailItemView. Items live in an
 * ItemDataArrayList, and createItem tags each one with data type 1. That is the only type
 * getItemViewType and onCreateViewHolder accept; any other throws. Listeners registered through
 * addListener are reached in three ways: row clicks and long clicks attached when a holder is
 * created, and item events the row view sends through the dispatcher, which arrive at onBind.
 */
package app.pridedex.android.social.ui.room.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.LiveDetail;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class RoomCreateItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every created item view; each event is delivered to all listeners in registration
     * order.
     */
    private final ItemEventHandler<LiveDetail> dispatcher = new ItemEventHandler<LiveDetail>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<LiveDetail> event) {
            for (ItemListener listener : listeners) {
                listener.onBind(event);
            }
        }
    };
    /**
     * Read by the dispatcher and the click handlers when each event happens, so listeners added
     * after holders exist still receive later events.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * Every method is a no-op by default, so a listener overrides only the callbacks it needs.
     */
    public static class ItemListener {
        public void onItemClick(int position, Object item) {
        }

        public boolean onItemLongClick(int position, Object item) {
            return false;
        }

        public void onBind(@NonNull ItemEvent<LiveDetail> event) {
        }
    }

    /**
     * Null is ignored; adding the same listener twice makes it receive each event twice.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public ItemData<LiveDetail> createItem(@NonNull LiveDetail data) {
        // Data type 1 is the value getItemViewType maps to the LiveDetailItemView row.
        return new ItemData<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        switch (items.getData(position).getDataType()) {
            case 1: return 1;
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The holder must come from onCreateViewHolder, because it is cast to the library's inner
        // holder to reach its item view.
        final ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new LiveDetailItemView().onCreateViewHolder(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ItemListener listener : listeners) {
                            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while
                            // the adapter is being updated, so listeners may receive -1.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (ItemListener listener : listeners) {
                            // The non-short-circuit |= calls every listener, and the press counts
                            // as handled if any one returns true; false then true gives true.
                            result |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                        return result;
                    }
                });


                return holder;
            }

            default: throw new RuntimeException("Unsupported view type.");
        }
    }

}
