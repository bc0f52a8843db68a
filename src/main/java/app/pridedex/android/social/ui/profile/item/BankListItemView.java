/*
 * Binds a list of strings into rows of the country-code layout and shows a letter header above the
 * first entry of each initial group. Binding goes through onBindData(List, Integer); the
 * single-item override does nothing.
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
import app.pridedex.android.social.backend.pinyin.PinyinInitial;
import app.pridedex.android.social.databinding.ItemCountryCodeBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.List;

public class BankListItemView extends RecyclerViewItemView<String> {

    private Context mContext;
    private ItemCountryCodeBinding mBinding;


    public BankListItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_country_code, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull String item) {

    }


    public void onBindData(List<String> items, Integer position) {

        // Position 0 always gets a header, and later rows get one only when their initial differs.
        // For example, if items 0 and 1 share an initial and item 2 does not, headers show at 0
        // and 2. The short-circuit keeps sameOfFirst from reading index -1.
        if (position == 0 || !sameOfFirst(items, position)) {
            mBinding.tvHeader.setVisibility(View.VISIBLE);
            mBinding.tvHeader.setText(PinyinInitial.getFirstLetter(items.get(position))+"");
        } else {
            mBinding.tvHeader.setVisibility(View.GONE);
        }
        mBinding.tvCountry.setText(items.get(position));
        // The code field is cleared so a recycled row shows no leftover text.
        mBinding.tvCountryCode.setText("");

    }

    private boolean sameOfFirst(List<String> items, Integer position) {
        // Appending "" turns each letter into a String, so TextUtils.equals compares them as text.
        return TextUtils.equals(PinyinInitial.getFirstLetter(items.get(position - 1))+"",
                PinyinInitial.getFirstLetter(items.get(position))+"");
    }
}
