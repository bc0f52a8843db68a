/*
 * Lists the replies of a comment thread in a RecyclerView and passes their events on to any number
 * of listeners. Callers add rows made by createItem to the list from getItems, then notify the
 * adapter. Every row has data type 1, and CommentReplyItem builds and binds it. Events a row sends
 * go through dispatcher to each listener's onBind, while clicks and long clicks on a row go to
 * onItemClick and onItemLongClick with the row's position and data.
 */
package app.pridedex.android.social.ui.subject.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.subject.Comment;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Replies of one comment thread with the single row type 1, drawn by CommentReplyItem.
 */
public final class CommentDetailItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every row view; it forwards each event to all listeners in the order they were
     * added.
     */
    private final ItemEventHandler<Comment> dispatcher = new ItemEventHandler<Comment>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<Comment> event) {
            for (CommentDetailItemListener listener : listeners) {
                listener.onBind(event);
            }
        }
    };
    private final ArrayList<CommentDetailItemListener> listeners = new ArrayList<>();
    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * Base class whose methods do nothing, so a listener overrides only the calls it needs.
     */
    public static class CommentDetailItemListener {
        public void onBind(@NonNull ItemEvent<Comment> event) {
        }

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }

    /**
     * Null is ignored; a listener added twice is called twice.
     */
    public void addListener(@Nullable CommentDetailItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public ItemData<Comment> createItem(@NonNull Comment data) {
        return new ItemData<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Only data type 1 is registered; an item whose data type is anything else throws here.
        switch (items.getData(position).getDataType()) {
            case 1: return 1;
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new CommentReplyItem().onCreateViewHolder(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CommentDetailItemListener listener : listeners) {
                            // getAdapterPosition is read at click time and can be
                            // RecyclerView.NO_POSITION while the row is being removed; listeners
                            // receive it unchanged.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (CommentDetailItemListener listener : listeners) {
                            // The non-short-circuit |= calls every listener, and the long click
                            // counts as handled if any one of them returns true.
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
