/*
 * Lists users as DateMemberItemView rows, each expected to carry data type 1; getItemViewType and
 * onCreateViewHolder throw for any other type. Holders get click and long-click handlers when they
 * are created. Those handlers and the dispatcher given to the row view all report to the listeners
 * list.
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

public final class RoomMemberItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every item event from a DateMemberItemView goes to each listener's onBind, in list order.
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
     * Read on every click, long click and dispatched event; when it is empty, clicks do nothing
     * and long clicks return false.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * Callbacks are no-ops by default, and onItemLongClick returns false, so the press stays
     * unhandled unless a subclass overrides it.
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


    @Override
    public int getItemCount() {
        // The row count is the size of the item list, so an empty list shows no rows.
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
        // The cast requires a holder built by onCreateViewHolder below.
        final ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new DateMemberItemView().onCreateViewHolder(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ItemListener listener : listeners) {
                            // The position is looked up at click time and can be NO_POSITION (-1)
                            // if the row is being removed or the adapter has changed.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (ItemListener listener : listeners) {
                            // Any listener returning true marks the long press as consumed, and
                            // all listeners are still invoked.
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
