/*
 * Feeds a RecyclerView from an ItemDataArrayList by turning each entry's data type into a view
 * type, and then into an item view. Type 1 carries a VOAppoint drawn by AppointItemView, and type
 * 2 an EmptyItemVO drawn by EmptyItemView. Every holder gets click and long-click handlers, and
 * every item view gets an event handler. All of them pass their events to the ItemListener objects
 * registered through addListener, reading that list at the moment they fire.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class MyLaunchDateItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final ItemDataArrayList itemManager = new ItemDataArrayList();
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    /**
     * Null is ignored. A listener added twice is kept twice and then receives every callback
     * twice.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        // The raw cast exposes the manager's collection as a list of ItemData. It throws
        // ClassCastException if that collection is not an ArrayList.
        return (ArrayList) itemManager.getCollection();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public ItemData<VOAppoint> createAppointItem(@NonNull VOAppoint appoint) {
        // Wraps an appointment with data type 1, which getItemViewType maps to AppointItemView.
        // Nothing is added to the list here.
        return new ItemData<>(appoint, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.getSize();}

    @Override
    public int getItemViewType(int position) {
        // Data type and view type use the same number, so this switch and the one in
        // onCreateViewHolder must list the same cases. A new type has to be added to both.
        switch (itemManager.getData(position).getDataType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    /**
     * The cast holds because onCreateViewHolder returns only InnerViewHolder instances. The raw
     * ItemData hands its payload to the item view with no compile-time type check.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        //noinspection unchecked
        ItemData item = itemManager.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case 1: {
                viewHolder = (new AppointItemView()).onCreateViewHolder(this, appointListener, parent);
                break;
            }
            case 2: {
                viewHolder = (new EmptyItemView()).onCreateViewHolder(this, itemListener, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        // Handlers are set once per holder, and the holder is reused for other rows. The position
        // and data are therefore read when the click happens, not when the holder was created.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemListener listener : listeners) {
                    // getAdapterPosition may return RecyclerView.NO_POSITION (-1) while a removal
                    // is pending. Listeners receive that value unchanged.
                    listener.onItemClick(viewHolder.getAdapterPosition(),
                            viewHolder.outter().getData());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                boolean consume = false;
                for (ItemListener listener : listeners) {
                    // The call comes before the ||, so every listener runs even after one has
                    // returned true. With listeners returning true and then false, consume ends as
                    // true.
                    consume = listener.onItemLongClick(viewHolder.getAdapterPosition(),
                            viewHolder.outter().getData()) || consume;
                }
                return consume;
            }
        });

        return viewHolder;
    }

    //---------------------------------------------------------------------------------------------
    // Forward item view events to every registered listener

    private final ItemEventHandler<VOAppoint> appointListener = new ItemEventHandler<VOAppoint>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<VOAppoint> item) {
            for (ItemListener listener : listeners) {
                listener.onAppointBind(item);
            }
        }
    };

    private final ItemEventHandler<EmptyItemVO> itemListener = new ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<EmptyItemVO> item) {
            for (ItemListener listener : listeners) {
                listener.onItemBind(item);
            }
        }
    };

    //---------------------------------------------------------------------------------------------

    public static class ItemListener {
        public void onAppointBind(@NonNull ItemEvent<VOAppoint> item) {}

        public void onItemBind(@NonNull ItemEvent<EmptyItemVO> item) {}

        public void onItemClick(int position, Object data) {}

        /**
         * Each callback does nothing by default, and long click does not consume by default, so a
         * subclass overrides only what it needs.
         */
        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }
}
