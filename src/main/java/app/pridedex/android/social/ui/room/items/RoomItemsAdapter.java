package app.pridedex.android.social.ui.room.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.LiveModel;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

/**
 * Adapter for the room list: every item has type 1 and is drawn by LiveModelItemView, which shows
 * either a section header or a room card.
 */
public final class RoomItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final b<LiveModel> dispatcher = new b<LiveModel>() {
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<LiveModel> event) {
            for (ItemListener listener : listeners) {
                listener.onBind(event);
            }
        }
    };
    /**
     * Listeners are added only through addListener, which drops nulls.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    private final cn.nekocode.items.a.b items = new cn.nekocode.items.a.b();

    public static class ItemListener {
        public void onItemClick(int position, Object item) {
        }

        public boolean onItemLongClick(int position, Object item) {
            return false;
        }

        public void onBind(@NonNull cn.nekocode.items.view.a<LiveModel> event) {
        }
    }

    /**
     * Null is ignored so that the dispatch loops never meet a null entry.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.a.a> getItems() {
        return (ArrayList) items.d();
    }

    @NonNull
    public cn.nekocode.items.a.a<LiveModel> createItem(@NonNull LiveModel data) {
        // Type 1 is the only type this adapter can lay out.
        return new cn.nekocode.items.a.a<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return items.b();
    }

    @Override
    public int getItemViewType(int position) {
        // Items whose type is not 1 throw here, before a holder is created.
        switch (items.a(position).b()) {
            case 1: return 1;
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from onCreateViewHolder below.
        final cn.nekocode.items.a.a item = items.a(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).a().b(item.a());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new LiveModelItemView().a(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ItemListener listener : listeners) {
                            // The adapter position is looked up at click time because the holder
                            // may now show a different row.
                            listener.onItemClick(holder.getAdapterPosition(), holder.a().c());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Listener answers are ORed, and all listeners run even after one returns
                        // true.
                        boolean result = false;
                        for (ItemListener listener : listeners) {
                            result |= listener.onItemLongClick(holder.getAdapterPosition(), holder.a().c());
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
