/*
 * Shows one country row, with its name, its phone code prefixed by "+", and a letter header when a
 * new initial group starts. onBindData does nothing, so the caller must call showCountry with the
 * full sorted list and the row's position after inflation. The header decision compares this entry
 * with the one before it, which is why showCountry needs the whole list rather than the single
 * item.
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
import app.pridedex.android.social.backend.model.CountryCode;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.List;

public class CountryCodeItemView2  extends RecyclerViewItemView<CountryCode> {

    private ItemCountryCodeBinding binding;
    private Context context;

    public CountryCodeItemView2 setContext(Context context) {
        this.context = context;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_country_code, parent, false);
        return binding.getRoot();
    }

    /**
     * position is unboxed in the comparison, so null throws. In a list with initials A, A, B,
     * headers appear at 0 (the first row) and at 2 (B differs from A), but not at 1.
     */
    public void showCountry(List<CountryCode> mCountryCodeList,Integer position) {

        if (position == 0 || !isSameInitial(mCountryCodeList,position)) {
            binding.tvHeader.setVisibility(View.VISIBLE);
            binding.tvHeader.setText(""+mCountryCodeList.get(position).getFirstwordCn());
        } else binding.tvHeader.setVisibility(View.GONE);


        binding.tvCountry.setText(mCountryCodeList.get(position).getNameCn());
        binding.tvCountryCode.setText("+"+mCountryCodeList.get(position).getPhonecode());
    }

    @Override
    public void onBindData(@NonNull CountryCode item) {

    }

    /**
     * nowIndex must be at least 1; showCountry guarantees this because position 0 short-circuits
     * before the call. TextUtils.equals treats two null initials as equal.
     */
    private boolean isSameInitial(List<CountryCode> mCountryCodeList,int nowIndex) {

        CountryCode leftCC = mCountryCodeList.get(nowIndex - 1);
        CountryCode rightCC = mCountryCodeList.get(nowIndex);
        return TextUtils.equals(leftCC.getFirstwordCn(), rightCC.getFirstwordCn());
    }
}
