/*
 * Drives a RecyclerView of Tags from an ItemDataArrayList, where each entry's data type also
 * serves as its view type. Type 1 is the only type, and TagsItemView draws it. Click and
 * long-click handlers on each holder, and the item view's event handler, forward to the
 * ItemListener objects added through addListener. They read that list each time an event fires.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Tags;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class SettingTagsItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final ItemDataArrayList itemManager = new ItemDataArrayList();
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    /**
     * Null is ignored. A repeated listener is stored again and then called twice per event.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        // The raw cast exposes the manager's collection as an ArrayList of ItemData. It throws at
        // runtime if the collection is not an ArrayList.
        return (ArrayList) itemManager.getCollection();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public ItemData<Tags> createTagsItem(@NonNull Tags tags) {
        // Marks the tags with data type 1 so TagsItemView draws them. Adding the item to the list
        // is left to the caller.
        return new ItemData<>(tags, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.getSize();}

    @Override
    public int getItemViewType(int position) {
        // Only data type 1 is mapped. Any other type throws here, and onCreateViewHolder accepts
        // only view type 1 as well.
        switch (itemManager.getData(position).getDataType()) {
            case 1:
                return 1;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder as an InnerViewHolder. The
     * payload is bound untyped because ItemData is used raw.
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
                // TagsItemView is given tagsListener, so its events come back as onTagsBind calls
                // on every listener.
                viewHolder = (new TagsItemView()).onCreateViewHolder(this, tagsListener, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        // Set once per holder. The position and the data are read at click time, because the
        // holder may have been rebound to another row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemListener listener : listeners) {
                    // The position is RecyclerView.NO_POSITION (-1) if the row is being removed,
                    // and it is passed on unchanged.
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
                    // The listener call sits left of the ||, so each listener runs even after an
                    // earlier one consumed. For example, true then false returns true.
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

    private final ItemEventHandler<Tags> tagsListener = new ItemEventHandler<Tags>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<Tags> item) {
            for (ItemListener listener : listeners) {
                listener.onTagsBind(item);
            }
        }
    };

    //---------------------------------------------------------------------------------------------

    public static class ItemListener {
        public void onTagsBind(@NonNull ItemEvent<Tags> item) {}

        public void onItemClick(int position, Object data) {}

        /**
         * Default bodies do nothing and long click does not consume, so a subclass overrides only
         * what it needs.
         */
        public boolean onItemLongClick(int position, Object data) {return false;}
    }
}
