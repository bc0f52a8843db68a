/*
 * Adapter for a RecyclerView whose rows are all MFItemVO blocks, each rendered by an MFItemView.
 * The MFItemVO factory tags items with data id 0x01 before they are added to getDataCollection,
 * and getItemViewType turns that id into view id 0x01. onCreateViewHolder builds the view and
 * routes its events and gestures to the listeners, and onBindViewHolder passes the block on.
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

public final class MFItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Relays MFItemView events to each listener's onMFItemViewEvent, in the order the listeners
     * were added.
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
     * No-op defaults let callers override only the callbacks they use; an onItemLongClick that is
     * not overridden returns false.
     */
    public static class EventListener {
        @SuppressWarnings("unused")
        public void onMFItemViewEvent(@NonNull ItemEvent<MFItemVO> event) { }

        public void onItemClick(int position, Object data) { }

        public boolean onItemLongClick(int position, Object data) { return false; }
    }

    private final ArrayList<MFItemsAdapter.EventListener> mEventListeners = new ArrayList<>();

    /**
     * Nulls are dropped, so the relay loops never meet a null listener; the same listener may be
     * added more than once, and each removal drops only its first occurrence.
     */
    public void addEventListener(@Nullable MFItemsAdapter.EventListener l) {
        if (l != null)
            mEventListeners.add(l);
    }

    public void removeEventListener(@Nullable MFItemsAdapter.EventListener l) {
        if (l != null)
            mEventListeners.remove(l);
    }

    private static final class Id {
        static final class Data {
            static final int MFItemVO = 0x01;
        }

        static final class View {
            static final int MFItemView = 0x01;
        }
    }

    private final ItemDataArrayList mDataCollection = new ItemDataArrayList();

    /**
     * Callers add items to this list themselves; this method sends no change notification to the
     * RecyclerView.
     */
    @NonNull
    public ArrayList<ItemData> getDataCollection() {
        return (ArrayList<ItemData>) mDataCollection.getCollection();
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
        // Only id 0x01 is accepted: an ItemData tagged 0x02, such as one from MHItemsAdapter's
        // MFItemVO factory, throws here even though its payload is an MFItemVO.
        switch (mDataCollection.getData(position).getDataType()) {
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
        // Every holder comes from onCreateViewHolder as an InnerViewHolder, which is what this
        // cast relies on.
        final RecyclerViewItemView.InnerViewHolder viewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        //noinspection unchecked
        viewHolder.outter()._onBindData(itemData.getData());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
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
                    // The position is RecyclerView.NO_POSITION (-1) if the row is gone from the
                    // adapter; data is read from the view rather than from the list.
                    l.onItemClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean result = false;
                for (EventListener l : mEventListeners) {
                    // Every listener is asked, since |= does not short-circuit; the long-click is
                    // consumed when at least one returns true.
                    result |= l.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
                return result;
            }
        });
        return viewHolder;
    }
}
