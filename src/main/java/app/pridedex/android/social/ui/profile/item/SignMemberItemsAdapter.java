/*
 * Lists DateUser members in a RecyclerView, backed by an ItemDataArrayList whose data type is
 * reused as the view type. Data type 1 is the only type, and it is drawn by DateMemberItemView.
 * Each holder gets click and long-click handlers, and each item view gets memberListener. All of
 * them forward to the ItemListener objects registered through addListener, reading that list when
 * an event fires.
 */
package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.DateUser;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class SignMemberItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final ItemDataArrayList itemManager = new ItemDataArrayList();
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    /**
     * Null listeners are skipped. Duplicates are kept, so a listener added twice is called twice
     * per event.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        // The raw cast hands out the manager's collection as an ArrayList of ItemData. It throws
        // ClassCastException if the collection is another kind of list.
        return (ArrayList) itemManager.getCollection();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public ItemData<DateUser> createMemberItem(@NonNull DateUser user) {
        // Wraps the user with data type 1 so DateMemberItemView draws it. The item is not added to
        // the list here.
        return new ItemData<>(user, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.getSize();}

    @Override
    public int getItemViewType(int position) {
        // Only data type 1 is mapped, and it keeps the same number as view type. Other types throw
        // before a holder is requested.
        switch (itemManager.getData(position).getDataType()) {
            case 1:
                return 1;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    /**
     * The cast to InnerViewHolder holds for all holders built below. The raw ItemData passes the
     * DateUser to the view's bind without a compile-time type check.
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
                // DateMemberItemView is given memberListener, so its events reach listeners as
                // onMemberBind calls.
                viewHolder = (new DateMemberItemView()).onCreateViewHolder(this, memberListener, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        // Attached once per holder. Position and data are read when tapped, because recycling may
        // have rebound the holder.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemListener listener : listeners) {
                    // The position is RecyclerView.NO_POSITION (-1) while a removal is pending,
                    // and listeners receive it unchanged.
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
                    // Because the call is evaluated before the ||, every listener runs. Results
                    // true then false give true, which tells Android that no click should follow.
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

    private final ItemEventHandler<DateUser> memberListener = new ItemEventHandler<DateUser>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<DateUser> item) {
            for (ItemListener listener : listeners) {
                listener.onMemberBind(item);
            }
        }
    };

    //---------------------------------------------------------------------------------------------

    public static class ItemListener {
        public void onMemberBind(@NonNull ItemEvent<DateUser> item) {}

        public void onItemClick(int position, Object data) {}

        /**
         * Empty defaults let a subclass override only the callbacks it uses. Long click returns
         * false unless overridden.
         */
        public boolean onItemLongClick(int position, Object data) {return false;}
    }
}
