/*
 * Shows a SettingItem in the item_user_manager layout, with the title as the name, the subtitle as
 * the info, and an optional head image.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ProfileItemBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class UserManagerItemView extends RecyclerViewItemView<SettingItem> {
    private ProfileItemBinding binding;


    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding= DataBindingUtil.inflate(layoutInflater, R.layout.item_user_manager, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SettingItem item) {
        binding.name.setText(item.getTitle());
        binding.info.setText(item.getSubtitle());
        // A non-null extra is used as the image URI and the head view is shown. Otherwise the head
        // is hidden, which also clears the state left by a recycled row.
        if (item.getExtra() != null) {
            binding.head.setVisibility(View.VISIBLE);
            binding.head.setImageURI(item.getExtra());
        }else {
            binding.head.setVisibility(View.GONE);
        }
    }



}
