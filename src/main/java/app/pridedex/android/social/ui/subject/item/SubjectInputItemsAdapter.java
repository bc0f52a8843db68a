package app.pridedex.android.social.ui.subject.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

/**
 * Adapter for a list of Integer input items; every item uses the single view type 1, and events go
 * to every registered listener in the order they were added.
 */
public final class SubjectInputItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Base class with no-op defaults, so a listener overrides only the callbacks it needs.
     */
    public static class InputItemListener {
        public void onEvent(@NonNull cn.nekocode.items.view.a<Integer> event) {
        }

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }

    /**
     * Forwards events raised inside item views to all listeners; reads the list on each call, so
     * later additions are included.
     */
    private final b<Integer> dispatcher = new b<Integer>() {
        @SuppressWarnings("unchecked")
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<Integer> event) {
            for (InputItemListener listener : listeners) {
                listener.onEvent(event);
            }
        }
    };
    private final ArrayList<InputItemListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.a.b items = new cn.nekocode.items.a.b();

    /**
     * Null is ignored; adding the same listener twice doubles its callbacks.
     */
    public void addListener(@Nullable InputItemListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.a.a> getItems() {
        return (ArrayList) this.items.d();
    }

    @NonNull
    public cn.nekocode.items.a.a<Integer> createItem(@NonNull Integer data) {
        // Type 1 is the only type this adapter knows; any other value makes getItemViewType throw.
        return new cn.nekocode.items.a.a<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return this.items.b();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the stored item type to a view type; an unknown type fails fast instead of binding
        // the wrong view.
        switch (this.items.a(position).b()) {
            case 1:
                return 1;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        cn.nekocode.items.a.a item = this.items.a(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).a().b(item.a());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // The adapter and dispatcher are handed to the item view so that its events reach
                // these listeners.
                final RecyclerViewItemView.InnerViewHolder viewHolder = new SubjectInputItem().a(SubjectInputItemsAdapter.this, SubjectInputItemsAdapter.this.dispatcher, parent);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        for (InputItemListener listener : SubjectInputItemsAdapter.this.listeners) {
                            // Position is read at click time so it stays right after items move;
                            // it can be RecyclerView.NO_POSITION during a pending change.
                            listener.onItemClick(viewHolder.getAdapterPosition(), viewHolder.a().c());
                        }
                    }
                });
                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        // every listener is notified; handled if any of them returns true
                        boolean ret = false;
                        for (InputItemListener listener : SubjectInputItemsAdapter.this.listeners) {
                            ret |= listener.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.a().c());
                        }
                        return ret;
                    }
                });
                return viewHolder;
            default:
                throw new RuntimeException("Unsupported view type.");
        }
    }
}
