/*
 * Adapter that shows a list of SettingItem entries, binding each one through a UserManagerItemView
 * and forwarding row taps to the inherited item click listener; the list can be swapped at any
 * time with setItems.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.SettingItem;
import app.pridedex.android.social.ui.profile.item.UserManagerItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class UserManagerAdapter extends BaseRecyclerViewAdapter {
    private List<SettingItem> items = new ArrayList<>();

    public UserManagerAdapter(List<SettingItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single view type is used, so every row is built by a fresh UserManagerItemView
        // whatever viewType is.
        return new UserManagerItemView().onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecyclerViewItemView.InnerViewHolder)holder).outter()._onBindData(items.get(position));
        // The listener is replaced on every bind, and the position captured here is the one from
        // this bind.
        holder.itemView.setOnClickListener(v ->{
            if(itemClickListener!=null){
                itemClickListener.itemClick(items.get(position),holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SettingItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
