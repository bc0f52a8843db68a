/*
 * Feeds a RecyclerView a mixed list of Movie rows and EmptyItemVO spacer rows, each wrapped in an
 * ItemData that the factory method of the same name tags with a data id. getItemViewType maps that
 * id to a view id. onCreateViewHolder builds the matching item view and routes its clicks,
 * long-clicks and view events to the shared listener list. onBindViewHolder then hands the wrapped
 * object to that view.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class MFDItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Given to each MFDItemView when its holder is created; relays that view's events to every
     * listener's onMFDItemViewEvent, in registration order.
     */
    private final ItemEventHandler<Movie> mMFDItemViewEventHandler = new ItemEventHandler<Movie>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<Movie> event) {
            for (EventListener l : mEventListeners) {
                l.onMFDItemViewEvent(event);
            }
        }
    };


    /**
     * Same relay for spacer rows, calling onEmptyItemViewEvent.
     */
    private final ItemEventHandler<EmptyItemVO> mEmptyItemViewEventHandler = new ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<EmptyItemVO> event) {
            for (EventListener l : mEventListeners) {
                l.onEmptyItemViewEvent(event);
            }
        }
    };

/**
 * Every callback has an empty default, so a subclass overrides only what it needs; the default
 * long-click returns false and leaves the gesture unconsumed.
 */
public static class EventListener {
    @SuppressWarnings("unused")
    public void onMFDItemViewEvent(@NonNull ItemEvent<Movie> event) { }

    @SuppressWarnings("unused")
    public void onEmptyItemViewEvent(@NonNull ItemEvent<EmptyItemVO> event) { }

    public void onItemClick(int position, Object data) { }

    public boolean onItemLongClick(int position, Object data) { return false; }
}

    private final ArrayList<MFDItemsAdapter.EventListener> mEventListeners = new ArrayList<>();

    public void addEventListener(@Nullable MFDItemsAdapter.EventListener l) {
        if (l != null) {
            mEventListeners.add(l);
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice; ArrayList.remove drops only
     * the first match, so such a listener needs two removals.
     */
    public void removeEventListener(@Nullable MFDItemsAdapter.EventListener l) {
        if (l != null) {
            mEventListeners.remove(l);
        }
    }

    /**
     * Data ids and view ids are separate number spaces that share values; getItemViewType is the
     * only bridge between them.
     */
    private static final class Id {
        static final class Data {
            static final int Movie = 0x01;
            static final int EmptyItemVO = 0x02;
        }

        static final class View {
            static final int MFDItemView = 0x01;
            static final int EmptyItemView = 0x02;
        }
    }

    private final ItemDataArrayList mDataCollection = new ItemDataArrayList();

    /**
     * MFItemView fills this list before setAdapter; nothing here notifies the adapter, so later
     * changes need a notify call from the caller.
     */
    @NonNull
    public ArrayList<ItemData> getDataCollection() {
        return (ArrayList<ItemData>) mDataCollection.getCollection();
    }

    @NonNull
    public ItemData<Movie> Movie(@NonNull Movie data) {
        return new ItemData<>(data, Id.Data.Movie);
    }

    @NonNull
    public ItemData<EmptyItemVO> EmptyItemVO(@NonNull EmptyItemVO data) {
        return new ItemData<>(data, Id.Data.EmptyItemVO);
    }

    @Override
    public int getItemCount() {
        return mDataCollection.getSize();
    }

    /**
     * Example: an item from EmptyItemVO carries data id 0x02 and gets view id 0x02, an
     * EmptyItemView; any id outside the two cases throws during layout.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mDataCollection.getData(position).getDataType()) {
            case Id.Data.Movie: {
                return Id.View.MFDItemView;
            }
            case Id.Data.EmptyItemVO: {
                return Id.View.EmptyItemView;
            }
            default: {
                throw new RuntimeException("Unregistered data type.");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemData itemData = mDataCollection.getData(position);
        // The cast holds because onCreateViewHolder only returns InnerViewHolder instances.
        final RecyclerViewItemView.InnerViewHolder viewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        //noinspection unchecked
        viewHolder.outter()._onBindData(itemData.getData());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case Id.View.MFDItemView: {
                viewHolder = new MFDItemView().onCreateViewHolder(this, mMFDItemViewEventHandler, parent);
                break;
            }
            case Id.View.EmptyItemView: {
                viewHolder = new EmptyItemView().onCreateViewHolder(this, mEmptyItemViewEventHandler, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (EventListener l : mEventListeners) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed; the data comes from the view, not from a lookup at that position.
                    l.onItemClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean result = false;
                for (EventListener l : mEventListeners) {
                    // |= never short-circuits, so every listener runs; results false then true
                    // give true, which consumes the long-click.
                    result |= l.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
                return result;
            }
        });
        return viewHolder;
    }
}
