/*
 * Lists the rooms the user has joined, paged and refreshable, in the same way as the created-rooms
 * list but with its own request and adapter. onCreateView inflates the layout, sets up the adapter
 * and list, then registers the click listener. The list widget drives load, and each returned room
 * is wrapped in a LiveModel before onRefresh or onLoadMore shows it. A row event with code 0 opens
 * the room through its deep link.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.backend.model.Live;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.LiveModel;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.room.items.RoomItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomJoinFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<Live> {

	private ParentRecyclerviewBinding mBinding;
	private RoomItemsAdapter mAdapter;
	private int page = 1;
	/**
	 * Page size sent with every load request.
	 */
	private int pageSize = 15;
	private List<LiveDetail> mLiveList = new ArrayList<>();


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.parent_recyclerview, container, false);
		// Order matters: setEvent adds a listener to mAdapter, which setRecyclerView creates.
		setRecyclerView();
		setEvent();
		return mBinding.getRoot();
	}

	private void setEvent() {
		mAdapter.addListener(new RoomItemsAdapter.ItemListener(){
			@Override
			public void onBind(@NonNull ItemEvent<LiveModel> item) {
				super.onBind(item);
				// Only event code 0 is acted on; any other code sent by a row is ignored.
				switch (item.getWhat()) {
					// open the room
					case 0:
						// The room id is read through the LiveModel wrapper, because this adapter
						// holds LiveModel items rather than bare LiveDetail.
						String roomDetailUrl = DeepLinks.roomDetailUrl(item.getData().getLiveDetail().getRoomId());
						Intent intent = new Intent();
						intent.setData(Uri.parse(roomDetailUrl));
						startActivity(intent);
						break;
				}
			}
		});
	}

	private void setRecyclerView() {
		mAdapter = new RoomItemsAdapter();
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.recyclerView.setAdapter(mAdapter);
		DividerItemDecoration itemDecoration = new DividerItemDecoration(
				1,
				ContextCompat.getColor(getContext(), R.color.dark_two),
				ScreenUtils.dpToPx(getContext(), 10.0F),
				0, 0, false
		);
		mBinding.recyclerView.addItemDecoration(itemDecoration);
		// Registers this fragment as the list's PageLoader, so its refresh and load-more actions
		// call load, onRefresh and onLoadMore.
		mBinding.recyclerView.setLoaderAndRefresh(this);
	}

	@Override
	public Observable<BaseResponse<Live>> load(int page) {
		// Fetches the given page of joined rooms, pageSize at a time, subscribed on the IO
		// scheduler so the network call stays off the main thread.
		return getZmServices().getLiveService().getJoinedLives("1.0.0.3", "1",page,pageSize)
		.subscribeOn(Schedulers.io());
	}

	@Override
	public void onRefresh(Live result) {
		// Clearing before adding makes a refresh replace every page shown so far with the fresh
		// result.
		mAdapter.getItems().clear();
		for(LiveDetail detail:result.getLives()){
			// Each LiveDetail is wrapped in a new LiveModel because RoomItemsAdapter's items are
			// typed on LiveModel.
			mAdapter.getItems().add(mAdapter.createItem(new LiveModel(detail)));
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onLoadMore(Live result) {
		// Appends the next page after the existing rows without clearing, then redraws the whole
		// list.
		for(LiveDetail detail:result.getLives()){
			mAdapter.getItems().add(mAdapter.createItem(new LiveModel(detail)));
		}
		mAdapter.notifyDataSetChanged();
	}
}
