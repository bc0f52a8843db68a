/*
 * Shows one subject type's feed in a paged list and turns taps on its rows into actions.
 * onCreateView wires the shared adapter to the list and hands this fragment to the list as its
 * page loader. The list then calls load for a page and passes the result to onRefresh or
 * onLoadMore, which rebuild or extend the adapter's items. Row events arrive in onSubjectEvent and
 * either open another screen or send a praise, follow or report request; the answer updates the
 * row or shows a toast. Reporting takes two steps: a row stores reportSubject and opens the report
 * screen, and the chosen reason later arrives through report.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.PraiseFlag;
import app.pridedex.android.social.backend.model.Resource;
import app.pridedex.android.social.backend.model.Subjects;
import app.pridedex.android.social.backend.model.subject.ViewHomeSubject;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.ui.subject.item.SubjectItemsAdapter;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * One page of the subject feed: the timeline of one subject type, paged 15 at a time. Taps open the
 * subject, its author, its media, a repost or a report; praise and follow are sent at once.
 */
public class SubjectFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<Subjects> {

    private ParentRecyclerviewBinding mBinding;
    /**
     * Made once per fragment instance, so its items outlive a destroyed and rebuilt view;
     * onCreateView attaches it to each new list.
     */
    private final SubjectItemsAdapter mAdapter = new SubjectItemsAdapter();
    /**
     * Timeline type sent with every load; it stays 0 until filterSubject sets it.
     */
    private int subjectType;
    /**
     * The subject whose "more" button opened the report screen; the reason chosen there comes back
     * on the bus.
     */
    private HomeSubject reportSubject;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.parent_recyclerview, container, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.addListener(new SubjectItemsAdapter.SubjectItemListener() {
            @Override
            public void onEvent(@NonNull ItemEvent<ViewHomeSubject> event) {
                onSubjectEvent(event);
            }
        });
        // Registers this fragment as the loader and refreshes, so the list starts loading as soon
        // as the view exists.
        mBinding.recyclerView.setLoaderAndRefresh(this);
        return mBinding.getRoot();
    }

    /**
     * Shows the timeline of the given subject type; a page already on screen reloads from page 1.
     */
    public void filterSubject(int subjectType) {
        this.subjectType = subjectType;
        // Before onCreateView there is no list yet; the stored type is then used by the refresh
        // that onCreateView starts.
        if (mBinding != null) {
            mBinding.recyclerView.setLoaderAndRefresh(this);
        }
    }

    /**
     * Dispatches on the event's what code; codes with no case here, such as 7 and 8, are ignored.
     */
    private void onSubjectEvent(ItemEvent<ViewHomeSubject> event) {
        HomeSubject subject = event.getData().getHomeSubject();
        switch (event.getWhat()) {
            case 0:
                // The extra is a map whose "press" entry is the row's praise TextView, which is
                // updated once the server answers.
                praise(subject, (TextView) ((Map) event.getExtra()).get("press"));
                break;
            case 1:
                getActivityRouter().openSubjectDetail(getContext(), subject.getSubjectId());
                break;
            case 2:
                getActivityRouter().openSubjectCreate(getContext(), subject);
                break;
            case 3:
                // Remembered so that the reason the report screen posts back can be matched to
                // this subject.
                reportSubject = subject;
                getActivityRouter().openReport(getContext());
                break;
            case 4:
                getActivityRouter().openPersonalHomePage(getContext(), subject.getUser().getUserId());
                break;
            case 5:
                // A repost shows the reposted subject's photos, so the tapped index is looked up
                // there, otherwise in the subject's own photos; the extra holds the index, so 2
                // opens the third photo.
                List<Resource> photos = subject.getRelay() != null ? subject.getRelay().getPhotos() : subject.getPhotos();
                getActivityRouter().openLargePicture(getContext(), photos.get((Integer) event.getExtra()).getSubjectResource());
                break;
            case 6:
                getActivityRouter().openPlayMedia(getContext(), subject, subject.getResourceType());
                break;
            case 9:
                follow(subject.getUser().getUserId());
                break;
        }
    }

    private void praise(HomeSubject subject, TextView pressView) {
        // The server toggles the praise and returns the new state; the local count is adjusted to
        // match rather than fetched again.
        getZmServices().getSubjectApi().praiseSubject("1.0.0.3", subject.getSubjectId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<PraiseFlag>(getContext()) {
                    @Override
                    protected void onSuccess(PraiseFlag flag) {
                        if (flag != null) {
                            // Example: with a count of 7, a reply saying praised gives 8 and a
                            // reply saying not praised gives 6. A null reply leaves the row
                            // unchanged.
                            subject.setPraiseCount(subject.getPraiseCount() + (flag.isPraiseFlag() ? 1 : -1));
                            subject.setPraiseFlag(flag.isPraiseFlag());
                            pressView.setSelected(flag.isPraiseFlag());
                            pressView.setText("" + subject.getPraiseCount());
                        }
                    }
                }.getObserver());
    }

    private void follow(String userId) {
        getZmServices().getRelationApi().follow("1.0.0.3", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Date2>(getContext()) {
                    @Override
                    protected void onSuccess(Date2 date2) {
                        if (date2 != null) {
                            // The toast text depends on whether the reply says the user is now
                            // followed or no longer followed.
                            showTextToast(date2.isFollow() ? "已关注" : "已取消关注");
                        }
                    }
                }.getObserver());
    }

    /**
     * Back from the report screen: a reason picked there has reached {@link #report} by now, so
     * one left unpicked leaves no subject pending for another screen's report.
     */
    @Override
    public void onResume() {
        super.onResume();
        reportSubject = null;
    }

    /**
     * The reason chosen on the report screen, sent for the subject that opened it.
     */
    @Subscribe
    public void report(String reason) {
        // Ignores reasons posted on the bus when no row of this fragment opened the report screen.
        if (reportSubject == null) {
            return;
        }
        String id = reportSubject.getSubjectId();
        // Cleared before the request, so a second reason posted for the same report screen is not
        // sent again.
        reportSubject = null;
        getZmServices().getSubjectApi().reportContent("1.0.0.3", reason, id, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(Object data) {
                        showTextToast("举报成功");
                    }
                }.getObserver());
    }

    @Override
    public Observable<BaseResponse<Subjects>> load(int page) {
        // Fetches 15 subjects of the current type per page; only the subscription is moved to the
        // io thread, and no observing thread is set here.
        return getZmServices().getSubjectApi().getTimeline("1.0.0.3", page, 15, subjectType)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Subjects response) {
        // A refresh replaces the list: the old rows are removed, then the new page is appended
        // through onLoadMore.
        mAdapter.getItems().clear();
        onLoadMore(response);
    }

    @Override
    public void onLoadMore(Subjects response) {
        // A page whose subjects are null adds no rows but still notifies the adapter.
        if (response.getSubjects() != null) {
            for (HomeSubject subject : response.getSubjects()) {
                mAdapter.getItems().add(mAdapter.createItem(new ViewHomeSubject(getContext(), subject)));
            }
        }
        // A full notify, because rows were either appended or cleared and refilled.
        mAdapter.notifyDataSetChanged();
    }
}
