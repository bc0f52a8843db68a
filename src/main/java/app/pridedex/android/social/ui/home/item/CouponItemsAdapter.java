/*
 * Feeds a RecyclerView with coupon rows, and every row is drawn by a CouponItemView. Callers wrap
 * CouponItems with wrap(), put them in the list from getAllItems(), and register ItemListeners.
 * The data manager supplies the count and the rows. onCreateViewHolder builds holders whose taps
 * and long presses go to every listener, and onBindViewHolder passes each row's data to its item
 * view. Events that an item view sends through viewBinder reach each listener's onBind, separately
 * from the click callbacks.
 */
package app.pridedex.android.social.ui.home.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class CouponItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to each CouponItemView when its holder is created. Every event it receives goes to
     * the listeners in the order they were added.
     */
    private final cn.nekocode.items.view.ItemEventHandler<CouponItem> viewBinder =
            new cn.nekocode.items.view.ItemEventHandler<CouponItem>() {
                @Override
                public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<CouponItem> event) {
                    for (ItemListener listener : listeners) {
                        listener.onBind(event);
                    }
                }
            };
    private final ArrayList<ItemListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.data.ItemDataArrayList dataManager = new cn.nekocode.items.data.ItemDataArrayList();

    /**
     * A null listener is ignored. Duplicates are not checked, so a listener added twice is called
     * twice.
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
    public cn.nekocode.items.data.ItemData<CouponItem> wrap(@NonNull CouponItem couponItem) {
        // Type 1 is the only type that getItemViewType and onCreateViewHolder accept, so every row
        // must be built here.
        return new cn.nekocode.items.data.ItemData<>(couponItem, 1);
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

            // A row with any other data type stops layout with a RuntimeException instead of
            // showing an empty row.
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds CouponItemView holders.
        cn.nekocode.items.data.ItemData item = dataManager.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final CouponItemView.InnerViewHolder viewHolder =
                        new CouponItemView().onCreateViewHolder(this, viewBinder, parent);
                viewHolder.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (ItemListener listener : listeners) {
                                    // The position is read at tap time, so it follows moves made
                                    // after the holder was created. RecyclerView can report
                                    // NO_POSITION (-1) while a layout update is pending.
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
                                    // Because |= does not short-circuit, every listener is still
                                    // called after one returns true. The press is consumed if any
                                    // listener returned true, and it is not consumed when there
                                    // are no listeners.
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
     * A base class with no-op defaults, so a caller overrides only the callbacks it needs.
     * onItemLongClick returns false by default, which leaves the long press unconsumed.
     */
    public static class ItemListener {
        public void onBind(@NonNull cn.nekocode.items.view.ItemEvent<CouponItem> event) {}

        public void onItemClick(int adapterPosition, Object data) {}

        public boolean onItemLongClick(int adapterPosition, Object data) {
            return false;
        }
    }
}
