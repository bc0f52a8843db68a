/*
 * Backs a RecyclerView whose entries are built by createMovieItem with code 1 or createSocialItem
 * with code 2, and reached through getItems. getItemViewType reuses each entry's code as its view
 * type. onCreateViewHolder picks the item view for that type, gives it the matching event handler,
 * and then wires one click handler and one long-click handler that serve both kinds.
 * onBindViewHolder passes the bare payload to the item view. Every callback is relayed to each
 * MFDNowItemListener added by addListener, in insertion order.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Two row types: 1 is a Movie drawn by MovieHomeItemView, 2 is a EmptyItemVO drawn by
 * EmptyItemView. Both kinds share one click path.
 */
public final class MFDNowItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Given only to type-1 views. Each event it receives goes to onBindMovie of every listener,
     * read at call time.
     */
    private final cn.nekocode.items.view.ItemEventHandler<Movie> movieListener = new cn.nekocode.items.view.ItemEventHandler<Movie>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<Movie> item) {
            for (MFDNowItemListener listener : listeners) {
                listener.onBindMovie(item);
            }
        }
    };

    /**
     * Given only to type-2 views. Each event goes to onBindSocialItem of every listener, so the
     * two bind streams stay apart even though clicks share one path.
     */
    private final cn.nekocode.items.view.ItemEventHandler<EmptyItemVO> socialListener = new cn.nekocode.items.view.ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
            for (MFDNowItemListener listener : listeners) {
                listener.onBindSocialItem(item);
            }
        }
    };

    private final ArrayList<MFDNowItemListener> listeners = new ArrayList<>();

    /**
     * A null argument is dropped. Adding the same listener twice makes it receive every callback
     * twice.
     */
    public void addListener(@Nullable MFDNowItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private final cn.nekocode.items.data.ItemDataArrayList items = new cn.nekocode.items.data.ItemDataArrayList();

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getItems() {
        // Returns the library's collection through a raw cast, which succeeds only if it is an
        // ArrayList at run time.
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<Movie> createMovieItem(@NonNull Movie movie) {
        // Code 1 routes the entry to MovieHomeItemView through getItemViewType and
        // onCreateViewHolder.
        return new cn.nekocode.items.data.ItemData<>(movie, 1);
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<EmptyItemVO> createSocialItem(@NonNull EmptyItemVO item) {
        // Code 2 routes the entry to EmptyItemView. These two factories are the only places in
        // this class where codes are attached to payloads.
        return new cn.nekocode.items.data.ItemData<>(item, 2);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Codes map one-to-one onto view types. An entry built elsewhere with, say, code 3 throws
        // here before any holder is created for it.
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
        // The view chosen for this holder's type gets the payload. A Movie reaches
        // MovieHomeItemView and an EmptyItemVO reaches EmptyItemView, because both this method and
        // onCreateViewHolder key on the same code.
        holder.outter()._onBindData(itemData.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Assigned exactly once in the switch, and the default case throws, so the click wiring
        // below always sees a built holder.
        final RecyclerViewItemView.InnerViewHolder holder;
        switch (viewType) {
            case 1: {
                holder = new MovieHomeItemView().onCreateViewHolder(MFDNowItemsAdapter.this, movieListener, parent);
                break;
            }
            case 2: {
                holder = new EmptyItemView().onCreateViewHolder(MFDNowItemsAdapter.this, socialListener, parent);
                break;
            }
            default:
                throw new RuntimeException("Unsupported view type.");
        }

        // The same handler serves both row kinds, so a listener that needs to tell them apart has
        // to inspect data or the index. The index is read at click time and can be -1 during
        // pending layout.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (MFDNowItemListener listener : listeners) {
                    listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;
                // |= runs every listener even after one has returned true. For example, true then
                // false still yields true.
                for (MFDNowItemListener listener : listeners) {
                    consumed |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                }
                return consumed;
            }
        });

        return holder;
    }

    /**
     * Callbacks default to no-ops and onItemLongClick to false. A subclass overrides only what it
     * handles.
     */
    public static class MFDNowItemListener {

        public void onItemClick(int index, Object data) {
        }

        public boolean onItemLongClick(int index, Object data) {
            return false;
        }

        public void onBindMovie(@NonNull cn.nekocode.items.view.ItemEvent<Movie> holder) {
        }

        public void onBindSocialItem(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> holder) {
        }
    }
}
