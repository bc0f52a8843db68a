/*
 * Backs a RecyclerView of MovieSpecial rows and EmptyItemVO rows stored in one ItemDataArrayList
 * and reached through getItems. getItemViewType turns each entry's code into its view type.
 * onCreateViewHolder builds the item view for that type, hands it the matching event handler, and
 * then sets up click and long-click handlers used by both kinds. onBindViewHolder gives the
 * payload to that view. All callbacks are forwarded to each MovieSpecialItemListener added through
 * addListener, in the order added.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.movie.MovieSpecial;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Type 1 is a MovieSpecial drawn by MovieSpecialItemView, type 2 a EmptyItemVO drawn by
 * EmptyItemView.
 */
public final class MovieSpecialItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every MovieSpecialItemView. Each event goes to onBindSpecial of each listener,
     * with the list read when the event arrives.
     */
    private final cn.nekocode.items.view.ItemEventHandler<MovieSpecial> specialListener = new cn.nekocode.items.view.ItemEventHandler<MovieSpecial>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<MovieSpecial> item) {
            for (MovieSpecialItemListener listener : listeners) {
                listener.onBindSpecial(item);
            }
        }
    };

    /**
     * Passed to every EmptyItemView here. Its events go to onBindSocialItem only.
     */
    private final cn.nekocode.items.view.ItemEventHandler<EmptyItemVO> socialListener = new cn.nekocode.items.view.ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
            for (MovieSpecialItemListener listener : listeners) {
                listener.onBindSocialItem(item);
            }
        }
    };

    private final ArrayList<MovieSpecialItemListener> listeners = new ArrayList<>();

    /**
     * Null is skipped, and a listener added twice is notified twice per event.
     */
    public void addListener(@Nullable MovieSpecialItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private final cn.nekocode.items.data.ItemDataArrayList items = new cn.nekocode.items.data.ItemDataArrayList();

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getItems() {
        // Returns the library's collection through a raw cast, which needs it to be an ArrayList
        // at run time.
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<MovieSpecial> createSpecialItem(@NonNull MovieSpecial special) {
        // Code 1 makes getItemViewType pick view type 1, so this entry is drawn by
        // MovieSpecialItemView. Only this factory is offered here, so a type-2 entry is built
        // directly with code 2.
        return new cn.nekocode.items.data.ItemData<>(special, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Codes pass through as view types. Any unlisted code, say 5, throws "Unregistered data
        // type.".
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
        // The cast holds because onCreateViewHolder builds every holder. The payload class lines
        // up with the view because both methods branch on the same code.
        holder.outter()._onBindData(itemData.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Final and assigned once per case. The throwing default keeps the wiring below from
        // running without a holder.
        final RecyclerViewItemView.InnerViewHolder holder;
        switch (viewType) {
            case 1: {
                holder = new MovieSpecialItemView().onCreateViewHolder(MovieSpecialItemsAdapter.this, specialListener, parent);
                break;
            }
            case 2: {
                holder = new EmptyItemView().onCreateViewHolder(MovieSpecialItemsAdapter.this, socialListener, parent);
                break;
            }
            default:
                throw new RuntimeException("Unsupported view type.");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both kinds share this path. The index is read at click time and can be -1 while
                // layout is pending, and data comes from the outer view.
                for (MovieSpecialItemListener listener : listeners) {
                    listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;
                // |= keeps every listener running after one returns true. The result is true if
                // any returned true, and false when none are registered.
                for (MovieSpecialItemListener listener : listeners) {
                    consumed |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                }
                return consumed;
            }
        });

        return holder;
    }

    /**
     * All callbacks default to doing nothing, and the long-click default is false. Subclasses
     * override only what they use.
     */
    public static class MovieSpecialItemListener {

        public void onItemClick(int index, Object data) {
        }

        public boolean onItemLongClick(int index, Object data) {
            return false;
        }

        public void onBindSpecial(@NonNull cn.nekocode.items.view.ItemEvent<MovieSpecial> holder) {
        }

        public void onBindSocialItem(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> holder) {
        }
    }
}
