/*
 * Shows the current user's appointments as a paged, refreshable list in one of two modes, picked
 * by the "type" argument. 0 lists appointments the user published, and any other value lists ones
 * the user joined. The fragment is the list's page loader: the RefreshableRecyclerView calls load
 * with a page number, then passes the response body to onRefresh or onLoadMore, and changeData
 * turns each VOAppoint into an adapter item. Item clicks come back through adapter listeners and
 * open member lists, chats or appointment details. Bus events make the list reload.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.Constants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.databinding.FragmentMyAppointBinding;
import app.pridedex.android.social.backend.model.profile.DOAppoint;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.profile.item.MyLaunchDateItemsAdapter;
import app.pridedex.android.social.ui.profile.item.MySignDateItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;


public class MyAppointFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<DOAppoint> {

    /**
     * The launch value 0 is tested as a literal in onCreateView, setAdapter, load and changeData,
     * so every other value, including 1, takes the sign branch.
     */
    public static final int APPOINT_TYPE_LAUNCH = 0;
    public static final int APPOINT_TYPE_SIGN = 1;
    private FragmentMyAppointBinding mBinding;
    private int type;
    /**
     * Both adapters are created and both get listeners, but setAdapter attaches only the one
     * matching type, and changeData fills only that one.
     */
    private MySignDateItemsAdapter signDateItemsAdapter = new MySignDateItemsAdapter();
    private MyLaunchDateItemsAdapter launchDateItemsAdapter = new MyLaunchDateItemsAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_appoint, container, false);
        // Java assertions are normally off at runtime, so a fragment with no arguments fails on
        // the next line instead; a missing "type" key reads as 0, the launch mode.
        assert getArguments() != null;
        type = getArguments().getInt("type");
        // Only the button label depends on the mode; in both modes the button opens the date
        // creation screen with the root view's context.
        mBinding.tvLaunchDate.setText(type == 0 ? "我要发布" : "发起约会");
        mBinding.tvLaunchDate.setOnClickListener(v -> this.getActivityRouter().openDateCreation(mBinding.getRoot().getContext()));
        setAdapter();
        return mBinding.getRoot();
    }

    @Subscribe
    public void refresh_data(BusEvent busEvent) {
        // Both event types lead to the same action: this fragment is registered again as the
        // loader and a refresh is started.
        if (busEvent.getType() == Constants.BUS_DATE_REFRESH) {
            mBinding.recyclerView.setLoaderAndRefresh(this);
        } else if (busEvent.getType() == Constants.BUS_DATE_CHOSE) {
            mBinding.recyclerView.setLoaderAndRefresh(this);
        }
    }

    private void setAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (type == 0) {
            mBinding.recyclerView.setAdapter(launchDateItemsAdapter);
        } else {
            mBinding.recyclerView.setAdapter(signDateItemsAdapter);
        }
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1, ContextCompat.getColor(getContext(), R.color.dark),
                getResources().getDimensionPixelSize(R.dimen.d20), 0, 0, false);
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Loading starts only after the layout manager and adapter are attached, so the first
        // onRefresh has a list to fill.
        mBinding.recyclerView.setLoaderAndRefresh(this);
        launchDateItemsAdapter.addListener(new MyLaunchDateItemsAdapter.ItemListener() {
            @Override
            public void onAppointBind(@NonNull ItemEvent<VOAppoint> item) {
                // Code 1 does nothing when there is no data or no users; otherwise it opens the
                // member list with the item, the fixed value 9 and the extra, which must be an
                // Integer or the cast throws.
                if (item.getWhat() == 1) {
                    if (item.getData() == null || item.getData().getUsers().size() == 0) return;
                    MyAppointFragment.this.getActivityRouter().openDateMemberList(MyAppointFragment.this.getContext(), item.getData(), 9, (Integer) item.getExtra());
                } else if (item.getWhat() == 4) {
                    if (item.getExtra() == null) return;
                    MyAppointFragment.this.getActivityRouter().openChat(MyAppointFragment.this.getContext(), item.getExtra().toString());
                } else if (item.getWhat() == 6) {
                    MyAppointFragment.this.getActivityRouter().openDateDetail(MyAppointFragment.this.getContext(), item.getData().getDateId());
                }
            }
        });

        signDateItemsAdapter.addListener(new MySignDateItemsAdapter.ItemListener() {
            @Override
            public void onAppointBind(@NonNull ItemEvent<VOAppoint> item) {
                if (item.getWhat() == 1) {
                    if (item.getData() == null || item.getData().getUsers().size() == 0) return;
                    // Unlike the launch listener, this one passes the member list a new VOAppoint
                    // that carries only the users and the date id, not the item's own object.
                    VOAppoint voAppoint = new VOAppoint();
                    voAppoint.setUsers(item.getData().getUsers());
                    voAppoint.setDateId(item.getData().getDateId());
                    MyAppointFragment.this.getActivityRouter().openDateMemberList(MyAppointFragment.this.getContext(), voAppoint, 9, (Integer) item.getExtra());
                } else if (item.getWhat() == 4) {
                    if (item.getExtra() == null) return;
                    MyAppointFragment.this.getActivityRouter().openChat(MyAppointFragment.this.getContext(), item.getExtra().toString());
                } else if (item.getWhat() == 6) {
                    MyAppointFragment.this.getActivityRouter().openDateDetail(MyAppointFragment.this.getContext(), item.getData().getDateId());
                }
            }
        });
    }

    @Override
    public Observable<BaseResponse<DOAppoint>> load(int page) {
        Observable<BaseResponse<DOAppoint>> observable = null;
        // Both requests ask for 15 rows of the given page, and the work runs on the io scheduler
        // once the list subscribes.
        if (type == 0) {
            observable = getZmServices().getProfileApi().getActivities("1.0.0.3",
                    15, page, 1);
        } else {
            observable = getZmServices().getProfileApi().getJoinedActivities("1.0.0.3",
                    15, page, 1);
        }
        return observable.subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(DOAppoint data) {
        changeData(data, true);
    }

    @Override
    public void onLoadMore(DOAppoint data) {
        changeData(data, false);
    }

    private void changeData(DOAppoint data, boolean isRefresh) {
        // Refresh clears before appending. A refresh with 3 dates leaves 3 rows, and a load-more
        // with 3 more then gives 6. notifyDataSetChanged redraws the whole list.
        if (type == 0) {
            // 清空
            if (isRefresh) {
                this.launchDateItemsAdapter.getItems().clear();
            }
            for (VOAppoint item : data.getDates()) {
                ItemData itemView = this.launchDateItemsAdapter.createAppointItem(item);
                this.launchDateItemsAdapter.getItems().add(itemView);
            }
            this.launchDateItemsAdapter.notifyDataSetChanged();
        } else {
            // 清空
            if (isRefresh) {
                this.signDateItemsAdapter.getItems().clear();
            }
            for (VOAppoint item : data.getDates()) {
                ItemData itemView = this.signDateItemsAdapter.createAppointItem(item);
                this.signDateItemsAdapter.getItems().add(itemView);
            }
            this.signDateItemsAdapter.notifyDataSetChanged();
        }
    }
}
