/*
 * Drives a RecyclerView that holds two kinds of rows: SafeModel rows with data type 1 and
 * EmptyItemVO rows with type 2, built through createSafeItem and createAccountItem. The type
 * number picks the view class in onCreateViewHolder. Each view is wired to a handler that fans its
 * item events out to the registered ItemEventListeners, which also receive clicks and long clicks.
 * Callers fill getItems() and then notify the adapter themselves.
 */
package app.pridedex.android.social.ui.profile.settings.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;

import java.util.ArrayList;

public final class SafeItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every SafeItemView created here; each event it receives is forwarded, in
     * registration order, to every listener's onBindSafeItem.
     */
    private final ItemEventHandler<SafeModel> safeBinder = new ItemEventHandler<SafeModel>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<SafeModel> holder) {
            for (ItemEventListener listener : listeners) {
                listener.onBindSafeItem(holder);
            }
        }
    };

    /**
     * Same fan-out for EmptyItemView rows, forwarded to onBindAccountItem.
     */
    private final ItemEventHandler<EmptyItemVO> accountBinder = new ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<EmptyItemVO> holder) {
            for (ItemEventListener listener : listeners) {
                listener.onBindAccountItem(holder);
            }
        }
    };

    /**
     * The handlers above read this list when an event arrives, not when they are built, so
     * listeners added later still get events.
     */
    private final ArrayList<ItemEventListener> listeners = new ArrayList<>();
    private final ItemDataArrayList items = new ItemDataArrayList();

    /**
     * Every callback has an empty or false default, so a subclass overrides only the events it
     * needs.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ItemEventListener {

        public void onItemClick(int position, Object data) {
        }

        /**
         * Returning true marks the long click as consumed; see the OR in onCreateViewHolder.
         */
        public boolean onItemLongClick(int position, Object data) {
            return false;
        }

        public void onBindSafeItem(@NonNull ItemEvent<SafeModel> holder) {
        }


        public void onBindAccountItem(@NonNull ItemEvent<EmptyItemVO> holder) {
        }

    }

    /**
     * Null is ignored. The same listener added twice is stored twice and so is called twice per
     * event.
     */
    public void addListener(@Nullable ItemEventListener listener) {
        if (listener == null) {
            return;
        }

        listeners.add(listener);
    }

    /**
     * Returns items.getCollection() under a raw cast, so the element type ItemData is not checked
     * against any type argument.
     */
    @NonNull
    public ArrayList<ItemData> getItems() {
        //noinspection unchecked
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public ItemData<SafeModel> createSafeItem(@NonNull SafeModel data) {
        // The 1 here is the data type that getItemViewType and onCreateViewHolder map to
        // SafeItemView; changing it means changing both switches.
        return new ItemData<>(data, 1);
    }

    // EmptyItemVO
    @NonNull
    public ItemData<EmptyItemVO> createAccountItem(@NonNull EmptyItemVO data) {
        return new ItemData<>(data, 2);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Data type and view type are the same number. Any other data type throws, so an
        // unregistered item fails during layout instead of drawing the wrong view.
        switch (items.getData(position).getDataType()) {
            case 1:
                return 1;
            case 2:
                return 2;

            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to InnerViewHolder holds;
        // binding is delegated to the owning item view.
        ItemData item = items.getData(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = new SafeItemView().onCreateViewHolder(this, safeBinder, parent);
                break;
            case 2:
                viewHolder = new EmptyItemView().onCreateViewHolder(this, accountBinder, parent);
                break;
            default:
                throw new RuntimeException("Unsupported view type.");
        }

        // The position is read when the click happens, not captured at creation, because a
        // recycled holder moves between positions.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ItemEventListener listener : listeners) {
                    listener.onItemClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                boolean result = false;
                for (ItemEventListener listener : listeners) {
                    // The non-short-circuit |= calls every listener even after one returns true,
                    // and the click counts as consumed if any listener returned true.
                    result |= listener.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
                return result;
            }
        });

        return viewHolder;
    }

}
