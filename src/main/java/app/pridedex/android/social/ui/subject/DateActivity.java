/*
 * Lists dates near the located position in pages, acting as the PageLoader of a
 * RefreshableRecyclerView. load builds each request from the stored filter fields and the
 * application's current coordinates. The widget hands each result to onRefresh or onLoadMore,
 * which fill the shared dates list behind the adapter. Filter values arrive on the bus from the
 * conditions screen and start a new refresh. Row taps and button presses come back through
 * onDateEvent, which opens other screens or sends a join request and redraws only that row.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Date1;
import app.pridedex.android.social.backend.model.wrapper.Dates;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.ItemListAdapter;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.date.DateConditionActivity;
import app.pridedex.android.social.ui.date.items.DateItemView;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Nearby dates, nearest first, paged from the located place, with a filter that opens the date
 * conditions and reloads with the ones confirmed there. A card opens the date, its organiser or its
 * members, and its button applies to join.
 */
public class DateActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Dates> {

    private ParentRecyclerviewWithToolbarBinding mBinding;
    /**
     * Backing list shared by the adapter, the page callbacks and the join reply. Every change to
     * it is followed by a notify call, so the adapter never draws a stale size.
     */
    private final List<Date> dates = new ArrayList<>();
    /**
     * Filter fields sent with every page request. They start at zero and city at null until a
     * condition event sets them, so the first load sends those defaults.
     */
    private int gender, minAge, maxAge, distance;
    private String city;

    private final ItemEventHandler<Date> dateHandler = this::onDateEvent;

    /**
     * The adapter reads dates directly, so what the screen shows after a notify call is whatever
     * that list then holds.
     */
    private final RecyclerView.Adapter adapter = new ItemListAdapter<Date>(dates, dateHandler) {
        @Override
        protected RecyclerViewItemView<Date> createItemView() {
            return new DateItemView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview_with_toolbar);
        mBinding.topbar.setTitle("附近约看");
        setSupportActionBar(mBinding.topbar);
        mBinding.topbar.setEndText("筛选");
        mBinding.topbar.getEndTv().setOnClickListener(v -> getActivityRouter().openDateCondition(this));
        mBinding.layoutContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutContent.recyclerView.setAdapter(adapter);
        // Registers this activity as the page loader and refreshes. The same call is made again
        // whenever the filter changes or event 0 arrives.
        mBinding.layoutContent.recyclerView.setLoaderAndRefresh(this);
    }

    /**
     * The conditions confirmed on the filter screen; event 0 (a date deleted) reloads as they stand.
     */
    @Subscribe
    public void onCondition(BusEvent event) {
        // A reload on type 0 does not return here, so the next check still decides whether the
        // event also carries new conditions.
        if (event.getType() == 0) {
            mBinding.layoutContent.recyclerView.setLoaderAndRefresh(this);
        }
        if (event.getType() != DateConditionActivity.REQUEST_CODE_CONDITION) {
            return;
        }
        // The map must hold all five keys, and the int casts unbox, so gender, minAge, maxAge and
        // distance must each be present as an Integer. The new values replace the old filter
        // entirely before the reload.
        Map map = (Map) event.getData();
        gender = (int) map.get("gender");
        minAge = (int) map.get("minAge");
        maxAge = (int) map.get("maxAge");
        city = (String) map.get("city");
        distance = (int) map.get("distance");
        mBinding.layoutContent.recyclerView.setLoaderAndRefresh(this);
    }

    private void onDateEvent(ItemEvent<Date> event) {
        Date date = event.getData();
        switch (event.getWhat()) {
            case DateItemView.EVENT_DETAIL:
                getActivityRouter().openDateDetail(this, date.getDateId());
                break;
            case DateItemView.EVENT_TO_PERSONAL_HOME:
                getActivityRouter().openPersonalHomePage(this, date.getUser().getUserId());
                break;
            case DateItemView.EVENT_MORE_MEMBER_CLICKED:
                // A date with no members opens nothing.
                if (date.getUsers().size() == 0) return;
                VOAppoint voAppoint = new VOAppoint();
                voAppoint.setUsers(date.getUsers());
                voAppoint.setUser(date.getUser());
                voAppoint.setDateId(date.getDateId());
                getActivityRouter().openDateMemberList(this, voAppoint, 88, 0);
                break;
            case DateItemView.EVENT_REQUEST_JOIN:
                // The extra is the row's adapter position. It is captured now so the reply
                // replaces the entry at that same index.
                int position = (Integer) event.getExtra();
                getZmServices().getDateService().joinDate("1.0.0.3", date.getDateId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(autoDisposable())
                        .subscribe(new ResponseObserver<Date1>(this) {
                            @Override
                            protected void onSuccess(Date1 joined) {
                                // The row is drawn again from the joined date, which shows "applied".
                                dates.set(position, joined.getDate());
                                adapter.notifyItemChanged(position);
                            }
                        }.getObserver());
                break;
        }
    }

    @Override
    public Observable<BaseResponse<Dates>> load(int page) {
        // Coordinates are read from the application's location info on every call, and the filter
        // fields are read as they stand at call time. A page fetched after a condition change
        // therefore uses the new filter.
        return getZmServices().getDateService()
                .getDates("1.0.0.3", PridedexApplicationLike.getaMapInfo().getLongitude(), PridedexApplicationLike.getaMapInfo().getLatitude(),
                        gender, minAge, maxAge, city, distance, page, 15)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Dates response) {
        // A refresh replaces the list. Clearing it and then reusing onLoadMore lets both paths
        // share one append-and-notify step.
        dates.clear();
        onLoadMore(response);
    }

    @Override
    public void onLoadMore(Dates response) {
        // Appends the page in the order the reply gives. notifyDataSetChanged redraws every row,
        // even though only the tail changed.
        dates.addAll(response.getDates());
        adapter.notifyDataSetChanged();
    }
}
