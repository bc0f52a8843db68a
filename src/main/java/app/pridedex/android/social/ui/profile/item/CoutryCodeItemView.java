/*
 * Renders one country-code row with its name and a "+" dialing code, and shows a letter header
 * only on rows where a new group of the same first word starts.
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
import app.pridedex.android.social.backend.model.CountryCode;
import app.pridedex.android.social.databinding.ItemCountryCodeBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.List;

public class CoutryCodeItemView extends RecyclerViewItemView<CountryCode>{
    private ItemCountryCodeBinding mBinding;
    private Context mContext;
    public CoutryCodeItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_country_code, parent, false);
        return mBinding.getRoot();
    }

    /**
     * Takes the whole list and a position because the header depends on the previous entry;
     * mBinding must already have been set by onCreateItemView.
     */
    public void onBindData(List<CountryCode> datas,Integer position){
        //判断是否头部展示
        if (position == 0) {
            mBinding.tvHeader.setVisibility(View.VISIBLE);
            mBinding.tvHeader.setText("" + datas.get(position).getFirstwordCn());
        } else {
            // E.g. previous A and current A hide the header, while previous A and current B show
            // B; both paths set visibility because a recycled row keeps its old state.
            if (sameOfFirst(datas,position)) {
                //相同不展示
                mBinding.tvHeader.setVisibility(View.GONE);
            } else {
                mBinding.tvHeader.setVisibility(View.VISIBLE);
                mBinding.tvHeader.setText("" + datas.get(position).getFirstwordCn());
            }
        }
        mBinding.tvCountry.setText(datas.get(position).getNameCn());
        mBinding.tvCountryCode.setText("+" + datas.get(position).getPhonecode());
    }

    /**
     * 判断当前第一个拼音字母是否与前一个相同
     * @param position
     * @return
     */
    private boolean sameOfFirst(List<CountryCode> datas,int position) {
        // TextUtils.equals treats two nulls as equal; position must be at least 1 here, which the
        // caller's position-0 check ensures.
        if (TextUtils.equals(datas.get(position-1).getFirstwordCn(), datas.get(position).getFirstwordCn())) {
            return true;
        }
        return false;
    }

    /**
     * Left empty; the row's contents come from the list overload above.
     */
    @Override
    public void onBindData(@NonNull CountryCode data) {
    }

}
