/*
 * Renders one DateUser as an avatar-only row. onCreateItemView inflates item_date_inner_avatar
 * through data binding and keeps the binding, and onBindData later loads the user's head image URI
 * into its avatar view.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.databinding.ItemDateInnerAvatarBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class WaitMatchItemView extends RecyclerViewItemView<DateUser>{
    /**
     * Set in onCreateItemView, so onBindData must run after it.
     */
    private ItemDateInnerAvatarBinding mBinding;
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_date_inner_avatar, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DateUser dateUser) {
        mBinding.avatar.setImageURI(dateUser.getUser().getUserHeadimgurlResource());
    }
}
