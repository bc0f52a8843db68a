/*
 * Feeds a RecyclerView from one mixed list of ItemData entries, each tagged with a type code that
 * picks the item view that renders it. Callers wrap a VaultItem, EmptyItemVO or Movie with the
 * matching wrap method and place it in the list from getItems. getItemViewType passes the code
 * through unchanged, and onCreateViewHolder builds the matching item view. Events raised inside
 * item views, and taps and long presses on rows, go to every ItemListener in the order the
 * listeners were added.
 */
package app.pridedex.android.social.ui.vault.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.EmptyItemVO;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class MVItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Given to each TabsItemView, it passes each VaultItem event to every listener's onVaultItems.
     * The listeners field is read only when an event fires, so declaring it further down is fine.
     */
    private final cn.nekocode.items.view.ItemEventHandler<VaultItem> vaultItemObserver = new cn.nekocode.items.view.ItemEventHandler<VaultItem>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<VaultItem> items) {
            for (ItemListener l : listeners) {
                l.onVaultItems(items);
            }
        }
    };
    private final cn.nekocode.items.view.ItemEventHandler<EmptyItemVO> socialItemObserver = new cn.nekocode.items.view.ItemEventHandler<EmptyItemVO>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> items) {
            for (ItemListener l : listeners) {
                l.onSocialItems(items);
            }
        }
    };
    private final cn.nekocode.items.view.ItemEventHandler<Movie> movieObserver = new cn.nekocode.items.view.ItemEventHandler<Movie>() {
        @Override
        public void sendEvent(@NonNull cn.nekocode.items.view.ItemEvent<Movie> items) {
            for (ItemListener l : listeners) {
                l.onMovies(items);
            }
        }
    };

    private final ArrayList<ItemListener> listeners = new ArrayList<>();
    private final ItemDataArrayList itemsHolder = new ItemDataArrayList();

    /**
     * Every callback is a no-op, so a subscriber overrides only what it needs. The default
     * long-click answer is false, which means not handled.
     */
    public static class ItemListener {

        public void onVaultItems(@NonNull cn.nekocode.items.view.ItemEvent<VaultItem> items) {
        }

        public void onSocialItems(@NonNull cn.nekocode.items.view.ItemEvent<EmptyItemVO> items) {
        }

        public void onMovies(@NonNull cn.nekocode.items.view.ItemEvent<Movie> items) {
        }

        public void onItemClick(int adapterPosition, Object data) {
        }

        public boolean onItemLongClick(int adapterPosition, Object data) {
            return false;
        }
    }

    /**
     * A null listener is ignored. Adding the same listener twice makes it receive every callback
     * twice, and no method removes one.
     */
    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<ItemData> getItems() {
        return (ArrayList) itemsHolder.getCollection();
    }

    /**
     * Codes 1, 2 and 3 from these wrap methods must match the switches in getItemViewType and
     * onCreateViewHolder, or binding that row throws.
     */
    @NonNull
    public ItemData<VaultItem> wrapVaultItem(@NonNull VaultItem vaultItem) {
        return new ItemData<>(vaultItem, 1);
    }

    @NonNull
    public ItemData<EmptyItemVO> wrapSocialItem(@NonNull EmptyItemVO socialItem) {
        return new ItemData<>(socialItem, 2);
    }

    @NonNull
    public ItemData<Movie> wrapMovie(@NonNull Movie movie) {
        return new ItemData<>(movie, 3);
    }

    @Override
    public int getItemCount() {
        return itemsHolder.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Data type maps one-to-one to view type. For example, an entry from wrapMovie has code 3,
        // gives view type 3 and gets a MovieItemView. Any other code throws.
        switch (itemsHolder.getData(position).getDataType()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ItemData item = itemsHolder.getData(position);
        // Every holder made by onCreateViewHolder is an InnerViewHolder, so this cast holds.
        // Binding is delegated to the item view that owns the holder.
        RecyclerViewItemView.InnerViewHolder viewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        viewHolder.outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case 1:
                // Each holder gets a new item view object, because that object keeps the binding
                // of the row it inflated. The observer passed here is where that view's events go.
                viewHolder = new TabsItemView().onCreateViewHolder(this, vaultItemObserver, parent);
                break;
            case 2:
                viewHolder = new EmptyItemView().onCreateViewHolder(this, socialItemObserver, parent);
                break;
            case 3:
                viewHolder = new MovieItemView().onCreateViewHolder(this, movieObserver, parent);
                break;
            default:
                throw new RuntimeException("Unsupported view type.");
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ItemListener l : listeners) {
                    // The position is read when the tap happens rather than when the holder is
                    // built, so it follows inserts and moves. It can be RecyclerView.NO_POSITION
                    // while a layout is pending.
                    l.onItemClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The non-short-circuit |= still calls every listener after one returns true. The
                // press counts as handled if any listener handled it: false, true, false gives
                // true.
                boolean isHandled = false;
                for (ItemListener l : listeners) {
                    isHandled |= l.onItemLongClick(viewHolder.getAdapterPosition(), viewHolder.outter().getData());
                }
                return isHandled;
            }
        });

        return viewHolder;
    }
}
