/*
 * Feeds a RecyclerView from a list of Integer items, each shown by a SubjectInputItem row.
 * createItem wraps a value with data type 1, and getItemViewType maps only that type, so every row
 * uses the same view. The dispatcher passes events sent by rows to each listener in the order they
 * were added. Click and long-click handling on the whole row is set up once, when the holder is
 * created.
 */
package app.pridedex.android.social.ui.subject.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class SubjectInputItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Extend this and override the callbacks you need; all of them are empty by default. Long
     * clicks count as handled only if some override returns true.
     */
    public static class InputItemListener {
        public void onEvent(@NonNull ItemEvent<Integer> event) {
        }

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }

    /**
     * Passed into every row view. sendEvent iterates listeners when called, not at construction,
     * so the field declared below is already set by then.
     */
    private final ItemEventHandler<Integer> dispatcher = new ItemEventHandler<Integer>() {
        @SuppressWarnings("unchecked")
        @Override
        public void sendEvent(@NonNull ItemEvent<Integer> event) {
            for (InputItemListener listener : listeners) {
                listener.onEvent(event);
            }
        }
    };
    private final ArrayList<InputItemListener> listeners = new ArrayList<>();
    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * Null is ignored. The same listener added twice gets each event twice.
     */
    public void addListener(@Nullable InputItemListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        return (ArrayList) this.items.getCollection();
    }

    @NonNull
    public ItemData<Integer> createItem(@NonNull Integer data) {
        // Data type 1 is the one value that getItemViewType accepts. An item tagged any other way
        // throws "Unregistered data type." when that row is laid out.
        return new ItemData<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return this.items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.items.getData(position).getDataType()) {
            case 1:
                return 1;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only ever returns InnerViewHolder. The item view
        // receives the Integer at this position.
        ItemData item = this.items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // A new row view per holder, bound to this adapter and dispatcher so that its
                // getEventHandler() calls reach the listeners.
                final RecyclerViewItemView.InnerViewHolder viewHolder = new SubjectInputItem().onCreateViewHolder(SubjectInputItemsAdapter.this, SubjectInputItemsAdapter.this.dispatcher, parent);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        for (InputItemListener listener : SubjectInputItemsAdapter.this.listeners) {
                            // Reading the position on click keeps it current after moves. It is
                            // NO_POSITION (-1) for a removed row.
                            listener.onItemClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                        }
                    }
                });
                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        // every listener is notified; handled if any of them returns true
                        boolean ret = false;
                        for (InputItemListener listener : SubjectInputItemsAdapter.this.listeners) {
                            ret |= listener.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                        }
                        return ret;
                    }
                });
                return viewHolder;
            default:
                throw new RuntimeException("Unsupported view type.");
        }
    }
}
