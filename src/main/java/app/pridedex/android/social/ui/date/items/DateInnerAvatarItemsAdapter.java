/*
 * Stores DateUser cells in an ItemDataArrayList and creates each cell's holder through
 * DateInnerAvatarItemView. Events a cell raises pass through dispatcher to every
 * AvatarItemListener's bindItem first and then to every EventListener. Taps and long presses reach
 * only the AvatarItemListeners. getDataCollection and DateUser delegate to getItems and
 * createItem, so both forms act on the same items.
 */
package app.pridedex.android.social.ui.date.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.DateUser;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * Avatar strip with the single cell type 1, drawn by DateInnerAvatarItemView. Offers both the listener
 * form (addListener, getItems, createItem) and the event form (addEventListener, getDataCollection,
 * DateUser) that its users call.
 */
public final class DateInnerAvatarItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ItemEventHandler<DateUser> dispatcher = new ItemEventHandler<DateUser>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<DateUser> event) {
            // Both lists are read when an event is sent, so listeners added after the holders were
            // created still receive later events.
            for (AvatarItemListener listener : listeners) {
                listener.bindItem(event);
            }
            for (EventListener listener : eventListeners) {
                listener.onDateInnerAvatarItemViewEvent(event);
            }
        }
    };
    private final ArrayList<AvatarItemListener> listeners = new ArrayList<>();
    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * All callbacks are no-op defaults; override only those needed.
     */
    public static class AvatarItemListener {
        public void bindItem(@NonNull ItemEvent<DateUser> event) {
        }

        public void onItemClick(int position, Object data) {
        }

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }

    /**
     * Null is skipped; a listener added twice is called twice, and none can be removed.
     */
    public void addListener(@Nullable AvatarItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public ItemData<DateUser> createItem(@NonNull DateUser data) {
        // Type 1 is the only data type that getItemViewType and onCreateViewHolder accept.
        return new ItemData<>(data, 1);
    }

    public interface EventListener {
        void onDateInnerAvatarItemViewEvent(@NonNull ItemEvent<DateUser> event);
    }

    private final ArrayList<EventListener> eventListeners = new ArrayList<>();

    /**
     * EventListeners see only item-view events, never clicks or long presses.
     */
    public void addEventListener(@Nullable EventListener listener) {
        if (listener != null) {
            eventListeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getDataCollection() {
        return getItems();
    }

    @NonNull
    public ItemData<DateUser> DateUser(@NonNull DateUser data) {
        // Returns the same kind of item as createItem, with data type 1.
        return createItem(data);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Any data type other than 1 throws rather than drawing a default cell.
        switch (items.getData(position).getDataType()) {
            case 1: return 1;
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as an InnerViewHolder, so the cast holds, and
        // the cell view receives the raw DateUser.
        ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new DateInnerAvatarItemView().onCreateViewHolder(this, dispatcher, parent);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (AvatarItemListener listener : listeners) {
                            // The position is read at tap time and may be RecyclerView.NO_POSITION
                            // once the cell has been removed.
                            listener.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean result = false;
                        for (AvatarItemListener listener : listeners) {
                            // Every listener runs because |= does not short-circuit; one true,
                            // e.g. false then true, makes the long press handled.
                            result |= listener.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
                        }
                        return result;
                    }
                });
                return holder;
            }
            default: throw new RuntimeException("Unsupported view type.");
        }
    }
}
