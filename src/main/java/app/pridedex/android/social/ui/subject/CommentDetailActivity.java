/*
 * Shows one comment with its replies and lets the user praise and reply. Every change goes through
 * the server and then calls loadReplies, which rewrites the header from the thread comment and
 * replaces the reply list, so the screen shows the last answer rather than local edits. reUserId,
 * set by tapping a reply, decides whom the next reply is addressed to, and it stays set after
 * sending.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.PraiseFlag;
import app.pridedex.android.social.backend.model.subject.Comment;
import app.pridedex.android.social.backend.model.subject.CommentDetail;
import app.pridedex.android.social.backend.model.subject.Comments;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.ItemListAdapter;
import app.pridedex.android.social.callback.ChatInputListener;
import app.pridedex.android.social.databinding.PostDetailBinding;
import app.pridedex.android.social.ui.subject.item.SubjectCommentItem;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.TimeUtils;

import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * One comment thread ("subjectId", "commentId" extras): the comment above its replies; tapping a
 * reply addresses the input to its author, and the input sends a reply in the thread to him.
 */
public class CommentDetailActivity extends BaseActivity {

    private PostDetailBinding mBinding;
    private String subjectId;
    /**
     * Read from the intent with a default of 0 and sent as the thread's comment id in every load,
     * praise and reply.
     */
    private int commentId;
    /**
     * Null until a reply is tapped. Once set, it is kept for every later reply until another reply
     * is tapped.
     */
    private String reUserId;
    /**
     * Shared with the adapter, so loadReplies clears and refills it in place.
     */
    private final List<Comment> replies = new ArrayList<>();

    /**
     * Event codes from SubjectCommentItem: 0 praises the tapped reply, 1 targets it for the next
     * reply, and 2 opens its author's page. Other codes are ignored.
     */
    private final ItemEventHandler<Comment> replyHandler = event -> {
        switch (event.getWhat()) {
            case 0:
                praise(event.getData().getCommentId());
                break;
            case 1:
                // The input hint is set to the reply author's nickname, and the author's id is
                // kept for the next reply.
                mBinding.inputView.setHintText(event.getData().getUser().getUserNickname());
                reUserId = event.getData().getUser().getUserId();
                break;
            case 2:
                getActivityRouter().openPersonalHomePage(this, event.getData().getUser().getUserId());
                break;
        }
    };

    /**
     * Declared after replies and replyHandler, which its initializer needs.
     */
    private final RecyclerView.Adapter adapter = new ItemListAdapter<Comment>(replies, replyHandler) {
        @Override
        protected RecyclerViewItemView<Comment> createItemView() {
            return new SubjectCommentItem();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);
        subjectId = getIntent().getStringExtra("subjectId");
        commentId = getIntent().getIntExtra("commentId", 0);
        mBinding.subjectText.setText("评论详情");
        mBinding.backButton.setOnClickListener(v -> finish());
        // The header praise toggles the thread comment itself, by the same path as a reply's
        // praise.
        mBinding.praiseText.setOnClickListener(v -> praise(commentId));
        mBinding.commentList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commentList.setAdapter(adapter);
        // Only sending text is handled; the emotion, function and voice callbacks do nothing.
        mBinding.inputView.setInputListener(new ChatInputListener() {
            @Override
            public void onEmotionClick() {
            }

            @Override
            public void onFunctionToggle(boolean isOpen) {
            }

            @Override
            public void onSendText(String text) {
                reply(text);
            }

            @Override
            public void onVoiceRecorded(String filePath, int length) {
            }
        });
        loadReplies();
    }

    private void loadReplies() {
        // One request fills both the header and the replies.
        getZmServices().getSubjectApi().getCommentDetail("1.0.0.3", subjectId, commentId, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<CommentDetail>(this) {
                    @Override
                    protected void onSuccess(CommentDetail detail) {
                        // Replies are cleared first, so a null answer or missing list leaves no
                        // reply rows but still refreshes.
                        replies.clear();
                        // The header is written only when the thread comment is present; otherwise
                        // the earlier header text stays.
                        if (detail != null && detail.getComment() != null) {
                            Comments thread = detail.getComment();
                            mBinding.avatar.setImageURI(thread.getUser().getUserHeadimgurlResource());
                            mBinding.usernameText.setText(thread.getUser().getUserNickname());
                            mBinding.contentText.setText(thread.getCommentContent());
                            mBinding.timeText.setText(TimeUtils.formatTimestamp(TimeUtils.parseToMillis(thread.getCreatedAt(), ""), ""));
                            // The count is shown through string concatenation, and the selected
                            // state follows the thread's praise flag.
                            mBinding.praiseText.setText("" + thread.getPraiseCount());
                            mBinding.praiseText.setSelected(thread.getPraiseFlag());
                        }
                        if (detail != null && detail.getComments() != null) {
                            replies.addAll(detail.getComments());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }.getObserver());
    }

    /** Praises or un-praises the thread's comment or a reply; the thread reloads with the counts the answer left. */
    private void praise(int id) {
        getZmServices().getSubjectApi().praiseSubject("1.0.0.3", subjectId, String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<PraiseFlag>(this) {
                    @Override
                    protected void onSuccess(PraiseFlag flag) {
                        // The PraiseFlag body is ignored, and all displayed state comes from the
                        // reload.
                        loadReplies();
                    }
                }.getObserver());
    }

    /**
     * Posts a multipart form with the version, subject, thread comment id and text. The reply
     * always goes under the thread comment, whichever row was tapped.
     */
    private void reply(String text) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", "1.0.0.3")
                .addFormDataPart("subjectId", subjectId)
                .addFormDataPart("commentId", String.valueOf(commentId))
                .addFormDataPart("commentContent", text);
        // Without a tapped reply no reUserId part is sent, so the reply is addressed only by
        // commentId.
        if (reUserId != null) {
            body.addFormDataPart("reUserId", reUserId);
        }
        getZmServices().getSubjectApi().createComment(body.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        // The input is reset only after the server accepted the reply, and then
                        // the thread is reloaded to show it.
                        mBinding.inputView.reset();
                        loadReplies();
                    }
                }.getObserver());
    }
}
