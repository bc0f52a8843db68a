/*
 * Renders one DateUser as a member row: avatar, nickname with gender icon, signature, city,
 * success count and an action button. onCreateItemView inflates item_date_member and stores the
 * binding; onBindData fills it from the wrapped User and, for unconfirmed members, wires the
 * action view to send an ItemEvent through the event handler.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.databinding.ItemDateMemberBinding;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

public class SignMemberItemView extends RecyclerViewItemView<DateUser> {


    ItemDateMemberBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_date_member, viewGroup, false);

        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DateUser dateUser) {

        final Context context = getViewHolder().itemView.getContext();
        User user = dateUser.getUser();
        mBinding.ivUserAvatar.setImageURI(user.getUserHeadimgurlResource());
        mBinding.tvUsername.setText(user.getUserNickname());
        mBinding.tvDescription.setText(user.getUserSignature());

        mBinding.vTa.setVisibility(View.VISIBLE);

        // Visibility is set in both branches so a recycled row never keeps a previous member's
        // city when the city is null or empty.
        if(user.getCity() != null && !user.getCity().isEmpty()) {
            mBinding.tvUserAddr.setVisibility(View.VISIBLE);
            mBinding.tvUserAddr.setText(user.getCity());
        } else {
            mBinding.tvUserAddr.setVisibility(View.GONE);
        }

        // Gender 0 clears the trailing drawable; 1 picks the boy icon and any other non-zero value
        // the girl icon, with bounds set to its minimum size because setCompoundDrawables draws
        // nothing without bounds.
        if(user.getUserGender() != 0) {
            Drawable drawable;
            drawable = context.getResources().getDrawable(user.getUserGender() == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
            drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvUsername.setCompoundDrawables(null,null,drawable,null);
        } else  {
            mBinding.tvUsername.setCompoundDrawables(null,null,null,null);
        }
        // A count of -1 hides the success-count line, though its text is still built and set
        // below.
        if(user.getDateSuccessCount() == -1) {
            mBinding.dateSuccessCount.setVisibility(View.GONE);
        } else {
            mBinding.dateSuccessCount.setVisibility(View.VISIBLE);
        }

        String sub = String.valueOf(user.getDateSuccessCount());
        // SpanUtils.highlightMatches gets the date_success_count sentence, the count text to
        // highlight and the pumpkin_orange colour.
        SpannableString spannableString = SpanUtils.highlightMatches(context, context.getString(R.string.date_success_count, sub), sub, context.getResources().getColor(R.color.pumpkin_orange), 0, 0);

        mBinding.dateSuccessCount.setText(spannableString);
        if(dateUser.getIsConfirm() == 1) {
            mBinding.tvTa.setVisibility(View.VISIBLE);
            mBinding.btnFav.setImageResource(R.drawable.ic_ypp_date);
            mBinding.vTa.setOnClickListener(null);
            mBinding.vTa.setClickable(false);
        } else {
            mBinding.tvTa.setVisibility(View.INVISIBLE);
            mBinding.btnFav.setImageResource(R.drawable.ic_ddhy_date);
            // Only unconfirmed members get a listener; confirmed rows have it cleared above.
            mBinding.vTa.setOnClickListener(v->{
                // Event id 5 carries getData() and the adapter position read at tap time, not at
                // bind time.
                getEventHandler().sendEvent(new ItemEvent<>(5, getData(), getViewHolder().getAdapterPosition()));
            });
        }
    }
}
