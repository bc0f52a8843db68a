/*
 * Feeds a RecyclerView with Movie rows, each wrapped by createMovieItem as an ItemData with code 1
 * and drawn by a MovieItemView. A caller registers listeners with addListener and reaches the
 * stored entries through getItems. getItemViewType turns each entry's code into its view type.
 * onCreateViewHolder builds the holder and wires its click handlers, and onBindViewHolder passes
 * the payload on to the item view. Clicks, long clicks and events reaching movieListener go to
 * each registered listener in the order it was added.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.ui.user.items.MovieItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class HotMovieItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed to every MovieItemView at creation. Each event it receives is passed to onBindMovie
     * of each listener in turn, with listeners read at call time rather than at construction.
     */
    private final cn.nekocode.items.view.ItemEventHandler<Movie> movieListener = new cn.nekocode.items.view.ItemEventHandler<Movie>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<Movie> item) {
            for (HotMovieItemListener listener : listeners) {
                listener.onBindMovie(item);
            }
        }
    };

    private final ArrayList<HotMovieItemListener> listeners = new ArrayList<>();

    /**
     * Null is ignored. There is no duplicate check, so a listener added twice is called twice for
     * every click, long click and bind event.
     */
    public void addListener(@Nullable HotMovieItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private final cn.nekocode.items.data.ItemDataArrayList items = new cn.nekocode.items.data.ItemDataArrayList();

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getItems() {
        // The raw cast lets the library's collection be returned as a list of ItemData. It
        // succeeds only if that collection is an ArrayList at run time.
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<Movie> createMovieItem(@NonNull Movie movie) {
        // Code 1 is the value getItemViewType switches on, so an entry made here is drawn by
        // MovieItemView. Entries built with other codes make getItemViewType throw.
        return new cn.nekocode.items.data.ItemData<>(movie, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's code is returned as the view type. Any code other than 1 throws
        // "Unregistered data type." when the row is laid out.
        switch (items.getData(position).getDataType()) {
            case 1: {
                return 1;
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
        // onCreateViewHolder only returns InnerViewHolder objects, so this cast holds. The item
        // view gets the bare Movie payload, not its ItemData wrapper.
        holder.outter()._onBindData(itemData.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new MovieItemView().onCreateViewHolder(HotMovieItemsAdapter.this, movieListener, parent);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (HotMovieItemListener listener : listeners) {
                            // getAdapterPosition is evaluated per click, so the index follows rows
                            // that moved after the holder was made. It may be -1 while layout is
                            // pending.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean consumed = false;
                        for (HotMovieItemListener listener : listeners) {
                            // |= keeps calling the remaining listeners after one returns true. The
                            // press is consumed if any of them returned true; with no listeners it
                            // is not consumed.
                            consumed |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                        return consumed;
                    }
                });
                return holder;
            }
            default:
                throw new RuntimeException("Unsupported view type.");
        }
    }

    /**
     * Every callback has an empty default and onItemLongClick returns false, so subclasses
     * override only what they use.
     */
    public static class HotMovieItemListener {

        public void onItemClick(int index, Object data) {
        }

        public boolean onItemLongClick(int index, Object data) {
            return false;
        }

        public void onBindMovie(@NonNull cn.nekocode.items.view.ItemEvent<Movie> holder) {
        }
    }
}
