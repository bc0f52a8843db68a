/*
 * Draws one entry of a grouped list of names and shows a letter header only at the first entry of
 * each group. The row is filled by bindCode, not by onBindData. The adapter must pass bindCode the
 * whole list and the position, because the header decision compares each entry with the one before
 * it.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemCountryCodeBinding;
import app.pridedex.android.social.backend.pinyin.PinyinInitial;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.List;

public class CountryCodeItemView extends RecyclerViewItemView<String> {

    private ItemCountryCodeBinding binding;
    private Context context;

    public CountryCodeItemView setContext(Context context) {
        this.context = context;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_country_code, parent, false);
        return binding.getRoot();
    }

    public void bindCode(List<String> list, Integer index){
        // The index 0 test runs first and short-circuits, so isSameCodeAsPrevious never reads
        // position -1. If entries 0 and 1 share an initial and entry 2 does not, headers show at 0
        // and 2 and are hidden at 1.
        if (index == 0 || !isSameCodeAsPrevious(list,index)){
            binding.tvHeader.setVisibility(View.VISIBLE);
            binding.tvHeader.setText(PinyinInitial.getFirstLetter(list.get(index))+"");
        }else {
            binding.tvHeader.setVisibility(View.GONE);
        }

        binding.tvCountry.setText(list.get(index));
        binding.tvCountryCode.setText("");
    }

    private boolean isSameCodeAsPrevious(List<String> list, Integer position) {
        // Appending "" turns each initial into a String so TextUtils.equals can compare the two.
        String prev = PinyinInitial.getFirstLetter(list.get(position - 1)) + "";
        String current = PinyinInitial.getFirstLetter(list.get(position)) + "";
        return TextUtils.equals(prev, current);
    }

    @Override
    public void onBindData(@NonNull String item) {

    }
}
