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
 * Adapter for a list of String report reasons; every item uses the single view type 1, and events
 * go to every registered listener in the order they were added.
 */
public final class SubjectReportItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Base class with no-op defaults, so a listener overrides only the callbacks it needs.
     */
    public static class ReportItemListener {
        public void onEvent(@NonNull cn.nekocode.items.view.a<String> event) {
        }

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }

    /**
     * Forwards the selection events raised by ReportItemView to all listeners; reads the list on
     * each call, so later additions are included.
     */
    private final b<String> dispatcher = new b<String>() {
        @SuppressWarnings("unchecked")
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<String> event) {
            for (ReportItemListener listener : listeners) {
                listener.onEvent(event);
            }
        }
    };
    private final ArrayList<ReportItemListener> listeners = new ArrayList<>();
    private final cn.nekocode.items.a.b items = new cn.nekocode.items.a.b();

    /**
     * Null is ignored; adding the same listener twice doubles its callbacks.
     */
    public void addListener(@Nullable ReportItemListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.a.a> getItems() {
        return (ArrayList) this.items.d();
    }

    @NonNull
    public cn.nekocode.items.a.a<String> createItem(@NonNull String data) {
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
                // The adapter and dispatcher are handed to ReportItemView so that its toggle
                // events reach these listeners.
                final RecyclerViewItemView.InnerViewHolder viewHolder = new ReportItemView().a(SubjectReportItemsAdapter.this, SubjectReportItemsAdapter.this.dispatcher, parent);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        for (ReportItemListener listener : SubjectReportItemsAdapter.this.listeners) {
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
                        for (ReportItemListener listener : SubjectReportItemsAdapter.this.listeners) {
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
