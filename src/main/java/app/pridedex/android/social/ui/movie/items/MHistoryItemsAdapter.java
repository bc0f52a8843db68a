/*
 * Backs a RecyclerView of History rows and EmptyItemVO rows kept in one ItemDataArrayList and
 * reached through getItems. An entry's code picks its view type in getItemViewType.
 * onCreateViewHolder builds the matching item view with its own event handler and then wires click
 * and long-click handlers shared by both kinds. onBindViewHolder hands the payload to that view.
 * Bind events, clicks and long clicks are relayed to each MHistoryItemListener registered by
 * addListener, in the order registered.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.movie.History;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Row type 1 is a History drawn by MovieHistoryItemView; type 2 is a EmptyItemVO drawn by
 * EmptyItemView.
 */
public final class MHistoryItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Attached to each MovieHistoryItemView. It forwards every event to onBindHistory of each
     * listener, reading listeners at call time.
     */
    private final cn.nekocode.items.view.ItemEventHandler<History> historyListener = new cn.nekocode.items.view.ItemEventHandler<History>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<History> item) {
            for (MHistoryItemListener listener : listeners) {
                listener.onBindHistory(item);
            }
        }
    };

    /**
     * Bind callback for type-2 rows. There is no factory here for EmptyItemVO entries, so a code-2
     * entry has to be built directly and given code 2.
     */
    private final cn.nekocode.items.view.ItemEventHandler<EmptyItemVO> socialListener = new cn.nekocode.items.view.ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
            for (MHistoryItemListener listener : listeners) {
                listener.onBindSocialItem(item);
            }
        }
    };

    /**
     * Registration order is call order for every callback. Duplicates are kept.
     */
    private final ArrayList<MHistoryItemListener> listeners = new ArrayList<>();

    /**
     * A null listener is skipped silently, so callers may pass an optional listener without
     * checking it.
     */
    public void addListener(@Nullable MHistoryItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private final cn.nekocode.items.data.ItemDataArrayList items = new cn.nekocode.items.data.ItemDataArrayList();

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getItems() {
        // The raw cast exposes the library's collection as a list of ItemData and only succeeds if
        // it is an ArrayList at run time.
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<History> createHistoryItem(@NonNull History history) {
        // Wraps a History with code 1, which getItemViewType maps to view type 1 and so to
        // MovieHistoryItemView.
        return new cn.nekocode.items.data.ItemData<>(history, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Only codes 1 and 2 are accepted. Any other code, for example 0, throws "Unregistered
        // data type." when the row's type is asked for.
        switch (items.getData(position).getDataType()) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            default: {
                throw new RuntimeException("Unregistered data type.");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final cn.nekocode.items.data.ItemData itemData = items.getData(position);

        RecyclerViewItemView.InnerViewHolder holder = (RecyclerViewItemView.InnerViewHolder) viewHolder;
        // The cast holds because every holder comes from onCreateViewHolder. The payload's class
        // matches the view because both methods key on the same code.
        holder.outter()._onBindData(itemData.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Final and set once per case. The throwing default means the listeners below are only
        // attached to a built holder.
        final RecyclerViewItemView.InnerViewHolder holder;
        switch (viewType) {
            case 1: {
                holder = new MovieHistoryItemView().onCreateViewHolder(MHistoryItemsAdapter.this, historyListener, parent);
                break;
            }
            case 2: {
                holder = new EmptyItemView().onCreateViewHolder(MHistoryItemsAdapter.this, socialListener, parent);
                break;
            }
            default:
                throw new RuntimeException("Unsupported view type.");
        }

        // One handler for both row kinds. The index is read when the click happens and may be -1
        // while layout is pending, and data is whatever the outer view holds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (MHistoryItemListener listener : listeners) {
                    listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;
                // |= calls each listener regardless of earlier results. The press counts as
                // consumed if at least one listener returned true, and as unconsumed when there
                // are no listeners.
                for (MHistoryItemListener listener : listeners) {
                    consumed |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                }
                return consumed;
            }
        });

        return holder;
    }

    /**
     * Base class with no-op callbacks and a false long-click default. Subclasses pick the ones
     * they need.
     */
    public static class MHistoryItemListener {

        public void onItemClick(int index, Object data) {
        }

        public boolean onItemLongClick(int index, Object data) {
            return false;
        }

        public void onBindHistory(@NonNull cn.nekocode.items.view.ItemEvent<History> holder) {
        }

        public void onBindSocialItem(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> holder) {
        }
    }
}
