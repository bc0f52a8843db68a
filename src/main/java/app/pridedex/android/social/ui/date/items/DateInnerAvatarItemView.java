/*
 * Shows one sign-up user as an avatar in the horizontal member strip of a date card. Each bind
 * loads the user's head-image resource. A tap sends an ItemEvent with action 0 and no data, and
 * DateItemView's adapter listener turns that into a more-members event carrying the whole date.
 */
package app.pridedex.android.social.ui.date.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.databinding.ItemDateInnerAvatarBinding;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

public class DateInnerAvatarItemView extends RecyclerViewItemView<DateUser> {
    ItemDateInnerAvatarBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_date_inner_avatar, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DateUser data) {
        mBinding.avatar.setImageURI(data.getUser().getUserHeadimgurlResource());

        // The listener is replaced on every bind, so a recycled holder keeps no listener from its
        // previous user.
        mBinding.avatar.setOnClickListener(v -> {
            getEventHandler().sendEvent(new ItemEvent<>(0));
        });
    }
}
