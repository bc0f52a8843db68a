/*
 * Binds a DateUser to a single avatar view, loading the image from the nested User's head image
 * resource.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemDateInnerAvatarBinding;
import app.pridedex.android.social.backend.model.DateUser;

import cn.nekocode.items.view.RecyclerViewItemView;

public class DateInnerAvatarItemView extends RecyclerViewItemView<DateUser> {
    private ItemDateInnerAvatarBinding binding;


    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_date_inner_avatar, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DateUser item) {
        // Reads item.getUser() without a null check, so every DateUser bound here needs a user.
        // The image is set anew on each bind, so a recycled row does not keep an old picture.
        binding.avatar.setImageURI(item.getUser().getUserHeadimgurlResource());
    }
}
