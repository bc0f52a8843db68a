/*
 * Binds one top-level comment thread: avatar and name, emoji-processed HTML content, a
 * time-and-distance line, a nested list of replies and a praise counter. Replies go into a nested
 * RecyclerView backed by a CommentDetailItemsAdapter that is rebuilt on every bind. Clicks in that
 * list are relayed to this item's event handler as code 2 with the parent thread. Other taps are
 * forwarded too: code 0 for the view-all text, 1 for praise and 3 for the avatar. Distance uses
 * the location held by PridedexApplicationLike, which must hold parseable coordinates whenever a
 * thread has a poi.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.CommentItemBinding;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.subject.Comment;
import app.pridedex.android.social.backend.model.subject.Comments;
import app.pridedex.android.social.ui.subject.span.NoUnderlineSpan;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.SpanUtils;
import app.pridedex.android.social.util.TimeUtils;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

import java.io.IOException;
import java.util.List;

public class CommentThreadItem extends RecyclerViewItemView<Comments> {
    private CommentItemBinding binding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull final Comments comments) {
        User user = comments.getUser();
        // With a null user, the avatar and name are left as they were, so a recycled view still
        // shows its earlier author.
        if (user != null) {
            binding.avatar.setImageURI(user.getUserHeadimgurlResource());
            binding.usernameText.setText(user.getUserNickname());
        }
        NoUnderlineSpan span = new NoUnderlineSpan();
        try {
            com.tb.emoji.EmojiUtil.handlerEmojiText(binding.commentText, Html.fromHtml(comments.getCommentContent()),
                    PridedexApplicationLike.getAppContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
        if (binding.commentText.getText() instanceof Spannable) {
            Spannable s = (Spannable) binding.commentText.getText();
            s.setSpan(span, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Stays empty when there is no poi, and that drops the separator from the time line.
        String distance = "";
        if(comments.getPoi()!=null) {
            AMapInfo aMapInfo = PridedexApplicationLike.getaMapInfo();
            // Double.parseDouble throws on a null or non-numeric string, so both the app location
            // and the poi need numeric lat and lng text.
            distance = CommonUtils.calculateDistance(Double.parseDouble(aMapInfo.getLatitude())
                    , Double.parseDouble(aMapInfo.getLongitude())
                    , Double.parseDouble(comments.getPoi().getLat())
                    , Double.parseDouble(comments.getPoi().getLng())
            );
        }
        // Without a poi the line is just the formatted time. Otherwise it is the time, then " · ",
        // then the text calculateDistance returned.
        binding.timeText.setText(TimeUtils.formatTimestamp(TimeUtils.parseToMillis(
                comments.getCreatedAt(), ""), "") + (distance.isEmpty() ? "" : " · " + distance));
        final List<Comment> commentList = comments.getComments();
        if (commentList != null && !commentList.isEmpty()) {
            // The view-all text appears only when there are two or more replies. The number it
            // shows comes from getCommentCount, not the list size, so it can be larger than the
            // replies listed.
            if (commentList.size() > 1) {
                binding.moreCommentText.setVisibility(View.VISIBLE);
                // highlightMatches colours the count substring inside the label with ugly_purple.
                binding.moreCommentText.setText(SpanUtils.highlightMatches(PridedexApplicationLike.getAppContext(),
                        "查看全部" + comments.getCommentCount() + "条回复》", comments.getCommentCount() + "", PridedexApplicationLike.getAppContext().getResources().getColor(R.color.ugly_purple), 0, 0));
                // Sends code 0 with the bound data and the adapter position read at click time.
                binding.moreCommentText.setOnClickListener(view -> getEventHandler().sendEvent(
                        new ItemEvent<>(0, getData(), getViewHolder().getAdapterPosition())));
            } else {
                binding.moreCommentText.setVisibility(View.GONE);
            }
            // A new adapter and layout manager replace the previous ones on each bind, so the
            // reply list never keeps rows from an earlier thread.
            CommentDetailItemsAdapter adapter = new CommentDetailItemsAdapter();
            binding.commentList.setLayoutManager(new LinearLayoutManager(PridedexApplicationLike.getAppContext()));
            binding.commentList.setAdapter(adapter);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(
                    1,
                    ContextCompat.getColor(PridedexApplicationLike.getAppContext(), R.color.dark),
                    ScreenUtils.dpToPx(PridedexApplicationLike.getAppContext(), 10),
                    0, 0, false);
            // add the divider only once, since the view may be rebound
            if (binding.commentList.getItemDecorationCount() > 0) {
                if (binding.commentList.getItemDecorationAt(0) == null) {
                    binding.commentList.addItemDecoration(itemDecoration);
                }
            } else {
                binding.commentList.addItemDecoration(itemDecoration);
            }

            // Each reply is wrapped by createItem and appended in list order.
            for (Comment comment : commentList) {
                adapter.getItems().add(adapter.createItem(comment));
            }
            // Both callbacks report code 2 with the parent thread, not the single reply.
            // onItemClick passes the nested position; onBind passes the ItemEvent's extra.
            adapter.addListener(new CommentDetailItemsAdapter.CommentDetailItemListener() {
                @Override
                public void onItemClick(final int position, Object c) {
                    getEventHandler().sendEvent(new ItemEvent<>(2, comments, position));
                }

                @Override
                public void onBind(@NonNull final ItemEvent<Comment> item) {
                    getEventHandler().sendEvent(new ItemEvent<>(2, comments, item.getExtra()));
                }
            });
        } else {
            // Only the view-all text is hidden here; the nested list is not touched.
            binding.moreCommentText.setVisibility(View.GONE);
        }
        // The selected state drives the praised look, and the count becomes text through
        // concatenation, so 0 shows as "0".
        binding.pressText.setSelected(comments.getPraiseFlag());
        binding.pressText.setText("" + comments.getPraiseCount());
        binding.pressText.setOnClickListener(view -> {
            // Passes the praise view itself as the event extra, alongside the thread.
            getEventHandler().sendEvent(new ItemEvent<>(1, comments, binding.pressText));
        });
        binding.avatar.setOnClickListener(view -> {
            getEventHandler().sendEvent(new ItemEvent<>(3, comments));
        });
    }
}
