/*
 * A selectable user row showing the avatar, the nickname and a follower count, with a check
 * indicator that mirrors the row's selected state. Each bind clears the selection, so a recycled
 * row always starts unchecked. Each tap toggles the state and sends code 21 with the user and the
 * new selected flag.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.UserFunsItemBinding;
import app.pridedex.android.social.backend.model.User;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class UserSelectItem extends RecyclerViewItemView<User> {
    private UserFunsItemBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_send_file, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull User user) {
        binding.ivHead.setImageURI(user.getUserHeadimgurlResource());
        binding.tvNickname.setText(user.getUserNickname());
        // The literal 粉丝 and a space go directly before the count.
        binding.tvFuns.setText("粉丝 "+user.getFollowCount());
        binding.getRoot().setSelected(false);
        binding.tvSelect.setSelected(false);
        binding.getRoot().setOnClickListener(view -> {
            binding.getRoot().setSelected(!binding.getRoot().isSelected());
            // tvSelect copies the root's new state, so the flag in the event matches the row after
            // toggling: the first tap sends true and the second sends false.
            binding.tvSelect.setSelected(binding.getRoot().isSelected());
            getEventHandler().sendEvent(new ItemEvent<>(21, user, binding.tvSelect.isSelected()));
        });
    }
}
