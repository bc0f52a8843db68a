/*
 * Backs the horizontal card list of a special block. Callers add wrapped items to the list from
 * getItems, and for each view type the adapter creates a SpecialItemView or an EmptyItemView and
 * binds the raw data to it. Clicks, long clicks and item-view events fan out to the registered
 * ItemListeners in the order they were added.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Two view types: 1 wraps SpecialListItemData and 2 wraps EmptyItemVO spacers; the numbers given in
 * wrapItem must match the cases in getItemViewType and onCreateViewHolder.
 */
public final class SpecialItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Forwards events raised by card item views to every listener's onDataBound.
     */
    private final cn.nekocode.items.view.ItemEventHandler<SpecialListItemData> itemDispatcher = new cn.nekocode.items.view.ItemEventHandler<SpecialListItemData>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<SpecialListItemData> item) {
            for (ItemListener listener : listeners) {
                listener.onDataBound(item);
            }
        }
    };
    /**
     * Forwards events raised by spacer item views to onSpacerBound.
     */
    private final cn.nekocode.items.view.ItemEventHandler<EmptyItemVO> spacerDispatcher = new cn.nekocode.items.view.ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
            for (ItemListener listener : listeners) {
                listener.onSpacerBound(item);
            }
        }
    };
    private final ArrayList<ItemListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.data.ItemDataArrayList itemList = new cn.nekocode.items.data.ItemDataArrayList();

    /**
     * Null is ignored; adding the same listener twice makes it fire twice.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getItems() {
        return (ArrayList) itemList.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<SpecialListItemData> wrapItem(@NonNull SpecialListItemData data) {
        return new cn.nekocode.items.data.ItemData<>(data, 1);
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<EmptyItemVO> wrapItem(@NonNull EmptyItemVO item) {
        return new cn.nekocode.items.data.ItemData<>(item, 2);
    }

    @Override
    public int getItemCount() {
        return itemList.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // The data type stored by wrapItem is used directly as the view type; any other value
        // throws.
        switch (itemList.getData(position).getDataType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from onCreateViewHolder, so the cast below holds; the raw data
        // goes to the item view that owns the holder.
        final cn.nekocode.items.data.ItemData item = itemList.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewItemView.InnerViewHolder itemHolder;
        switch (viewType) {
            case 1:
                // A new item view object is made for each holder, tied to this adapter and the
                // card dispatcher.
                itemHolder = new SpecialItemView().onCreateViewHolder(SpecialItemsAdapter.this, itemDispatcher, parent);
                break;

            case 2:
                itemHolder = new EmptyItemView().onCreateViewHolder(SpecialItemsAdapter.this, spacerDispatcher, parent);
                break;

            default:
                throw new RuntimeException("Unsupported view type.");
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemListener listener : listeners) {
                    // Position and data are read at tap time, so a recycled holder reports what it
                    // currently shows.
                    listener.onItemClick(itemHolder.getAdapterPosition(), itemHolder.outter().getData());
                }
            }
        });
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;
                for (ItemListener listener : listeners) {
                    // |= does not short-circuit, so every listener is called; the long click
                    // counts as consumed if any listener returns true.
                    consumed |= listener.onItemLongClick(itemHolder.getAdapterPosition(),
                            itemHolder.outter().getData());
                }
                return consumed;
            }
        });
        return itemHolder;
    }

    /**
     * Base class with no-op defaults, so a listener overrides only the callbacks it needs;
     * onItemLongClick returns false unless overridden.
     */
    public static class ItemListener {
        public void onItemClick(int position, Object data) {

        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }

        public void onDataBound(@NonNull cn.nekocode.items.view.ItemEvent<SpecialListItemData> item) {
        }

        public void onSpacerBound(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
        }
    }
}
