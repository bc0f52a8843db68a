/*
 * Binds one sign-up user as a full row: avatar, nickname with a gender icon, the signature or a
 * fixed fallback, the city when present, and the success count. When the DateUser's sign user id
 * matches the logged-in user's id, the row also configures the vTa control. Confirmed entries show
 * tvTa and a static icon. Unconfirmed entries show a tappable icon that sends
 * DateItemView.EVENT_LIKE with the DateUser and the adapter position.
 */
package app.pridedex.android.social.ui.date.items;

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
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

public class DateMemberItemView extends RecyclerViewItemView<DateUser> {
    ItemDateMemberBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_date_member, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull DateUser data) {
        Context context = getViewHolder().itemView.getContext();
        User dateUser = data.getUser();

        mBinding.ivUserAvatar.setImageURI(dateUser.getUserHeadimgurlResource());
        mBinding.tvUsername.setText(dateUser.getUserNickname());
        // A null or empty signature falls back to a fixed literal.
        mBinding.tvDescription.setText((dateUser.getUserSignature() == null || dateUser.getUserSignature().isEmpty()) ? "该用户没有设置签名~" : dateUser.getUserSignature());
        // Visibility is set in both branches, so a recycled row that had a city loses it when the
        // new user has none.
        if (dateUser.getCity() == null || dateUser.getCity().isEmpty())
            mBinding.tvUserAddr.setVisibility(View.GONE);
        else {
            mBinding.tvUserAddr.setVisibility(View.VISIBLE);
            mBinding.tvUserAddr.setText(dateUser.getCity());
        }

        // Same rule as DateItemView: 1 gets the boy icon, any other nonzero value the girl icon, 0
        // none. Bounds are set because setCompoundDrawables uses them as given.
        if (dateUser.getUserGender() != 0) {
            Drawable sexDrawable = context.getResources().getDrawable(dateUser.getUserGender() == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
            sexDrawable.setBounds(0, 0, sexDrawable.getMinimumWidth(), sexDrawable.getMinimumHeight());
            mBinding.tvUsername.setCompoundDrawables(null, null, sexDrawable, null);
        } else
            mBinding.tvUsername.setCompoundDrawables(null, null, null, null);


        // -1 hides the badge. The text below is still built in either case: 2 becomes
        // date_success_count with "2" highlighted orange.
        if (dateUser.getDateSuccessCount() == -1)
            mBinding.dateSuccessCount.setVisibility(View.GONE);
        else
            mBinding.dateSuccessCount.setVisibility(View.VISIBLE);


        String userDateSuccessCount = String.valueOf(dateUser.getDateSuccessCount());
        SpannableString spannableString = SpanUtils.highlightMatches(
                context,
                context.getString(R.string.date_success_count, userDateSuccessCount),
                userDateSuccessCount,
                context.getResources().getColor(R.color.pumpkin_orange),
                0, 0);

        mBinding.dateSuccessCount.setText(spannableString);

        // The vTa control is shown and configured only when the sign user is the logged-in user.
        if (data.getSignUser().getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
            mBinding.vTa.setVisibility(View.VISIBLE);
            if(data.getIsConfirm()==1) {
                mBinding.tvTa.setVisibility(View.VISIBLE);
                mBinding.btnFav.setImageResource(R.drawable.ic_ypp_date);
                // Confirmed rows drop any listener left by an earlier bind, so the control sends
                // no events.
                mBinding.vTa.setOnClickListener(null);
            }
            else {
                mBinding.tvTa.setVisibility(View.INVISIBLE);
                mBinding.btnFav.setImageResource(R.drawable.ic_ddhy_date);
                // The position is read at tap time, so it matches the row's current place in the
                // adapter.
                mBinding.vTa.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(DateItemView.EVENT_LIKE, getData(), getViewHolder().getAdapterPosition())));
            }
        }
    }
}
