/*
 * Feeds a RecyclerView from a list of User items, each shown by a UserSelectItem row. createItem
 * wraps a user as an item of data type 1, and getItems exposes the list that the count and binding
 * read. Each new holder gets this adapter's dispatcher, which forwards row events to every
 * registered listener in the order they were added. Whole-row clicks and long clicks are wired
 * here on the holder's itemView.
 */
package app.pridedex.android.social.ui.subject.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class SendFileItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Base callbacks that do nothing; override only the ones needed. onEvent gets events sent by
     * row views, and the click callbacks get the row's position and data. Returning false from
     * onItemLongClick leaves the press unhandled.
     */
    public static class SendFileItemListener {
        public void onEvent(@NonNull ItemEvent<User> event) {
        }

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }

    /**
     * Handed to every row view when it is created. listeners is read only when sendEvent runs, so
     * its being declared below this field does no harm.
     */
    private final ItemEventHandler<User> dispatcher = new ItemEventHandler<User>() {
        @SuppressWarnings("unchecked")
        @Override
        public void sendEvent(@NonNull ItemEvent<User> event) {
            for (SendFileItemListener listener : listeners) {
                listener.onEvent(event);
            }
        }
    };
    private final ArrayList<SendFileItemListener> listeners = new ArrayList<>();
    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * Null is ignored. A listener added twice is called twice for each event.
     */
    public void addListener(@Nullable SendFileItemListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        return (ArrayList) this.items.getCollection();
    }

    @NonNull
    public ItemData<User> createItem(@NonNull User data) {
        // Type 1 is the only type that getItemViewType maps. An ItemData with any other type makes
        // getItemViewType throw when that row is laid out.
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
        // The holder is always the InnerViewHolder made in onCreateViewHolder; its item view
        // receives the raw data at this position.
        ItemData item = this.items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Each holder gets a new item view tied to this adapter and to dispatcher, so its
                // events reach the listeners.
                final RecyclerViewItemView.InnerViewHolder viewHolder = new UserSelectItem().onCreateViewHolder(SendFileItemsAdapter.this, SendFileItemsAdapter.this.dispatcher, parent);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        for (SendFileItemListener listener : SendFileItemsAdapter.this.listeners) {
                            // The position is read at click time rather than captured at creation,
                            // so it follows the row as items move. It can be NO_POSITION (-1)
                            // after the row is removed.
                            listener.onItemClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                        }
                    }
                });
                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        // every listener is notified; handled if any of them returns true
                        boolean ret = false;
                        for (SendFileItemListener listener : SendFileItemsAdapter.this.listeners) {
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
