/*
 * Shows a list of bank name strings in a RecyclerView, drawing each one with the country-code row
 * view. Rows are created with the stored Context and bound through bindCode, which gets the whole
 * list and the index. A tap on a row passes the bank string to the inherited itemClickListener, if
 * one is set. findPositionByLetter lets an alphabetical index bar jump to the first bank whose
 * pinyin initial matches.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.pinyin.PinyinInitial;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.CountryCodeItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends BaseRecyclerViewAdapter {
    private List<String> banks = new ArrayList<>();
    private Context context;

    public BankListAdapter(List<String> banks, Context context) {
        this.banks = banks;
        this.context = context;
    }

    public int findPositionByLetter(char letter) {
        // Symbol keys go to the top. Otherwise the first bank whose name has a matching pinyin
        // initial wins, and -1 means no bank starts with that letter, which the caller must handle
        // before scrolling.
        if (letter == '↑' || letter == '☆') return 0;
        for (int i = 0; i < banks.size(); i++) {
            char headString = PinyinInitial.getFirstLetter(banks.get(i));
            if (headString == letter) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CountryCodeItemView itemView = new CountryCodeItemView();
        itemView.setContext(context);
        return itemView.onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        CountryCodeItemView itemView = (CountryCodeItemView) innerViewHolder.outter();
        itemView.bindCode(banks, position);
        // The position is fixed when the row is bound; the listener reads banks at that index when
        // tapped.
        holder.itemView.setOnClickListener((View.OnClickListener) v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(banks.get(position), holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor stores its argument as is, so the list can be null; a null list shows no
        // rows instead of throwing.
        return banks == null ? 0 : banks.size();
    }
}
