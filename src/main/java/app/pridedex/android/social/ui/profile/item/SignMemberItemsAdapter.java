package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.DateUser;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

/**
 * Adapter with a single row type (1) for members, drawn by DateMemberItemView.
 */
public final class SignMemberItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final cn.nekocode.items.a.b itemManager = new cn.nekocode.items.a.b();
    /**
     * Listeners are invoked in insertion order, and duplicates are not removed.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.a.a> getItems() {
        // Live item list, cast unchecked; only type-1 items are valid.
        return (ArrayList) itemManager.d();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public cn.nekocode.items.a.a<DateUser> createMemberItem(@NonNull DateUser user) {
        // Type 1 is the only type the switches below accept.
        return new cn.nekocode.items.a.a<>(user, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.b();}

    @Override
    public int getItemViewType(int position) {
        // Any other type throws when the row is laid out.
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
                viewHolder = (new DateMemberItemView()).a(this, memberListener, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time and may be -1 during pending changes.
                for (ItemListener listener : listeners) {
                    listener.onItemClick(viewHolder.getAdapterPosition(),
                            viewHolder.a().c());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // No listener is skipped, and the long click is consumed if any listener returns
                // true.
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

    private final b<DateUser> memberListener = new b<DateUser>() {
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<DateUser> item) {
            for (ItemListener listener : listeners) {
                listener.onMemberBind(item);
            }
        }
    };

    //---------------------------------------------------------------------------------------------

    public static class ItemListener {
        public void onMemberBind(@NonNull cn.nekocode.items.view.a<DateUser> item) {}

        public void onItemClick(int position, Object data) {}

        public boolean onItemLongClick(int position, Object data) {return false;}
    }
}
