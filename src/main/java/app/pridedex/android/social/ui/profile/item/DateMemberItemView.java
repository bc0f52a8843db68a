/*
 * Fills one member row of a date: avatar, nickname with a gender icon, signature, city, a
 * highlighted count of successful dates, and a confirm control. Every view is set on each bind,
 * including the cleared cases, so recycled rows carry nothing over from earlier data. Clicks
 * become ItemEvents. The confirm area sends code 5 with the data and adapter position, but only
 * while the member is unconfirmed. The avatar sends code 7 with the data.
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
import app.pridedex.android.social.databinding.ItemDateMemberBinding;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class DateMemberItemView extends RecyclerViewItemView<DateUser> {
    ItemDateMemberBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_date_member, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DateUser item) {
        Context context = getViewHolder().itemView.getContext();
        User dateUser = item.getUser();
        binding.ivUserAvatar.setImageURI(dateUser.getUserHeadimgurlResource());
        binding.tvUsername.setText(dateUser.getUserNickname());
        binding.tvDescription.setText(dateUser.getUserSignature());
        binding.vTa.setVisibility(View.VISIBLE);
        // A null or empty city hides the address view instead of leaving a blank line.
        if (dateUser.getCity() == null || dateUser.getCity().isEmpty()) {
            binding.tvUserAddr.setVisibility(View.GONE);
        } else {
            binding.tvUserAddr.setVisibility(View.VISIBLE);
            binding.tvUserAddr.setText(dateUser.getCity());
        }

        // Gender 0 clears the icon. Gender 1 uses the boy icon, and any other nonzero value uses
        // the girl icon.
        if (dateUser.getUserGender() != 0) {
            Drawable drawable = context.getResources().getDrawable(dateUser.getUserGender() == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would have empty bounds and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvUsername.setCompoundDrawables(null, null, drawable, null);
        } else {
            binding.tvUsername.setCompoundDrawables(null, null, null, null);
        }

        // deal with -1 case
        if (dateUser.getDateSuccessCount() == -1){
            binding.dateSuccessCount.setVisibility(View.GONE);
        }else {
            binding.dateSuccessCount.setVisibility(View.VISIBLE);
        }

        // The text is built even for -1, while the view is hidden. For a count of 3, the match
        // string is "3"; it is placed into the date_success_count string and highlighted in
        // pumpkin orange.
        String matchString = String.valueOf(dateUser.getDateSuccessCount());
        SpannableString highlighted = SpanUtils.highlightMatches(context, context.getString(R.string.date_success_count, matchString), matchString,
                context.getResources().getColor(R.color.pumpkin_orange), 0, 0);

        binding.dateSuccessCount.setText(highlighted);

        if (item.getIsConfirm() == 1) {
            binding.tvTa.setVisibility(View.VISIBLE);
            binding.btnFav.setImageResource(R.drawable.ic_ypp_date);
            // Confirmed members get no listener, which clears any listener left by a recycled
            // unconfirmed row.
            binding.vTa.setOnClickListener(null);

        } else {
            binding.tvTa.setVisibility(View.INVISIBLE);
            binding.btnFav.setImageResource(R.drawable.ic_ddhy_date);
            binding.vTa.setOnClickListener(view-> {
                getEventHandler().sendEvent(new ItemEvent<>(5,getData(), getViewHolder().getAdapterPosition()));
            });
        }

        binding.ivUserAvatar.setOnClickListener(v-> getEventHandler().sendEvent(new ItemEvent<>(7,getData())));
    }
}
