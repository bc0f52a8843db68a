package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.OutBalance;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

/**
 * Adapter with a single row type (1) for balance records, drawn by InBalanceItemView.
 */
public final class OutBalanceItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final cn.nekocode.items.a.b itemManager = new cn.nekocode.items.a.b();
    /**
     * Called in insertion order, and duplicates are not filtered.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.a.a> getItems() {
        // Live list from the item manager, cast unchecked; items need type 1.
        return (ArrayList) itemManager.d();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public cn.nekocode.items.a.a<OutBalance> createBalanceItem(@NonNull OutBalance balance) {
        // The 1 is the only view type this adapter handles; any other value throws in
        // getItemViewType.
        return new cn.nekocode.items.a.a<>(balance, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.b();}

    @Override
    public int getItemViewType(int position) {
        // There is no empty-state type here, so an empty list shows no rows at all.
        switch (itemManager.a(position).b()) {
            case 1:
                return 1;
            default:
                throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        //noinspection unchecked
        cn.nekocode.items.a.a item = itemManager.a(position);
        ((RecyclerViewItemView.InnerViewHolder) holder).a().b(item.a());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        RecyclerViewItemView.InnerViewHolder viewHolder;
        switch (viewType) {
            case 1: {
                // InBalanceItemView is reused for out-balance data and reports binds through
                // balanceListener.
                viewHolder = (new InBalanceItemView()).a(this, balanceListener, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read when the click happens because holders get
                // recycled.
                for (ItemListener listener : listeners) {
                    listener.onItemClick(viewHolder.getAdapterPosition(),
                            viewHolder.a().c());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every listener runs, and the long click is consumed if any returns true.
                boolean consume = false;
                for (ItemListener listener : listeners) {
                    consume = listener.onItemLongClick(viewHolder.getAdapterPosition(),
                            viewHolder.a().c()) || consume;
                }
                return consume;
            }
        });

        return viewHolder;
    }

    //---------------------------------------------------------------------------------------------
    // Forward item view events to every registered listener

    private final b<OutBalance> balanceListener = new b<OutBalance>() {
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<OutBalance> item) {
            for (ItemListener listener : listeners) {
                listener.onBalanceBind(item);
            }
        }
    };

    //---------------------------------------------------------------------------------------------

    public static class ItemListener {
        public void onBalanceBind(@NonNull cn.nekocode.items.view.a<OutBalance> item) {}

        public void onItemClick(int position, Object data) {}

        public boolean onItemLongClick(int position, Object data) {return false;}
    }
}
