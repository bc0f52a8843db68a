/*
 * Shows one subject with its comment threads and sends new comments. The subject id comes from the
 * extra or, failing that, the deep link's subjectId query parameter, and every request uses it.
 * The post section reuses the feed's HomeSubjectItemView by pointing its binding at this layout's
 * include, so binding a ViewHomeSubject draws the post as the feed does. Post events and
 * comment-row events go to two handlers that open screens, praise, follow or start a report. After
 * a comment is sent, both the subject and the comments are loaded again.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.PraiseFlag;
import app.pridedex.android.social.backend.model.Resource;
import app.pridedex.android.social.backend.model.subject.Comments;
import app.pridedex.android.social.backend.model.subject.ResComment;
import app.pridedex.android.social.backend.model.subject.ViewHomeSubject;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.ItemListAdapter;
import app.pridedex.android.social.callback.ChatInputListener;
import app.pridedex.android.social.databinding.SubjectCommentBinding;
import app.pridedex.android.social.ui.subject.item.CommentThreadItem;
import app.pridedex.android.social.ui.subject.item.HomeSubjectItemView;
import app.pridedex.android.social.util.ResponseObserver;

import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.annotation.Subscribe;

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
    /**
     * Null if neither the extra nor the link query holds an id; the requests are still sent with
     * it.
     */
    private String subjectId;
    /**
     * Top-level comment threads, replaced in full on every load.
     */
    private final List<Comments> comments = new ArrayList<>();
    /** Set while the report screen opened by the post's "more" button is open; its reason comes back on the bus. */
    private boolean reporting;

    /**
     * Rows raise 0 and 2 to open the thread, 1 to praise with the count TextView as the extra, and
     * 3 to open the author's page.
     */
    private final ItemEventHandler<Comments> threadHandler = event -> {
        Comments thread = event.getData();
        switch (event.getWhat()) {
            case 0:
            case 2:
                getActivityRouter().openCommentDetail(this, subjectId, thread.getCommentId());
                break;
            case 1:
                // The comment id is sent as a string together with the subject id. The returned
                // flag then updates the row's own count view.
                praise(String.valueOf(thread.getCommentId()), (TextView) event.getExtra());
                break;
            case 3:
                getActivityRouter().openPersonalHomePage(this, thread.getUser().getUserId());
                break;
        }
    };

    /** The post's events from the feed row's HomeSubjectItemView, handled as the feed does; praise stays this screen's own. */
    private final ItemEventHandler<ViewHomeSubject> subjectHandler = event -> {
        HomeSubject subject = event.getData().getHomeSubject();
        switch (event.getWhat()) {
            case 0:
                praise(null, mBinding.subjectSection.tvPressCount);
                break;
            case 2:
                getActivityRouter().openSubjectCreate(this, subject);
                break;
            case 3:
                reporting = true;
                getActivityRouter().openReport(this);
                break;
            case 4:
                getActivityRouter().openPersonalHomePage(this, subject.getUser().getUserId());
                break;
            case 5:
                // The extra is an index into the photos being shown: the original's photos when
                // the post is a repost, otherwise the post's own.
                List<Resource> photos = subject.getRelay() != null ? subject.getRelay().getPhotos() : subject.getPhotos();
                getActivityRouter().openLargePicture(this, photos.get((Integer) event.getExtra()).getSubjectResource());
                break;
            case 6:
                getActivityRouter().openPlayMedia(this, subject, subject.getResourceType());
                break;
            case 9:
                follow(subject.getUser().getUserId());
                break;
        }
    };

    /** Binds the post section (the layout's item_subject include) with the feed row's own code. */
    private final HomeSubjectItemView subjectView = new HomeSubjectItemView() {
        @Override
        public View onCreateItemView(LayoutInflater inflater, ViewGroup parent) {
            // Instead of inflating a new view, this takes the include that is already inflated.
            // Binding then draws straight into the views on screen.
            binding = mBinding.subjectSection;
            return binding.getRoot();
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
        // A deep link carries the id as a query parameter. When both are present, the extra wins.
        if (subjectId == null && getIntent().getData() != null) {
            subjectId = getIntent().getData().getQueryParameter("subjectId");
        }
        mBinding.subjectSection.back.setOnClickListener(v -> finish());
        // This runs before loadSubject, whose reply binds through subjectView and reports its
        // events to subjectHandler.
        subjectView.onCreateViewHolder(null, subjectHandler, (ViewGroup) mBinding.getRoot());
        mBinding.commentList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commentList.setAdapter(adapter);
        // Only sending text is handled; the other input callbacks do nothing.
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
        // The two loads run independently, so either part can appear first.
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
                        // A null subject leaves the section as it is. The subject is wrapped with
                        // this activity before it is handed to the item view.
                        subjectView._onBindData(new ViewHomeSubject(SubjectDetailActivity.this, subject));
                    }
                }.getObserver());
    }

    private void loadComments() {
        // A single request; no further pages of comments are asked for.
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
                            // The shown count moves by one in the direction of the returned flag
                            // instead of being reloaded. For example, a view showing 7 becomes 8
                            // when the flag is true and 6 when it is false. The text must be a
                            // plain integer for parseInt.
                            pressView.setText("" + (Integer.parseInt(pressView.getText().toString()) + (flag.isPraiseFlag() ? 1 : -1)));
                            pressView.setSelected(flag.isPraiseFlag());
                        }
                    }
                }.getObserver());
    }

    /**
     * The reply's follow flag gives the new state, so the same call both follows and unfollows.
     */
    private void follow(String userId) {
        getZmServices().getRelationApi().follow("1.0.0.3", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Date2>(this) {
                    @Override
                    protected void onSuccess(Date2 date2) {
                        if (date2 != null) {
                            showTextToast(date2.isFollow() ? "已关注" : "已取消关注");
                        }
                    }
                }.getObserver());
    }

    /** Back from the report screen: as on the feed, a reason not picked there leaves nothing pending. */
    @Override
    protected void onResume() {
        super.onResume();
        reporting = false;
    }

    /** The reason chosen on the report screen, sent for this subject as the feed does. */
    @Subscribe
    public void report(String reason) {
        // Reasons posted while no report was started from this screen are ignored. The flag is
        // cleared before sending, so one reason sends exactly one report.
        if (!reporting) {
            return;
        }
        reporting = false;
        getZmServices().getSubjectApi().reportContent("1.0.0.3", reason, subjectId, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        showTextToast("举报成功");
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
                        // The input is cleared only after the server accepts the comment, so text
                        // that fails to send stays for another try. Both loads then refresh the
                        // counts and the list.
                        mBinding.inputView.reset();
                        loadSubject();
                        loadComments();
                    }
                }.getObserver());
    }
}
