/*
 * Supplies User rows to a RecyclerView, each drawn by RoomMemberItemView. createItem wraps a User
 * as data type 1, and both getItemViewType and onCreateViewHolder handle only that type, throwing
 * a RuntimeException otherwise. Each created holder gets click and long-click handlers that pass
 * events to the listeners list. The dispatcher handed to the row view forwards its item events to
 * each listener's onBind.
 */
package app.pridedex.android.social.ui.room.items;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.User;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class RoomDetailMemberItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each RoomMemberItemView when its holder is created; forwards every event to all
     * listeners.
     */
    private final ItemEventHandler<User> dispatcher = new ItemEventHandler<User>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<User> event) {
            for (ItemListener listener : listeners) {
                listener.onBind(event);
            }
        }
    };
    /**
     * The dispatcher and the holder click handlers go through this list on each event. When it is
     * empty, events and clicks reach no one and long clicks report unhandled.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * Default callbacks do nothing and onItemLongClick returns false, so subclasses override only
     * what they need.
     */
    public static class ItemListener {
        public void onItemClick(int position, Object item) {
        }

        public boolean onItemLongClick(int position, Object item) {
            return false;
        }

        public void onBind(@NonNull ItemEvent<User> event) {
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public ItemData<User> createItem(@NonNull User data) {
        // Type 1 is the single type this adapter renders.
        return new ItemData<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose data type is not 1 makes this throw during layout.
        switch (items.getData(position).getDataType()) {
            case 1: return 1;
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new RoomMemberItemView().onCreateViewHolder(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ItemListener listener : listeners) {
                            // The position is read at click time, so it reflects moves since the
                            // holder was created and may be RecyclerView.NO_POSITION while updates
                            // are pending.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (ItemListener listener : listeners) {
                            // Every listener is called, and the long click is consumed when at
                            // least one returns true.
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
