package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.PraiseFlag;
import app.pridedex.android.social.backend.model.subject.Comments;
import app.pridedex.android.social.backend.model.subject.ResComment;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.ItemListAdapter;
import app.pridedex.android.social.callback.ChatInputListener;
import app.pridedex.android.social.databinding.SubjectCommentBinding;
import app.pridedex.android.social.ui.subject.item.CommentThreadItem;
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
 * A subject with its comment threads; the input bar below sends a new comment. Opened with the
 * "subjectId" extra or the subject deep link.
 */
public class SubjectDetailActivity extends BaseActivity {

    private SubjectCommentBinding mBinding;
    private String subjectId;
    private final List<Comments> comments = new ArrayList<>();

    private final ItemEventHandler<Comments> threadHandler = event -> {
        Comments thread = event.getData();
        switch (event.getWhat()) {
            case 0:
            case 2:
                getActivityRouter().openCommentDetail(this, subjectId, thread.getCommentId());
                break;
            case 1:
                praise(String.valueOf(thread.getCommentId()), (TextView) event.getExtra());
                break;
            case 3:
                getActivityRouter().openPersonalHomePage(this, thread.getUser().getUserId());
                break;
        }
    };

    private final RecyclerView.Adapter adapter = new ItemListAdapter<Comments>(comments, threadHandler) {
        @Override
        protected RecyclerViewItemView<Comments> createItemView() {
            return new CommentThreadItem();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subject_detail);
        subjectId = getIntent().getStringExtra("subjectId");
        if (subjectId == null && getIntent().getData() != null) {
            subjectId = getIntent().getData().getQueryParameter("subjectId");
        }
        mBinding.subjectSection.back.setOnClickListener(v -> finish());
        mBinding.commentList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commentList.setAdapter(adapter);
        mBinding.inputView.setInputListener(new ChatInputListener() {
            @Override
            public void onEmotionClick() {
            }

            @Override
            public void onFunctionToggle(boolean isOpen) {
            }

            @Override
            public void onSendText(String text) {
                comment(text);
            }

            @Override
            public void onVoiceRecorded(String filePath, int length) {
            }
        });
        loadSubject();
        loadComments();
    }

    private void loadSubject() {
        getZmServices().getSubjectApi().getSubjectDetail("1.0.0.3", subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<HomeSubject>(this) {
                    @Override
                    protected void onSuccess(HomeSubject subject) {
                        if (subject == null) {
                            return;
                        }
                        if (subject.getUser() != null) {
                            mBinding.subjectSection.ivHead.setImageURI(subject.getUser().getUserHeadimgurlResource());
                            mBinding.subjectSection.tvUsername.setText(subject.getUser().getUserNickname());
                        }
                        mBinding.subjectSection.tvContent.setText(subject.getSubjectContent());
                        mBinding.subjectSection.tvTime.setText(TimeUtils.formatRelativeTime(TimeUtils.parseToMillis(subject.getCreatedAt(), "")));
                        mBinding.subjectSection.tvPressCount.setText("" + subject.getPraiseCount());
                        mBinding.subjectSection.tvPressCount.setSelected(subject.getPraiseFlag());
                        mBinding.subjectSection.tvPressCount.setOnClickListener(v -> praise(null, mBinding.subjectSection.tvPressCount));
                        mBinding.subjectSection.tvCommentCount.setText("" + subject.getCommentCount());
                        mBinding.subjectSection.tvShareCount.setText("" + subject.getRelayCount());
                    }
                }.getObserver());
    }

    private void loadComments() {
        getZmServices().getSubjectApi().getComments("1.0.0.3", subjectId, 0, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<ResComment>(this) {
                    @Override
                    protected void onSuccess(ResComment resComment) {
                        comments.clear();
                        if (resComment != null && resComment.getComments() != null) {
                            comments.addAll(resComment.getComments());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }.getObserver());
    }

    /** Praises or un-praises the subject (commentId null) or one of its comments. */
    private void praise(String commentId, TextView pressView) {
        getZmServices().getSubjectApi().praiseSubject("1.0.0.3", subjectId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<PraiseFlag>(this) {
                    @Override
                    protected void onSuccess(PraiseFlag flag) {
                        if (flag != null) {
                            pressView.setText("" + (Integer.parseInt(pressView.getText().toString()) + (flag.isPraiseFlag() ? 1 : -1)));
                            pressView.setSelected(flag.isPraiseFlag());
                        }
                    }
                }.getObserver());
    }

    private void comment(String text) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", "1.0.0.3")
                .addFormDataPart("subjectId", subjectId)
                .addFormDataPart("commentContent", text)
                .build();
        getZmServices().getSubjectApi().createComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        mBinding.inputView.reset();
                        loadSubject();
                        loadComments();
                    }
                }.getObserver());
    }
}
