/*
 * Shows a list of OutBalance entries in a RecyclerView, using an ItemDataArrayList as the data
 * source. Only data type 1 exists, and it maps to view type 1, which is drawn by
 * InBalanceItemView. Each holder's click and long-click handlers, and the item view's event
 * handler, forward to the ItemListener objects registered through addListener, reading that list
 * when the event fires.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.OutBalance;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class OutBalanceItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final ItemDataArrayList itemManager = new ItemDataArrayList();
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    /**
     * A null listener is dropped. Adding the same listener twice makes it receive each callback
     * twice.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        // The raw cast hands out the manager's collection as an ArrayList of ItemData. It throws
        // ClassCastException if the collection is another kind.
        return (ArrayList) itemManager.getCollection();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public ItemData<OutBalance> createBalanceItem(@NonNull OutBalance balance) {
        // Gives the balance data type 1, the only type this adapter accepts. The item is not
        // inserted into the list.
        return new ItemData<>(balance, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.getSize();}

    @Override
    public int getItemViewType(int position) {
        // Data type 1 is the only case. Any other data type throws, so items must be created with
        // createBalanceItem or with type 1.
        switch (itemManager.getData(position).getDataType()) {
            case 1:
                return 1;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    /**
     * The cast to InnerViewHolder holds for every holder built below. The raw ItemData passes its
     * payload without a compile-time type check.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        //noinspection unchecked
        ItemData item = itemManager.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case 1: {
                // InBalanceItemView receives this adapter and balanceListener, so its events reach
                // listeners as onBalanceBind calls.
                viewHolder = (new InBalanceItemView()).onCreateViewHolder(this, balanceListener, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        // Handlers are attached once per holder. Position and data are fetched when the click
        // happens, since a recycled holder may by then show another row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemListener listener : listeners) {
                    // getAdapterPosition can yield RecyclerView.NO_POSITION (-1) during a pending
                    // removal, and listeners see it unchanged.
                    listener.onItemClick(viewHolder.getAdapterPosition(),
                            viewHolder.outter().getData());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consume = false;
                for (ItemListener listener : listeners) {
                    // Calling the listener first means that every listener runs even after one
                    // returns true. Results true and false give true.
                    consume = listener.onItemLongClick(viewHolder.getAdapterPosition(),
                            viewHolder.outter().getData()) || consume;
                }
                return consume;
            }
        });

        return viewHolder;
    }

    //---------------------------------------------------------------------------------------------
    // Forward item view events to every registered listener

    private final ItemEventHandler<OutBalance> balanceListener = new ItemEventHandler<OutBalance>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<OutBalance> item) {
            for (ItemListener listener : listeners) {
                listener.onBalanceBind(item);
            }
        }
    };

    //---------------------------------------------------------------------------------------------

    public static class ItemListener {
        public void onBalanceBind(@NonNull ItemEvent<OutBalance> item) {}

        public void onItemClick(int position, Object data) {}

        /**
         * All callbacks are no-ops by default, and long click returns false, so a subclass
         * overrides only what it uses.
         */
        public boolean onItemLongClick(int position, Object data) {return false;}
    }
}
