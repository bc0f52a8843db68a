/*
 * Adapts a list of CountryCode entries to a RecyclerView, building and filling each row with
 * CountryCodeItemView2, and maps a side-bar letter to a row index. A tapped row is passed to the
 * base adapter's item click listener with its entry, view and position. The constructor stores the
 * list it is given, and every method reads that list.
 */
package app.pridedex.android.social.ui.user.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.pinyin.PinyinInitial;
import app.pridedex.android.social.backend.model.CountryCode;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.CountryCodeItemView2;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends BaseRecyclerViewAdapter{
    private List<CountryCode>countryCodes = new ArrayList<>();
    private Context context;
    public CountryCodeAdapter(List<CountryCode>countryCodes,Context context){
        this.countryCodes = countryCodes;
        this.context =context;
    }

    /**
     * Scans from the start and returns the index of the first entry whose Chinese name has the
     * given pinyin initial, so the first match wins. For example, if entries 0 to 2 have initials
     * A, B, B, then 'B' gives 1. '↑' and '☆' give 0, and a letter with no match gives -1.
     */
    public int findPositionForLetter(char letter) {
        if (letter == '↑' || letter == '☆') {
            return 0;
        }
        for (int i = 0; i < countryCodes.size(); i++) {
            char firstChar = PinyinInitial.getFirstLetter(countryCodes.get(i).getNameCn());
            if (firstChar == letter) {
                return i;
            }
        }
        return -1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets a new item view, given the context it uses to build the row.
        return new CountryCodeItemView2().setContext(context)
            .onCreateViewHolder(this,null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
     ((CountryCodeItemView2) ((RecyclerViewItemView.InnerViewHolder) holder).outter())
       .showCountry(countryCodes, position);
        // The listener is set again on every bind. If no item click listener is registered, taps
        // do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(countryCodes.get(position), holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return countryCodes==null?0:countryCodes.size();
    }
}
