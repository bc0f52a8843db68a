/*
 * Backs a RecyclerView with an ItemDataArrayList whose entries carry a data type that doubles as
 * the view type. Type 1 holds a VOAppoint shown by SignAppointItemView, and type 2 an EmptyItemVO
 * shown by EmptyItemView. Each holder's click and long-click handlers, and each item view's event
 * handler, loop over the ItemListener list filled by addListener. A listener added later still
 * gets later events, because the list is read when an event fires.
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

public final class MySignDateItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final ItemDataArrayList itemManager = new ItemDataArrayList();
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    /**
     * Null listeners are skipped. Duplicates are not filtered, so the same object is called once
     * per registration.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        // The manager's collection is cast to ArrayList through a raw type. This fails at runtime
        // if the collection is of another class.
        return (ArrayList) itemManager.getCollection();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public ItemData<VOAppoint> createAppointItem(@NonNull VOAppoint appoint) {
        // Tags the appointment as data type 1 so it is drawn by SignAppointItemView. The caller
        // still has to put it into the list.
        return new ItemData<>(appoint, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.getSize();}

    @Override
    public int getItemViewType(int position) {
        // Returns the data type unchanged for the two known types. Adding a type means extending
        // this switch and the one in onCreateViewHolder together.
        switch (itemManager.getData(position).getDataType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                // An unknown data type throws here, before any holder is created for it.
                throw new RuntimeException("Unregistered data type.");
        }
    }

    /**
     * Every holder from onCreateViewHolder is an InnerViewHolder, so the cast holds. The payload
     * goes to the item view's bind untyped, because ItemData is used raw.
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
                // The item view is given this adapter and appointListener, so its events come back
                // as onAppointBind calls.
                viewHolder = (new SignAppointItemView()).onCreateViewHolder(this, appointListener, parent);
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

        // Set once when the holder is created. The adapter position and the bound data are looked
        // up at click time, because the holder can later show another row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemListener listener : listeners) {
                    // The position can be RecyclerView.NO_POSITION (-1) if the row is being
                    // removed. It is passed on unchanged.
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
                    // The listener is called before the ||, so no listener is skipped once one
                    // consumes. For example, true then false still yields true.
                    consume = listener.onItemLongClick(viewHolder.getAdapterPosition(),
                            viewHolder.outter().getData()) || consume;
                }
                // Returning true marks the long press as handled for Android, so no click follows
                // it.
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
         * Empty default bodies let a subclass override only the callbacks it needs. Long click
         * returns false unless overridden.
         */
        public boolean onItemLongClick(int position, Object data) {return false;}
    }
}
