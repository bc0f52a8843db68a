/*
 * Lists DateUser sign-ups in a RecyclerView, one SignMemberItemView row each. A tapped row is
 * reported by posting its View on RxBus, not through listeners. Callers fill getItems() with
 * toItem() values and notify the adapter themselves.
 */
package app.pridedex.android.social.ui.date.items;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.ui.profile.item.SignMemberItemView;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

/**
 * Sign-ups of a date with the single row type 1, drawn by SignMemberItemView. A tapped row is
 * posted on RxBus with its DateUser as tag, for the screen's heart(View) subscriber.
 */
public final class DateSelectItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item views are given this handler when they are created, but it drops every event they send.
     */
    private final ItemEventHandler<DateUser> dispatcher = new ItemEventHandler<DateUser>() {
        @Override
        public void sendEvent(@NonNull ItemEvent<DateUser> event) {
        }
    };
    private final ItemDataArrayList items = new ItemDataArrayList();

    @NonNull
    public ArrayList<ItemData> getItems() {
        // The raw cast widens the collection to ArrayList<ItemData>. Nothing in the adapter calls
        // notify after the list changes.
        return (ArrayList) items.getCollection();
    }

    @NonNull
    public ItemData<DateUser> toItem(@NonNull DateUser data) {
        return new ItemData<>(data, 1);
    }

    @Override
    public int getItemCount() {
        return items.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1, set by toItem, is mapped; any other data type throws while the list is laid
        // out.
        switch (items.getData(position).getDataType()) {
            case 1: return 1;
            default: throw new RuntimeException("Unregistered data type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemData item = items.getData(position);
        // The tag is set on every bind because holders are recycled. Without it, a reused row
        // would post the DateUser it showed before.
        holder.itemView.setTag(item.getData());
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(item.getData());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                final RecyclerViewItemView.InnerViewHolder holder =
                        new SignMemberItemView().onCreateViewHolder(this, dispatcher, parent);
                // The View itself is posted, so a subscriber gets the tag set in onBindViewHolder
                // rather than a position.
                holder.itemView.setOnClickListener(v -> RxBus.get().post(v));
                return holder;
            }
            default: throw new RuntimeException("Unsupported view type.");
        }
    }
}
