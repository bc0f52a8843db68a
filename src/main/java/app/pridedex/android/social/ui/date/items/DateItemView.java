/*
 * Binds one date listing to a card: movie cover and title, the creator's avatar and name, the
 * creation and appointment times, the cinema, the creator's success count, a gender icon, an apply
 * button and a strip of up to five sign-up avatars. onCreateItemView must run first. It builds the
 * binding, wires the nested avatar adapter, saves the sign-up label's layout defaults and reads
 * the current user once. onBindData then rewrites the card for each new Date. Taps on parts of the
 * card become ItemEvents with the EVENT_ codes below, and each one carries the Date bound at tap
 * time.
 */
package app.pridedex.android.social.ui.date.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.databinding.ItemDateBinding;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.util.SpanUtils;
import app.pridedex.android.social.util.TimeUtils;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public class DateItemView extends RecyclerViewItemView<Date> {
    /**
     * Action codes for ItemEvents sent to the list's event handler; DateMemberItemView also uses
     * EVENT_LIKE.
     */
    public static final int EVENT_MORE_MEMBER_CLICKED = 1;
    public static final int EVENT_REQUEST_JOIN = 2;
    public static final int EVENT_TO_PERSONAL_HOME = 3;
    public static final int EVENT_CHAT = 4;
    public static final int EVENT_LIKE = 5;
    public static final int EVENT_DETAIL = 6;

    private final String TAG = "DateItemView";

    ItemDateBinding mBinding;
    /**
     * Nested adapter for the avatar strip, one per card; its data collection is cleared and
     * refilled on every bind.
     */
    DateInnerAvatarItemsAdapter mAdapter = new DateInnerAvatarItemsAdapter();
    private Context context;
    /**
     * The current user is read once, when the card's view is created. It stays null if no user
     * info existed then, and in that case the apply button is not hidden for the creator's own
     * dates.
     */
    private User myself = null;
    /**
     * The layout's original label text and colours are captured before any bind, so the status-1
     * branch can restore them on a recycled card that a status-9 bind had changed.
     */
    private CharSequence mSignUsersDefaultText;
    private ColorStateList mSignUsersDefaultColors;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_date, parent, false);

        // A horizontal strip with reverse layout, so the first sign-up user sits at the trailing
        // end and later users extend toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setReverseLayout(true);
        mBinding.rvMembers.setLayoutManager(layoutManager);
        // With the item animator removed, the notifyDataSetChanged refill on each bind redraws the
        // strip without animation.
        mBinding.rvMembers.setItemAnimator(null);

        mBinding.rvMembers.setAdapter(mAdapter);
        // Registered once per card; the listener sends getData() read at tap time.
        mAdapter.addEventListener(new DateInnerAvatarItemsAdapter.EventListener() {
            @Override
            public void onDateInnerAvatarItemViewEvent(@NonNull ItemEvent<DateUser> event) {
                // The tapped avatar is ignored; any avatar tap sends the same event as the
                // more-members icon.
                getEventHandler().sendEvent(new ItemEvent<>(EVENT_MORE_MEMBER_CLICKED, getData()));
            }
        });
        mSignUsersDefaultText = mBinding.tvSignUsers.getText();
        mSignUsersDefaultColors = mBinding.tvSignUsers.getTextColors();
        context = mBinding.getRoot().getContext();

        if (PridedexApplicationLike.getmUserInfo() != null)
            myself = PridedexApplicationLike.getmUserInfo().getUser();
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Date data) {
        try {
            setViewData(data);
        }catch (Exception e){
            // incomplete date data leaves the item partially bound
        }
    }

    private void setViewData(final Date data) {
        if (data == null)
            return;

        // Without a movie, the avatar and title are cleared explicitly so a recycled card does not
        // keep the previous date's cover.
        if(data.getMovie()!=null) {
            mBinding.ivUserAvatar.setImageURI(data.getMovie().getMovieCover());
            mBinding.tvUsername.setText(data.getMovie().getMovieNameCn());
        } else {
            mBinding.ivUserAvatar.setImageURI((Uri) null);
            mBinding.tvUsername.setText(null);
        }

        // createdAt must hold a numeric string: Long.parseLong feeds TimeUtils.formatRelativeTime
        // and throws NumberFormatException on anything else.
        mBinding.tvCreatTime.setText(context.getString(R.string.date_at, TimeUtils.formatRelativeTime(Long.parseLong(data.getCreatedAt()))));
        // Any nonzero withFriend value shows the with-friend icon.
        mBinding.ivWithFriend.setVisibility(data.getWithFriend() == 0 ? View.GONE : View.VISIBLE);

        // Status 9 hides the button, shows the ivDated badge and sets a fixed blue label. Status 1
        // hides both and restores the saved label defaults. Any other status shows the highlighted
        // sign-up count and may offer the apply button.
        if (data.getDateStatus() == 9) {
            mBinding.btnApply.setVisibility(View.GONE);
            mBinding.ivDated.setVisibility(View.VISIBLE);
            mBinding.tvSignUsers.setText("已匹配成功");
            mBinding.tvSignUsers.setTextColor(context.getResources().getColor(R.color.dark_sky_blue));
        } else if (data.getDateStatus() == 1) {
            mBinding.btnApply.setVisibility(View.GONE);
            mBinding.ivDated.setVisibility(View.GONE);
            mBinding.tvSignUsers.setText(mSignUsersDefaultText);
            mBinding.tvSignUsers.setTextColor(mSignUsersDefaultColors);
        } else {
            // The user count is both inserted into the literal and passed as the match. With 3
            // users, the label contains 3, and highlightMatches colours that "3" dark sky blue.
            mBinding.tvSignUsers.setText(
                    SpanUtils.highlightMatches(
                            context,
                            "已有" + data.getUsers().size() + "人报名",
                            "" + data.getUsers().size(),
                            context.getResources().getColor(R.color.dark_sky_blue),
                            0, 0));
            mBinding.ivDated.setVisibility(View.GONE);

            if (data.getUser() == null || data.getUser().getUserId() == null)
                mBinding.btnApply.setVisibility(View.GONE);
            // When the creator's id equals the current user's id, the button is hidden, so nobody
            // is offered to apply to their own date.
            if (myself != null && data.getUser().getUserId().equals(myself.getUserId()))
                mBinding.btnApply.setVisibility(View.GONE);
            else {
                mBinding.btnApply.setVisibility(View.VISIBLE);
                // Only signupStatus "0" gets the enabled coral ghost button; any other value shows
                // a disabled, filled button with the applied text.
                if (data.getSignupStatus().equals("0")) {
                    mBinding.btnApply.setText(R.string.fast_apply);
                    mBinding.btnApply.setBackgroundResource(R.drawable.bg_btn_coral_r6_ghost);
                    mBinding.btnApply.setTextColor(context.getResources().getColor(R.color.coral));
                    mBinding.btnApply.setEnabled(true);
                    // The adapter position is read at tap time, so it reflects any moves since
                    // this bind.
                    mBinding.btnApply.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_REQUEST_JOIN, getData(), getViewHolder().getAdapterPosition())));
                } else {
                    // Disabling alone stops taps; a listener from an earlier bind may stay
                    // attached, but it does not fire while the button is disabled.
                    mBinding.btnApply.setEnabled(false);
                    mBinding.btnApply.setText(R.string.applied);
                    mBinding.btnApply.setBackgroundResource(R.drawable.bg_btn_coral_r6);
                    mBinding.btnApply.setTextColor(context.getResources().getColor(R.color.white_two));
                }
            }
        }
        // Here ivMovie and tvMovieName show the creator's avatar and nickname; tapping ivMovie
        // sends EVENT_TO_PERSONAL_HOME with the Date.
        mBinding.ivMovie.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_TO_PERSONAL_HOME, getData())));
        mBinding.ivMovie.setImageURI(data.getUser().getUserHeadimgurlResource());
        mBinding.tvMovieName.setText(data.getUser().getUserNickname());
        // dateAt is parsed like createdAt and shown as relative time inside the appointment_at
        // string.
        mBinding.tvDateTime.setText(context.getString(R.string.appointment_at, TimeUtils.formatRelativeTime(Long.parseLong(data.getDateAt()))));
        mBinding.tvCinema.setText(data.getCinema().getCinemaName());
        mBinding.tvAddress.setText(data.getCinema().getPoiAddr());

        // A count of -1 hides the badge. Any other value, 0 included, is shown: for 4,
        // date_success_count is filled with "4" and that "4" is coloured pumpkin orange.
        if (data.getUser().getDateSuccessCount() == -1)
            mBinding.dateSuccessCount.setVisibility(View.GONE);
        else {
            mBinding.dateSuccessCount.setVisibility(View.VISIBLE);
            String userDateSuccessCount = String.valueOf(data.getUser().getDateSuccessCount());
            SpannableString spannableString = SpanUtils.highlightMatches(
                    context,
                    context.getString(R.string.date_success_count, userDateSuccessCount),
                    userDateSuccessCount,
                    context.getResources().getColor(R.color.pumpkin_orange),
                    0, 0);
            mBinding.dateSuccessCount.setText(spannableString);
        }

        // Gender 0 hides the icon and clears the name's drawable, 1 uses the boy icon, and any
        // other nonzero value uses the girl icon. The bounds are set by hand because
        // setCompoundDrawables draws with the drawable's existing bounds.
        if (data.getUser().getUserGender() != 0) {
            mBinding.ivUserGender.setVisibility(View.VISIBLE);
            Drawable sexDrawable = context.getResources().getDrawable(data.getUser().getUserGender() == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
            sexDrawable.setBounds(0, 0, sexDrawable.getMinimumWidth(), sexDrawable.getMinimumHeight());
            mBinding.tvMovieName.setCompoundDrawables(null, null, sexDrawable, null);
        } else {
            mBinding.ivUserGender.setVisibility(View.GONE);
            mBinding.tvMovieName.setCompoundDrawables(null, null, null, null);
        }

        // With sign-ups, the strip shows at most five avatars, and the more-members icon appears
        // only above five. For example, 8 users give avatars for users 0 to 4 plus ic_more_member,
        // while 3 users give three avatars and no icon.
        if (data.getUsers().size() > 0) {
            mBinding.tvSignUsers.setVisibility(View.VISIBLE);
            mBinding.ivMoreMember.setEnabled(true);
            mBinding.rvMembers.setVisibility(View.VISIBLE);
            mBinding.tvNoMember.setVisibility(View.INVISIBLE);
            if (data.getUsers().size() > 5) {
                mBinding.ivMoreMember.setVisibility(View.VISIBLE);
                mBinding.ivMoreMember.setImageResource(R.drawable.ic_more_member);
            } else
                mBinding.ivMoreMember.setVisibility(View.GONE);
            // The adapter's own collection is cleared and refilled in place, then
            // notifyDataSetChanged redraws the strip.
            ArrayList<ItemData> dateUsersArrayList = mAdapter.getDataCollection();
            dateUsersArrayList.clear();
            for (int i = 0; i < Math.min(5, data.getUsers().size()); i++)
                dateUsersArrayList.add(mAdapter.DateUser(data.getUsers().get(i)));

            mAdapter.notifyDataSetChanged();

            mBinding.ivMoreMember.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_MORE_MEMBER_CLICKED, getData())));
        } else {
            mBinding.ivMoreMember.setEnabled(true);
            mBinding.tvSignUsers.setVisibility(View.GONE);
            mBinding.rvMembers.setVisibility(View.INVISIBLE);
            mBinding.tvNoMember.setVisibility(View.VISIBLE);
            mBinding.ivMoreMember.setVisibility(View.VISIBLE);
            mBinding.ivMoreMember.setImageResource(R.drawable.ic_none_member);
        }
        // Tapping elsewhere on the card sends EVENT_DETAIL; child views with their own listeners
        // receive their own taps instead.
        mBinding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_DETAIL, getData())));
    }
}
