/*
 * Shows Square entries in a RecyclerView with SquareItemView rows. A tap on a row is forwarded,
 * with its Square and position, to the inherited itemClickListener when one is set.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Square;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.SquareItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class MySquareAdapter extends BaseRecyclerViewAdapter {
    /**
     * Starts empty and is never reassigned here, so getItemCount reports no items until it is filled.
     */
    private List<Square> squares = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SquareItemView itemView = new SquareItemView();
        return itemView.onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        SquareItemView itemView = (SquareItemView) innerViewHolder.outter();
        // RecyclerView only asks for positions below getItemCount, so the lookup stays in range as
        // long as the list and the count agree.
        itemView._onBindData(squares.get(position));
        holder.itemView.setOnClickListener((View.OnClickListener) v -> {
            // The Square is read from the list at tap time, using the index captured at bind time.
            if (itemClickListener != null) {
                itemClickListener.itemClick(squares.get(position), holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return squares.size();
    }
}
