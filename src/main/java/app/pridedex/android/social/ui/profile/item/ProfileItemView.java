/*
 * Renders a SettingDetail as a row with an icon and a text label from the item_me_setting layout.
 * onCreateItemView inflates it and stores the binding that onBindData later fills, so creation
 * must come first.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemMeSettingBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class ProfileItemView extends RecyclerViewItemView<SettingDetail> {

    private ItemMeSettingBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_me_setting, viewGroup, false);

        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SettingDetail detail) {
        // getIcon is used as a drawable resource id; a SettingDetail built without an icon holds 0
        // there.
        mBinding.ivIcon.setImageResource(detail.getIcon());
        mBinding.tvContent.setText(detail.getDescription());
    }
}
