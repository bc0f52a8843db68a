/*
 * Shows Movie rows in a RecyclerView, each built by a DateMovieItemView holder, and passes what
 * happens on a row to every registered ItemListener. Callers fill getItems() with values wrapped
 * by toItem() and then notify the adapter. Events an item view sends through dispatcher reach each
 * listener's onBind. Taps and long presses reach onItemClick and onItemLongClick with the row's
 * current position and data.
 */
package app.pridedex.android.social.ui.date.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Movie list with the single row type 1, drawn by DateMovieItemView.
 */
public final class DateMovieItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every item view gets this handler when it is created, and each event goes to all listeners
     * in the order they were added. The listeners field is read when an event is sent, not when
     * this object is built, so it is already set by then.
     */
    private final ItemEventHandler<Movie> dispatcher = new ItemEventHandler<Movie>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<Movie> event) {
            for (ItemListener listener : listeners) {
                listener.onBind(event);
            }
        }
    };
    private final ArrayList<ItemListener> listeners = new ArrayList<>();
    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * The callbacks have empty defaults, so a caller overrides only the ones it needs.
     */
    public static class ItemListener {
        public void onBind(@NonNull ItemEvent<Movie> event) {
        }

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }

    /**
     * Null is ignored. A listener added twice is called twice, and listeners can only be added,
     * never removed.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        // The raw cast exposes the collection as ArrayList<ItemData>. The adapter never notifies
        // itself after a caller changes it.
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public ItemData<Movie> toItem(@NonNull Movie data) {
        return new ItemData<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Only data type 1, which toItem sets, maps to a view type. A row built as new
        // ItemData<>(movie, 2) throws here when the list is laid out.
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
                        new DateMovieItemView().onCreateViewHolder(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ItemListener listener : listeners) {
                            // The position is read at tap time, so it follows inserts and moves
                            // made since binding. It can be RecyclerView.NO_POSITION while an
                            // update is pending.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (ItemListener listener : listeners) {
                            // The |= operator calls every listener even after one returns true.
                            // The press counts as consumed if any listener consumed it, and with
                            // no listeners it returns false.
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
