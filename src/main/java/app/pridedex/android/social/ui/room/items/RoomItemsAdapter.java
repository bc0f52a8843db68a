/*
 * Adapter for the room list: each LiveModel is wrapped as data type 1 and drawn by
 * LiveModelItemView, which shows either a header image or a room card. Listeners added through
 * addListener receive row clicks and long clicks from handlers set once per created holder. They
 * also receive the card-click events that LiveModelItemView sends through the dispatcher to
 * onBind. Only data type 1 and view type 1 are handled; anything else throws a RuntimeException.
 */
package app.pridedex.android.social.ui.room.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.LiveModel;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class RoomItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each LiveModelItemView gets this handler, so its card-click event with code 0 reaches every
     * listener's onBind.
     */
    private final ItemEventHandler<LiveModel> dispatcher = new ItemEventHandler<LiveModel>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<LiveModel> event) {
            for (ItemListener listener : listeners) {
                listener.onBind(event);
            }
        }
    };
    /**
     * Shared by the dispatcher and all click handlers, and read on every event rather than copied
     * when a holder is created.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * All callbacks are empty defaults; a long click counts as unhandled unless a subclass returns
     * true.
     */
    public static class ItemListener {
        public void onItemClick(int position, Object item) {
        }

        public boolean onItemLongClick(int position, Object item) {
            return false;
        }

        public void onBind(@NonNull ItemEvent<LiveModel> event) {
        }
    }

    /**
     * Null listeners are skipped; duplicates are kept and called once per entry.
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
    public ItemData<LiveModel> createItem(@NonNull LiveModel data) {
        // Data type 1 routes the item to LiveModelItemView through getItemViewType.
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
        // Binding goes through the library's inner holder, so only holders created by
        // onCreateViewHolder work here.
        final ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new LiveModelItemView().onCreateViewHolder(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ItemListener listener : listeners) {
                            // Listeners receive the holder's current adapter position, which may
                            // be -1 (NO_POSITION) during pending updates, along with its bound
                            // data.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (ItemListener listener : listeners) {
                            // The result is the OR of all listeners' answers, and each listener
                            // still runs after one has returned true.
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
