/*
 * Draws a fixed row of six input cells, one digit string per cell, from the caller's list. Cells
 * past the end of the list show an empty string. setInputType picks the cell view: 1 uses
 * PayInputItemView, and 0 or any other value uses PwdInputItemView.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.ui.user.items.PayInputItemView;
import app.pridedex.android.social.ui.user.items.PwdInputItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class PwdInputAdapter extends RecyclerView.Adapter {
    private List<String> digits = new ArrayList<>();
    /**
     * Read only when view holders are created, so setInputType must be called before the
     * RecyclerView builds its cells for it to take effect on all of them.
     */
    private int inputType;

    public PwdInputAdapter(List<String> digits) {
        this.digits = digits;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewItemView.InnerViewHolder holder;
        switch (inputType) {
            case 0:
                PwdInputItemView itemView1 = new PwdInputItemView();
                holder = itemView1.onCreateViewHolder(this, null, parent);
                break;
            case 1:
                PayInputItemView itemView2 = new PayInputItemView();
                holder = itemView2.onCreateViewHolder(this, null, parent);
                break;
            default:
                PwdInputItemView itemView = new PwdInputItemView();
                holder = itemView.onCreateViewHolder(this, null, parent);
                break;
        }
        return holder;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        RecyclerViewItemView itemView = innerViewHolder.outter();
        // Catching the index error fills cells that have no digit yet; e.g. with digits "1" and
        // "2", cells 0 and 1 show them and cells 2–5 get an empty string.
        try {
            itemView._onBindData(digits.get(position));
        } catch (IndexOutOfBoundsException e) {
            itemView._onBindData("");
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at six whatever the list length, so digits past the sixth are never shown.
        return 6;
    }
}
