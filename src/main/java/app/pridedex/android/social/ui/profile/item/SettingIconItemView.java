/*
 * Binds a SettingItem to the item_me_setting layout as an icon row; the icon comes from the item's
 * resource id and the text from its title.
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

public class SettingIconItemView extends RecyclerViewItemView<SettingItem> {
    private ItemMeSettingBinding binding;


    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding= DataBindingUtil.inflate(layoutInflater, R.layout.item_me_setting, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SettingItem item) {
        // Items built without an icon keep iconRes at 0, and that value is passed to
        // setImageResource unchanged.
        binding.ivIcon.setImageResource(item.getIconRes());
        binding.tvContent.setText(item.getTitle());
    }



}
