/*
 * Generic RecyclerView adapter over a list that its caller owns. onCreateViewHolder asks the
 * subclass for a fresh item view and lets that view build the holder. onBindViewHolder sends each
 * row's item back to the view that owns the holder.
 */
package app.pridedex.android.social.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.List;

/**
 * Rows of one list, each drawn by a new item view of one kind that sends its events to the
 * handler; the list's owner changes the list and then calls notifyDataSetChanged.
 */
public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference and never copied, so the owner's edits show up in the next
     * count and bind.
     */
    private final List<T> items;
    private final ItemEventHandler<T> handler;

    public ItemListAdapter(List<T> items, ItemEventHandler<T> handler) {
        this.items = items;
        this.handler = handler;
    }

    /**
     * Called once for each holder created; each holder keeps a link to the item view that made it,
     * and onBindViewHolder relies on that link.
     */
    protected abstract RecyclerViewItemView<T> createItemView();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView().onCreateViewHolder(this, handler, parent);
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder above; outter() returns the
     * owning item view, which then receives the item at this position.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecyclerViewItemView<T>.InnerViewHolder) holder).outter()._onBindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The count reads the live list size, so it reflects the list as it stands when
        // RecyclerView asks.
        return items.size();
    }
}
