/*
 * Shows orders as MyOrderItemView rows with two separate tap targets. The row's btnWatch button
 * reports to the inherited itemClickListener, while a tap elsewhere on the row reports to
 * itemClickListener2, set through setItemClickListener2. Both pass the same DOOrder, row view and
 * position, so a receiver can tell them apart only by which listener fired.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.profile.DOOrder;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.MyOrderItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理页面
 */
public class OrderAdapter extends BaseRecyclerViewAdapter {
    private List<DOOrder> orders = new ArrayList<>();
    /**
     * A second listener of the same type as the inherited one, so that row taps and button taps
     * can go to different handlers.
     */
    private OnItemClickListener itemClickListener2;

    public OrderAdapter(List<DOOrder> orders) {
        this.orders = orders;
    }

    public void setItemClickListener2(OnItemClickListener itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyOrderItemView itemView = new MyOrderItemView();
        return itemView.onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        MyOrderItemView itemView = (MyOrderItemView) innerViewHolder.outter();
        itemView._onBindData(orders.get(position));

        // A view with its own click listener consumes its taps, so a press on btnWatch reaches
        // only this listener and not the row listener.
        itemView.getBinding().btnWatch.setOnClickListener((View.OnClickListener) v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(orders.get(position), holder.itemView, position);
            }
        });

        holder.itemView.setOnClickListener((View.OnClickListener) v -> {
            if (itemClickListener2 != null) {
                itemClickListener2.itemClick(orders.get(position), holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
