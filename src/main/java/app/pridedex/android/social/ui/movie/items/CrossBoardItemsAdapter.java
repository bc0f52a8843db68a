/*
 * Feeds a RecyclerView from an ItemDataArrayList in which only entries with type code 1 can be
 * shown, each drawn by a CrossBoardItemView. getItemViewType passes an entry's code through as its
 * view type. onCreateViewHolder builds a holder for that type and attaches click and long-click
 * handlers to its root view. onBindViewHolder hands the entry's payload to the holder's outer item
 * view. Clicks, long clicks and events delivered to itemListener are each passed to every
 * CrossBoardItemListener in listeners, in list order.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class CrossBoardItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Relays each event to every entry in listeners through onBindItem. The loop reads listeners
     * when an event arrives, not when this field is built, so it works even though listeners is
     * declared further down.
     */
    private final cn.nekocode.items.view.ItemEventHandler<SpecialListItemData> itemListener = new cn.nekocode.items.view.ItemEventHandler<SpecialListItemData>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<SpecialListItemData> item) {
            for (CrossBoardItemListener listener : listeners) {
                listener.onBindItem(item);
            }
        }
    };

    private final ArrayList<CrossBoardItemListener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private final cn.nekocode.items.data.ItemDataArrayList items = new cn.nekocode.items.data.ItemDataArrayList();

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // The code stored in an entry becomes the view type unchanged. An entry built with any
        // other code, say 2, makes this throw as soon as RecyclerView asks for its type.
        switch (items.getData(position).getDataType()) {
            case 1: {
                return 1;
            }
            default: {
                throw new RuntimeException("Unregistered data type.");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final cn.nekocode.items.data.ItemData itemData = items.getData(position);

        // The cast holds because onCreateViewHolder only ever returns InnerViewHolder instances.
        // The outer view receives the bare payload, not the ItemData wrapper.
        RecyclerViewItemView.InnerViewHolder holder = (RecyclerViewItemView.InnerViewHolder) viewHolder;
        holder.outter()._onBindData(itemData.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new CrossBoardItemView().onCreateViewHolder(CrossBoardItemsAdapter.this, itemListener, parent);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CrossBoardItemListener listener : listeners) {
                            // The position is read at click time, so it follows later moves of the
                            // row. It can be RecyclerView.NO_POSITION (-1) while an adapter update
                            // is pending or after the holder was removed.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean consumed = false;
                        for (CrossBoardItemListener listener : listeners) {
                            // Unlike ||, the |= form calls every listener even after one has
                            // returned true. The result is true if any did: false, true, false
                            // gives true. With no listeners it stays false, so the long press
                            // counts as unhandled.
                            consumed |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                        return consumed;
                    }
                });
                return holder;
            }
            default:
                throw new RuntimeException("Unsupported view type.");
        }
    }

    /**
     * Base class with empty defaults, so a caller subclasses it and overrides only the callbacks
     * it needs. onItemLongClick reports the press as unhandled unless overridden.
     */
    public static class CrossBoardItemListener {

        public void onItemClick(int index, Object data) {
        }

        public boolean onItemLongClick(int index, Object data) {
            return false;
        }

        public void onBindItem(@NonNull cn.nekocode.items.view.ItemEvent<SpecialListItemData> holder) {
        }
    }
}
