/*
 * Renders one reply as HTML and sends event code 2 with the comment and the click-time adapter
 * position when the text is tapped. The HTML starts with the author's nickname link. When the
 * author and the replied-to user have different ids, it adds the literal 回复 and the replied-to
 * user's link. A colon and the content follow. The HTML goes through the emoji helper into
 * commentDetailText. A no-underline span is then laid over the whole text, and link movement is
 * turned on.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.CommentDetailBinding;
import app.pridedex.android.social.backend.model.subject.Comment;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.subject.span.NoUnderlineSpan;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

import java.io.IOException;

public class CommentReplyItem extends RecyclerViewItemView<Comment> {
    private CommentDetailBinding binding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_comment_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull final Comment comment) {
        NoUnderlineSpan span = new NoUnderlineSpan();
        try {
            String html;
            // Compares ids with equals, so the author's id must not be null. For example, a user
            // replying to their own comment has equal ids and gets only one name before the colon.
            if (!comment.getUser().getUserId().equals(comment.getReUser().getUserId())) {
                html = DeepLinks.userLinkHtml(comment.getUser().getUserNickname())
                        + "回复"
                        + DeepLinks.userLinkHtml(comment.getReUser().getUserNickname())
                        + ": "
                        + comment.getCommentContent();
            } else {
                html = DeepLinks.userLinkHtml(comment.getUser().getUserNickname())
                        + ": "
                        + comment.getCommentContent();
            }
            // The emoji helper puts the text on the view itself. If it throws IOException, the
            // trace is only printed and the view keeps whatever text it had.
            com.tb.emoji.EmojiUtil.handlerEmojiText(binding.commentDetailText, Html.fromHtml(html),
                    PridedexApplicationLike.getAppContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // LinkMovementMethod lets the anchors from Html.fromHtml react to taps.
        binding.commentDetailText.setMovementMethod(LinkMovementMethod.getInstance());
        // The span runs from 0 to the full length, and the cast is made only when the view really
        // holds a Spannable.
        if (binding.commentDetailText.getText() instanceof Spannable) {
            Spannable s = (Spannable) binding.commentDetailText.getText();
            s.setSpan(span, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The position is read when the click happens, not at bind time, so it reflects any moves
        // since binding.
        binding.commentDetailText.setOnClickListener(view -> getEventHandler().sendEvent(
                new ItemEvent<>(2, comment, getViewHolder().getAdapterPosition())));
    }
}
