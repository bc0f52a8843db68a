/*
 * Renders one User as a room-detail member row. onCreateItemView keeps the binding of the inflated
 * item_room_detail_members layout, and onBindData hands the user to loadUserInfo, which sets the
 * avatar and nickname and toggles the tip view.
 */
package app.pridedex.android.social.ui.room.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.databinding.ItemRoomDetailMembersBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class RoomDetailMemberItemView extends RecyclerViewItemView<User> {
    private ItemRoomDetailMembersBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.item_room_detail_members, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull User user) {
        loadUserInfo(user);

    }

    private void loadUserInfo(User user){
        mBinding.ivAnchorHead.setImageURI(user.getUserHeadimgurlResource());
        mBinding.tvMemberName.setText(user.getUserNickname());
        // The tip is hidden only when livePayStatus is exactly 1. Both branches set the
        // visibility, so a recycled row never keeps its old tip state.
        if (user.getLivePayStatus()==1){
            mBinding.tvMemberTip.setVisibility(View.GONE);
        }else{
            mBinding.tvMemberTip.setVisibility(View.VISIBLE);
        }
    }
}
