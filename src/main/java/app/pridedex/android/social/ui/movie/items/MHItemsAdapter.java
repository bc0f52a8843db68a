/*
 * Adapter for a RecyclerView that mixes header rows (MHeaderVO shown by MHeaderItemView) and
 * movie-block rows (MFItemVO shown by MFItemView). Each factory tags its payload with a data id,
 * and getItemViewType maps that id to a view id. onCreateViewHolder builds the matching view and
 * sends its gestures and view events to one shared listener list, and onBindViewHolder passes the
 * payload on. Each row type has its own event handler, so the method a listener receives shows
 * which kind of view raised the event.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class MHItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed to each MHeaderItemView holder; calls onMHeaderItemViewEvent on each listener in
     * registration order.
     */
    private final ItemEventHandler<MHeaderVO> mMHeaderItemViewEventHandler = new ItemEventHandler<MHeaderVO>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<MHeaderVO> event) {
            for (EventListener l : mEventListeners) {
                l.onMHeaderItemViewEvent(event);
            }
        }
    };
    /**
     * Same relay for block rows, through onMFItemViewEvent.
     */
    private final ItemEventHandler<MFItemVO> mMFItemViewEventHandler = new ItemEventHandler<MFItemVO>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<MFItemVO> event) {
            for (EventListener l : mEventListeners) {
                l.onMFItemViewEvent(event);
            }
        }
    };

    /**
     * Empty defaults mean a listener overrides only the callbacks it cares about; long-click
     * returns false unless overridden.
     */
    public static class EventListener {
        @SuppressWarnings("unused")
        public void onMHeaderItemViewEvent(@NonNull ItemEvent<MHeaderVO> event) { }

        @SuppressWarnings("unused")
        public void onMFItemViewEvent(@NonNull ItemEvent<MFItemVO> event) { }

        public void onItemClick(int position, Object data) { }

        public boolean onItemLongClick(int position, Object data) { return false; }
    }

    /**
     * Filled by addEventListener, which skips null and keeps duplicates, so a listener added twice
     * is notified twice until it is removed twice.
     */
    private final ArrayList<MHItemsAdapter.EventListener> mEventListeners = new ArrayList<>();

    public void addEventListener(@Nullable MHItemsAdapter.EventListener l) {
        if (l != null)
            mEventListeners.add(l);
    }

    public void removeEventListener(@Nullable MHItemsAdapter.EventListener l) {
        if (l != null)
            mEventListeners.remove(l);
    }

    /**
     * Ids are per adapter: here MHeaderVO is 0x01 and MFItemVO is 0x02, while MFItemsAdapter tags
     * MFItemVO as 0x01, so its items placed in this list would be routed to MHeaderItemView.
     */
    private static final class Id {
        static final class Data {
            static final int MHeaderVO = 0x01;
            static final int MFItemVO = 0x02;
        }

        static final class View {
            static final int MHeaderItemView = 0x01;
            static final int MFItemView = 0x02;
        }
    }

    private final ItemDataArrayList mDataCollection = new ItemDataArrayList();

    /**
     * Items must be wrapped with this class's own factories before being added here; nothing here
     * tells the RecyclerView that the list changed.
     */
    @NonNull
    public ArrayList<ItemData> getDataCollection() {
        return (ArrayList<ItemData>) mDataCollection.getCollection();
    }

    @NonNull
    public ItemData<MHeaderVO> MHeaderVO(@NonNull MHeaderVO data) {
        return new ItemData<>(data, Id.Data.MHeaderVO);
    }

    @NonNull
    public ItemData<MFItemVO> MFItemVO(@NonNull MFItemVO data) {
        return new ItemData<>(data, Id.Data.MFItemVO);
    }

    @Override
    public int getItemCount() {
        return mDataCollection.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item from MFItemVO carries 0x02 and gets view id 0x02, an MFItemView; an id
        // other than 0x01 or 0x02 throws during layout.
        switch (mDataCollection.getData(position).getDataType()) {
            case Id.Data.MHeaderVO: {
                return Id.View.MHeaderItemView;
            }
            case Id.Data.MFItemVO: {
                return Id.View.MFItemView;
            }
            default: {
                throw new RuntimeException("Unregistered data type.");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemData itemData = mDataCollection.getData(position);
        // The cast holds because every holder comes from onCreateViewHolder as an InnerViewHolder.
        final RecyclerViewItemView.InnerViewHolder viewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        //noinspection unchecked
        viewHolder.outter()._onBindData(itemData.getData());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case Id.View.MHeaderItemView: {
                viewHolder = new MHeaderItemView().onCreateViewHolder(this, mMHeaderItemViewEventHandler, parent);
                break;
            }
            case Id.View.MFItemView: {
                viewHolder = new MFItemView().onCreateViewHolder(this, mMFItemViewEventHandler, parent);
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
                    // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during a removal;
                    // the data is what the view reports, not a list lookup.
                    l.onItemClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean result = false;
                for (EventListener l : mEventListeners) {
                    // All listeners run because |= does not short-circuit; one true result is
                    // enough to consume the long-click.
                    result |= l.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
                return result;
            }
        });
        return viewHolder;
    }
}
