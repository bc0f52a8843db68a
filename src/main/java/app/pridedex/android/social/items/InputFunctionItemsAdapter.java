/*
 * RecyclerView adapter with one row type. wrapItem tags each InputFunction T_INPUT_FUNCTION,
 * callers add wrapped entries to the list from getItems, and each row is drawn by a new
 * InputFunctionItemView. ItemListeners added through addListener hear row clicks and long clicks
 * wired in onCreateViewHolder, and actions the item view sends through itemsListener.
 */
package app.pridedex.android.social.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.InputFunction;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class InputFunctionItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Forwards each action from an item view to all registered listeners, first added first.
     */
    private final cn.nekocode.items.view.ItemEventHandler<InputFunction> itemsListener = new cn.nekocode.items.view.ItemEventHandler<InputFunction>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<InputFunction> action) {
            for (ItemListener listener : listeners) {
                listener.onItemAction(action);
            }
        }
    };

    /**
     * A null listener is skipped by addListener; nothing in this class ever removes a listener.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.data.ItemDataArrayList items = new cn.nekocode.items.data.ItemDataArrayList();

    public InputFunctionItemsAdapter() {
    }

    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getItems() {
        return (ArrayList<cn.nekocode.items.data.ItemData>) items.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<InputFunction> wrapItem(@NonNull InputFunction data) {
        return new cn.nekocode.items.data.ItemData<>(data, T_INPUT_FUNCTION);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        cn.nekocode.items.data.ItemData item = items.getData(position);
        switch (item.getDataType()) {
            case T_INPUT_FUNCTION:
                return T_INPUT_FUNCTION;
        }
        // Entries with any other tag throw, so everything in items has to be created by wrapItem.
        throw new RuntimeException("Unregistered data type.");
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder is known to be the InnerViewHolder from onCreateViewHolder, so its item view
        // is handed the raw InputFunction.
        cn.nekocode.items.data.ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case T_INPUT_FUNCTION:
                // The new item view creates the holder and keeps itemsListener as its event
                // handler, letting its click events reach the listeners here.
                final RecyclerViewItemView.InnerViewHolder holder = new InputFunctionItemView().onCreateViewHolder(this, itemsListener, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ItemListener listener : listeners) {
                            // getAdapterPosition is read when the row is clicked, so it reflects
                            // changes since binding; it may be NO_POSITION (-1) while a layout is
                            // pending.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (ItemListener listener : listeners) {
                            // Because |= doesn't short-circuit, each listener still runs. The
                            // press is consumed when at least one returns true, so false, true
                            // gives true.
                            result |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                        return result;
                    }
                });
                return holder;
        }

        throw new RuntimeException("Unsupported view type.");
    }

    /**
     * The sole type; 1 is used both as the data tag and as the view type.
     */
    private static final int T_INPUT_FUNCTION = 1;

    /**
     * Every callback defaults to doing nothing, with false from onItemLongClick, so subclasses
     * override only what they need.
     */
    public static class ItemListener {
        public void onItemClick(int position, Object data) {

        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }

        public void onItemAction(@NonNull cn.nekocode.items.view.ItemEvent<InputFunction> action) {

        }
    }
}
