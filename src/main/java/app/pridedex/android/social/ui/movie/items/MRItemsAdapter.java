/*
 * Backs a RecyclerView of MovieRecommend rows and EmptyItemVO rows, whose entries are built by the
 * factory methods MovieRecommend with code 1 and EmptyItemVO with code 2, and reached through
 * getDataCollection. getItemViewType reuses each code as the view type. onCreateViewHolder creates
 * the matching item view with its own event handler and then attaches click and long-click
 * handlers common to both kinds. onBindViewHolder passes the payload to the view. Every callback
 * fans out to each MRItemListener added through addEventListener, in insertion order.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.movie.MovieRecommend;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Type 1 is a MovieRecommend drawn by MovieRecommendItemView, type 2 a EmptyItemVO drawn by
 * EmptyItemView.
 */
public final class MRItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Given to each MovieRecommendItemView. It passes every event to onBindRecommend of each
     * listener, looked up at call time.
     */
    private final cn.nekocode.items.view.ItemEventHandler<MovieRecommend> recommendListener = new cn.nekocode.items.view.ItemEventHandler<MovieRecommend>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<MovieRecommend> item) {
            for (MRItemListener listener : listeners) {
                listener.onBindRecommend(item);
            }
        }
    };

    /**
     * Given to each EmptyItemView created here. Its events go to onBindSocialItem, so type-2 bind
     * events never reach onBindRecommend.
     */
    private final cn.nekocode.items.view.ItemEventHandler<EmptyItemVO> socialListener = new cn.nekocode.items.view.ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> item) {
            for (MRItemListener listener : listeners) {
                listener.onBindSocialItem(item);
            }
        }
    };

    private final ArrayList<MRItemListener> listeners = new ArrayList<>();

    /**
     * Ignores null. Repeated registration of one listener leads to repeated callbacks.
     */
    public void addEventListener(@Nullable MRItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private final cn.nekocode.items.data.ItemDataArrayList items = new cn.nekocode.items.data.ItemDataArrayList();

    @SuppressWarnings("unchecked")
    @NonNull
    public ArrayList<cn.nekocode.items.data.ItemData> getDataCollection() {
        // The raw cast only works if the collection held by items is an ArrayList at run time.
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<MovieRecommend> MovieRecommend(@NonNull MovieRecommend data) {
        // Shares its name with its parameter type, which Java allows because method and type names
        // are looked up separately. Code 1 sends the entry to MovieRecommendItemView.
        return new cn.nekocode.items.data.ItemData<>(data, 1);
    }

    @NonNull
    public cn.nekocode.items.data.ItemData<EmptyItemVO> EmptyItemVO(@NonNull EmptyItemVO data) {
        // Code 2 sends the entry to EmptyItemView through getItemViewType and onCreateViewHolder.
        return new cn.nekocode.items.data.ItemData<>(data, 2);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored code is the view type. Codes other than 1 and 2 throw "Unregistered data
        // type." when the row is laid out.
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
        // Every holder is built by onCreateViewHolder, so the cast holds. The view receives the
        // unwrapped payload.
        holder.outter()._onBindData(itemData.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set once inside the switch. The default case throws, so no listener is attached unless a
        // holder was built.
        final RecyclerViewItemView.InnerViewHolder holder;
        switch (viewType) {
            case 1: {
                holder = new MovieRecommendItemView().onCreateViewHolder(MRItemsAdapter.this, recommendListener, parent);
                break;
            }
            case 2: {
                holder = new EmptyItemView().onCreateViewHolder(MRItemsAdapter.this, socialListener, parent);
                break;
            }
            default:
                throw new RuntimeException("Unsupported view type.");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both row kinds arrive here. The position is fetched per click and can be -1
                // during pending layout, and data comes from the outer view rather than from
                // items.
                for (MRItemListener listener : listeners) {
                    listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consumed = false;
                // |= does not short-circuit, so all listeners are called. For example, false, true
                // gives true.
                for (MRItemListener listener : listeners) {
                    consumed |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                }
                return consumed;
            }
        });

        return holder;
    }

    /**
     * No-op defaults and a false long-click result let a subclass override only the callbacks it
     * needs.
     */
    public static class MRItemListener {

        public void onItemClick(int index, Object data) {
        }

        public boolean onItemLongClick(int index, Object data) {
            return false;
        }

        public void onBindRecommend(@NonNull cn.nekocode.items.view.ItemEvent<MovieRecommend> holder) {
        }

        public void onBindSocialItem(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> holder) {
        }
    }
}
