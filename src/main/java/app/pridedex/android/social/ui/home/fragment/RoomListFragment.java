/*
 * Shows one list of live rooms as a two-column staggered grid, loaded in pages of 15. It
 * implements the recycler's PageLoader: load fetches a page for this fragment's room type,
 * onRefresh replaces the items and onLoadMore appends them. The first item is always a LiveModel
 * with no detail, added when the list is set up and again on every refresh. Tapping a room opens
 * it through its deep link, and a bus event of type 3 starts a new refresh.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.backend.model.Live;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.LiveModel;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.room.items.RoomItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;

public class RoomListFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<Live> {

    private ParentRecyclerviewBinding mBinding;
    /**
     * Page size sent with every load request.
     */
    private int pageSize = 15;
    private int roomType;
    private RoomItemsAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.parent_recyclerview, container, false);

        // getInt on a null Bundle throws, and the catch then falls back to the hot list. A Bundle
        // without the key returns 0 instead, with no exception.
        Bundle bundle = getArguments();
        try {
            roomType = bundle.getInt(RoomFragment.ROOM_TYPE);
        } catch (Exception e) {
            roomType = RoomFragment.ROOM_TYPE_HOT;
        }

        setRecyclerView();
        setEvent();

        return mBinding.getRoot();
    }

    private void setEvent() {
        mAdapter.addListener(new RoomItemsAdapter.ItemListener() {
            @Override
            public void onBind(@NonNull ItemEvent<LiveModel> holder) {
                super.onBind(holder);
                // Only event 0 is handled. It builds the room deep link from the presentation id
                // and starts an Intent carrying just that URI, so the system picks the activity
                // that handles it.
                switch (holder.getWhat()) {
                    case 0:
                        // Open the room through its deep link
                        String go_to_room = DeepLinks.roomDetailUrl(holder.getData().getLiveDetail().getPresentation().getPstnId());
                        Intent go_to_room_intent = new Intent();
                        go_to_room_intent.setData(Uri.parse(go_to_room));
                        startActivity(go_to_room_intent);
                        break;
                    default:

                        break;
                }
            }
        });
    }

    private void setRecyclerView() {
        mAdapter = new RoomItemsAdapter();
        // Seeds the leading item, which has no room detail, before any data has loaded.
        mAdapter.getItems().add(mAdapter.createItem(new LiveModel(roomType, null)));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
        new DividerItemDecoration(1,
                ContextCompat.getColor(getContext(), R.color.dark),
                ScreenUtils.dpToPx(getContext(), 10.0F), 0, 0, false);
        // Registers this fragment as the page loader; refresh_data calls the same method to
        // reload.
        mBinding.recyclerView.setLoaderAndRefresh(this);
    }

    @Subscribe
    public void refresh_data(BusEvent busEvent) {
        // Only type 3 triggers a reload; other event types are ignored.
        switch (busEvent.getType()) {
            case 3: {
                mBinding.recyclerView.setLoaderAndRefresh(this);
                break;
            }
        }
    }

    @Override
    public Observable<BaseResponse<Live>> load(int page) {
        // page and pageSize go straight into the request, and the call is subscribed on the io
        // scheduler.
        return getZmServices().getLiveService().getLiveList("1.0.0.3", "1", page, pageSize, roomType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public void onRefresh(Live response) {
        // Clears first and re-adds the leading item so it stays at index 0. For example, a page of
        // 15 rooms leaves 16 items.
        mAdapter.getItems().clear();
        mAdapter.getItems().add(mAdapter.createItem(new LiveModel(roomType, null)));
        for (LiveDetail liveDetail : response.getLives()) {
            mAdapter.getItems().add(mAdapter.createItem(new LiveModel(roomType, liveDetail)));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(Live response) {
        // Appends after the existing items without a leading item. A refresh of 15 followed by one
        // more page of 15 gives 31 items.
        for (LiveDetail liveDetail : response.getLives()) {
            mAdapter.getItems().add(mAdapter.createItem(new LiveModel(roomType, liveDetail)));
        }
        mAdapter.notifyDataSetChanged();
    }
}
