/*
 * Displays one User row from a black list. The binding made when the row view is created stays in
 * a field, and each bind fills in the avatar, the nickname and a count label. A tap on the row is
 * routed to the adapter's event handler as an event of type 0 that carries that user.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.FansItemBinding;
import app.pridedex.android.social.backend.model.User;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class BlackListItemView extends RecyclerViewItemView<User> {

    /**
     * Set in onCreateItemView and read on every onBindData, so a row must be created before it is
     * bound.
     */
    FansItemBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = (FansItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_black_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull User data) {
        binding.headImage.setImageURI(data.getUserHeadimgurlResource());
        binding.usernameView.setText(data.getUserNickname());
        // The label is the resource text with the follow count appended directly and no separator,
        // so a count of 12 ends the label with "12".
        binding.funsCountView.setText(PridedexApplicationLike.getAppContext().getResources().getString(R.string.funs)+data.getFollowCount());

        binding.getRoot().setOnClickListener(v -> {
            // Event type 0 carries the bound user, so a listener can act on the exact row that was
            // tapped.
            getEventHandler().sendEvent(new ItemEvent<>(0, data));
        });
    }
}
