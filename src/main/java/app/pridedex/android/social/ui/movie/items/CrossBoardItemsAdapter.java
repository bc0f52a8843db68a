package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

/**
 * RecyclerView adapter whose only row type is 1, drawn by CrossBoardItemView. No method here adds
 * or removes listeners or items, so both lists stay empty unless something outside this file fills
 * them.
 */
public final class CrossBoardItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to each CrossBoardItemView when its holder is built, so every registered listener
     * hears about each bind of a SpecialListItemData row.
     */
    private final cn.nekocode.items.view.b<SpecialListItemData> itemListener = new cn.nekocode.items.view.b<SpecialListItemData>() {
        @Override
        public void a(@NonNull cn.nekocode.items.view.a<SpecialListItemData> item) {
            for (CrossBoardItemListener listener : listeners) {
                listener.onBindItem(item);
            }
        }
    };

    private final ArrayList<CrossBoardItemListener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private final cn.nekocode.items.a.b items = new cn.nekocode.items.a.b();

    @Override
    public int getItemCount() {
        return items.b();
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes are stored with each item entry. Any code other than 1 throws here, before a
        // holder is ever built for it.
        switch (items.a(position).b()) {
            case 1: {
                return 1;
            }
            default: {
                throw new RuntimeException("Unregistered data type.");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final cn.nekocode.items.a.a itemData = items.a(position);

        RecyclerViewItemView.InnerViewHolder holder = (RecyclerViewItemView.InnerViewHolder) viewHolder;
        // Forwards the row's data to the item view for this holder. The cast assumes every holder
        // came from onCreateViewHolder below.
        holder.a().b(itemData.a());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new CrossBoardItemView().a(CrossBoardItemsAdapter.this, itemListener, parent);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CrossBoardItemListener listener : listeners) {
                            // getAdapterPosition is read at click time, not at creation time, so
                            // the index follows inserts and moves. It can be
                            // RecyclerView.NO_POSITION while a layout is pending.
                            listener.onItemClick(holder.getAdapterPosition(), holder.a().c());
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        boolean b = false;
                        for (CrossBoardItemListener listener : listeners) {
                            // Every listener is called, even after one has returned true; the
                            // click counts as consumed if any of them returned true.
                            b |= listener.onItemLongClick(holder.getAdapterPosition(), holder.a().c());
                        }
                        return b;
                    }
                });
                return holder;
            }
            default:
                throw new RuntimeException("Unsupported view type.");
        }
    }

    /**
     * Every method here is a no-op default, so a subclass overrides only the callbacks it needs.
     */
    public static class CrossBoardItemListener {

        public void onItemClick(int index, Object data) {
        }

        public boolean onItemLongClick(int index, Object data) {
            return false;
        }

        public void onBindItem(@NonNull cn.nekocode.items.view.a<SpecialListItemData> holder) {
        }
    }
}
