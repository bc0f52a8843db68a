/*
 * Renders a list of SettingItem entries in one of two row styles. The type chosen at construction
 * applies to the whole list: 0 builds SettingIconItemView rows, and any other value builds
 * SpacedSettingItemView rows. A tap on a row forwards its SettingItem and position to the
 * inherited itemClickListener if one is set.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.SettingIconItemView;
import app.pridedex.android.social.ui.profile.item.SettingItem;
import app.pridedex.android.social.ui.profile.item.SpacedSettingItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class ProfileItemAdapter extends BaseRecyclerViewAdapter {
    private List<SettingItem> items = new ArrayList<>();
    private int type;

    public ProfileItemAdapter( List<SettingItem> items,  int type) {
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // The viewType argument is ignored; e.g. type 2 still gives spaced rows, since only 0
       // selects the icon style.
       return type == 0 ? new SettingIconItemView().onCreateViewHolder(this, null, parent) : new SpacedSettingItemView().onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        // The cast matches the class built in onCreateViewHolder because both test the same type
        // field, which has no setter.
        if (type == 0) {
            SettingIconItemView itemView = (SettingIconItemView) innerViewHolder.outter();
            itemView._onBindData(items.get(position));
        } else {
            SpacedSettingItemView itemView = (SpacedSettingItemView) innerViewHolder.outter();
            itemView._onBindData(items.get(position));
        }
        holder.itemView.setOnClickListener((View.OnClickListener) v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(items.get(position), holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
