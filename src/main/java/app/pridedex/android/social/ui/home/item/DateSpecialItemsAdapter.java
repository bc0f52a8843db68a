/*
 * Feeds a RecyclerView with date rows, and every row is drawn by a DateSpecialItemView. Callers
 * wrap Date objects with wrap(), put them in the list from getAllItems(), and register
 * ItemListeners. The data manager supplies the count and the rows. onCreateViewHolder builds
 * holders whose taps and long presses go to every listener, and onBindViewHolder passes each row's
 * Date to its item view. Events that the item view sends through viewBinder reach each listener's
 * onBind.
 */
package app.pridedex.android.social.ui.home.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Date;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class DateSpecialItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every DateSpecialItemView when its holder is created. Each event it receives is
     * forwarded to the listeners in the order they were added.
     */
    private final cn.nekocode.items.view.ItemEventHandler<Date> viewBinder =
            new cn.nekocode.items.view.ItemEventHandler<Date>() {
                @Override
                public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<Date> event) {
                    for (ItemListener listener : listeners) {
                        listener.onBind(event);
                    }
                }
            };
    private final ArrayList<ItemListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.data.ItemDataArrayList dataManager = new cn.nekocode.items.data.ItemDataArrayList();

    /**
     * Null is skipped, but duplicates are not, so adding the same listener twice doubles its
     * callbacks.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getAllItems() {
        return (ArrayList) dataManager.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<Date> wrap(@NonNull Date dateSpecial) {
        // Wraps the date with data type 1, the only type this adapter maps to a view, so every row
        // must be built here.
        return new cn.nekocode.items.data.ItemData<>(dateSpecial, 1);
    }

    @Override
    public int getItemCount() {
        return dataManager.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        cn.nekocode.items.data.ItemData item = dataManager.getData(position);
        switch (item.getDataType()) {
            case 1: return 1;

            // Any other data type fails with a RuntimeException during layout.
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because this adapter only creates DateSpecialItemView holders.
        cn.nekocode.items.data.ItemData item = dataManager.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final DateSpecialItemView.InnerViewHolder viewHolder =
                        new DateSpecialItemView().onCreateViewHolder(this, viewBinder, parent);
                viewHolder.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (ItemListener listener : listeners) {
                                    // getAdapterPosition is read at tap time, so it follows later
                                    // moves. It can be RecyclerView.NO_POSITION (-1) while a
                                    // layout update is pending.
                                    listener.onItemClick(
                                            viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                                }
                            }
                        });
                viewHolder.itemView.setOnLongClickListener(
                        new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                boolean result = false;

                                for (ItemListener listener : listeners) {
                                    // Every listener is called even after one returns true,
                                    // because |= does not short-circuit. The press is consumed if
                                    // any listener returned true, and it is not consumed when
                                    // there are no listeners.
                                    result |=
                                            listener.onItemLongClick(
                                                    viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                                }

                                return result;
                            }
                        });
                return viewHolder;
            }

            default: throw new RuntimeException("Unsupported view type.");
        }
    }

    /**
     * Override only the callbacks you need. The defaults do nothing and decline long presses.
     */
    public static class ItemListener {
        public void onBind(@NonNull cn.nekocode.items.view.ItemEvent<Date> event) {}

        public void onItemClick(int adapterPosition, Object data) {}

        public boolean onItemLongClick(int adapterPosition, Object data) {
            return false;
        }
    }
}
