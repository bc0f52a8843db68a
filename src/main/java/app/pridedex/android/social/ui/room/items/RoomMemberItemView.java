/*
 * Shows a room member as just an avatar; tapping it posts a BusEvent with code 0 and the user's id
 * on the shared RxBus. onCreateItemView must run before onBindData, because onBindData reads the
 * binding it stores.
 */
package app.pridedex.android.social.ui.room.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemRoomDetailMembersBinding;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.event.BusEvent;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

public class RoomMemberItemView extends RecyclerViewItemView<User> {
    private ItemRoomDetailMembersBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_room_detail_members, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull User data) {
        bindUser(data);
    }

    /**
     * The listener captures this user and each bind replaces it, so a recycled row always reports
     * its current user.
     */
    private void bindUser(User user) {
        binding.ivAnchorHead.setImageURI(user.getUserHeadimgurlResource());

        binding.getRoot().setOnClickListener(v -> RxBus.get().post(new BusEvent(0, user.getUserId())));
    }

}
