package app.pridedex.android.social.ui.profile.item;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.items.EmptyItemView;
import app.pridedex.android.social.items.SocialItem;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.b;

import java.util.ArrayList;

/**
 * RecyclerView adapter for appointment rows plus an empty-state row; view type 1 is an appointment
 * and 2 is the empty view, and the number stored on each item decides which.
 */
public final class MyLaunchDateItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //---------------------------------------------------------------------------------------------
    // Initialize item manager

    private final cn.nekocode.items.a.b itemManager = new cn.nekocode.items.a.b();
    /**
     * Listeners are called in the order they were added, and the same listener added twice is
     * called twice.
     */
    private final ArrayList<ItemListener> listeners = new ArrayList<>();

    public void addListener(@Nullable ItemListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @NonNull
    public ArrayList<cn.nekocode.items.a.a> getItems() {
        // The returned list comes straight from the item manager unchecked, so callers should only
        // put items built by this adapter into it.
        return (ArrayList) itemManager.d();
    }

    //---------------------------------------------------------------------------------------------

    @NonNull
    public cn.nekocode.items.a.a<VOAppoint> createAppointItem(@NonNull VOAppoint appoint) {
        // The 1 here must match case 1 in getItemViewType and onCreateViewHolder, or the row fails
        // with "Unregistered data type."
        return new cn.nekocode.items.a.a<>(appoint, 1);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {return itemManager.b();}

    @Override
    public int getItemViewType(int position) {
        // Item type numbers map one-to-one to view types; any number other than 1 or 2 throws
        // instead of falling back to a default row.
        switch (itemManager.a(position).b()) {
            case 1:
                return 1;
            case 2:
                return 2;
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
                // The appointment view reports binds through appointListener, so every registered
                // listener sees onAppointBind.
                viewHolder = (new AppointItemView()).a(this, appointListener, parent);
                break;
            }
            case 2: {
                viewHolder = (new EmptyItemView()).a(this, itemListener, parent);
                break;
            }
            default: {
                throw new RuntimeException("Unsupported view type.");
            }
        }

        // Position is read at click time, not creation time, because the holder is reused for
        // other rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemListener listener : listeners) {
                    // getAdapterPosition can be NO_POSITION (-1) while a change is pending, so
                    // listeners should check it before indexing.
                    listener.onItemClick(viewHolder.getAdapterPosition(),
                            viewHolder.a().c());
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every listener is called even after one consumes, and the long click counts as
                // handled if any listener returned true.
                boolean consume = false;
                for (ItemListener listener : listeners) {
                    // The call sits on the left of || so the short circuit never skips a listener.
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

    private final b<VOAppoint> appointListener = new b<VOAppoint>() {
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<VOAppoint> item) {
            for (ItemListener listener : listeners) {
                listener.onAppointBind(item);
            }
        }
    };

    private final b<SocialItem> itemListener = new b<SocialItem>() {
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<SocialItem> item) {
            for (ItemListener listener : listeners) {
                listener.onItemBind(item);
            }
        }
    };

    //---------------------------------------------------------------------------------------------

    public static class ItemListener {
        public void onAppointBind(@NonNull cn.nekocode.items.view.a<VOAppoint> item) {}

        public void onItemBind(@NonNull cn.nekocode.items.view.a<SocialItem> item) {}

        public void onItemClick(int position, Object data) {}

        public boolean onItemLongClick(int position, Object data) {
            return false;
        }
    }
}
