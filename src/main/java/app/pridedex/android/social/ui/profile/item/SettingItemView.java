/*
 * Renders a SettingDetail as a text row without its icon, sharing item_me_setting with
 * ProfileItemView but also showing the trailing next text. onCreateItemView stores the binding
 * that onBindData fills.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemMeSettingBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SettingItemView extends RecyclerViewItemView<SettingDetail> {

    private ItemMeSettingBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_me_setting, viewGroup, false);

        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SettingDetail detail) {

        // New LinearLayout params are built from the root's current ones so width and height carry
        // over, then the divider value becomes equal top and bottom margins, e.g. 20 gives 20
        // pixels above and below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mBinding.getRoot().getLayoutParams());
        layoutParams.setMargins(0, detail.getDivider(), 0, detail.getDivider());
        mBinding.getRoot().setLayoutParams(layoutParams);
        mBinding.ivIcon.setVisibility(View.GONE);
        mBinding.tvContent.setText(detail.getDescription());
        mBinding.tvNext.setText(detail.getNext());

    }
}
