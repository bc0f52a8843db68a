/*
 * Binds one comment row: avatar, nickname with a gender icon, emoji-processed HTML content, a
 * praise count and a time line with an optional distance. The content is handled in three steps:
 * the emoji helper sets the text, then link movement is turned on, then a no-underline span covers
 * it. Three taps are forwarded to the event handler. The praise button sends code 0 with the
 * praise view, the whole row sends code 1 and the avatar sends code 2.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.PraiseItemBinding;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.subject.Comment;
import app.pridedex.android.social.ui.subject.span.NoUnderlineSpan;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.TimeUtils;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

import java.io.IOException;

public class SubjectCommentItem extends RecyclerViewItemView<Comment> {

    private PraiseItemBinding binding;


    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_subject_comment_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull final Comment comment) {
        User user = comment.getUser();
        // With a null user, the avatar, name and icon stay as a recycled view left them.
        if (user != null) {
            Drawable drawable;
            binding.ivHead.setImageURI(user.getUserHeadimgurlResource());
            binding.tvUsername.setText(user.getUserNickname());
            // Gender 1 and gender 2 each pick an icon; any other value clears the end drawable.
            if (user.getUserGender() == 1) {
                drawable = PridedexApplicationLike.getAppContext().getResources().getDrawable(R.drawable.ic_sex_boy);
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds take the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else if (user.getUserGender() == 2) {
                drawable = PridedexApplicationLike.getAppContext().getResources().getDrawable(R.drawable.ic_sex_girl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else {
                drawable = null;
            }
            // Puts the icon in the end slot; the start, top and bottom slots stay empty.
            binding.tvUsername.setCompoundDrawables(null, null, drawable, null);
        }

        try {
            com.tb.emoji.EmojiUtil.handlerEmojiText(binding.tvContent, Html.fromHtml(comment.getCommentContent()), PridedexApplicationLike.getAppContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        NoUnderlineSpan span = new NoUnderlineSpan();
        if (binding.tvContent.getText() instanceof Spannable) {
            Spannable s = (Spannable) binding.tvContent.getText();
            s.setSpan(span, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // A zero count shows as empty text rather than "0": for example, 0 gives "" and 5 gives
        // "5".
        binding.tvPraise.setText(comment.getPraiseCount() == 0 ? "" : ("" + comment.getPraiseCount()));
        binding.tvPraise.setSelected(comment.isPraiseFlag());
        String distance = "";
        // As with threads, the app location and the poi must both hold numeric strings, or
        // parseDouble throws.
        if (comment.getPoi() != null) {
            AMapInfo aMapInfo = PridedexApplicationLike.getaMapInfo();
            distance = CommonUtils.calculateDistance(Double.parseDouble(aMapInfo.getLatitude())
                    , Double.parseDouble(aMapInfo.getLongitude())
                    , Double.parseDouble(comment.getPoi().getLat())
                    , Double.parseDouble(comment.getPoi().getLng())
            );
        }
        // The line is the formatted time alone when there is no poi. Otherwise it is the time, " ·
        // " and the distance text.
        binding.tvTime.setText(TimeUtils.formatTimestamp(TimeUtils.parseToMillis(
                        comment.getCreatedAt(), ""), "")
                + (distance.isEmpty() ? "" : " · " + distance)
        );
        binding.tvPraise.setOnClickListener(view -> {
            getEventHandler().sendEvent(new ItemEvent<>(0, comment, binding.tvPraise));
        });
        binding.getRoot().setOnClickListener(view -> {
            getEventHandler().sendEvent(new ItemEvent<>(1, comment));
        });
        binding.ivHead.setOnClickListener(view -> {
            getEventHandler().sendEvent(new ItemEvent<>(2, comment));
        });
    }

}
