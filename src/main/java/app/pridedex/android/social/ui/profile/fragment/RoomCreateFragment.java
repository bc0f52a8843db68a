/*
 * Shows the user's own created rooms in a paged list that can be refreshed. onCreateView inflates
 * the layout, builds the adapter and list, then registers the item listener. The list widget calls
 * load with a page number and hands each response to onRefresh or onLoadMore, which rebuild or
 * extend the adapter's items. Events from the rows either share a room link or open the room
 * through its deep link.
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
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.share.ShareHelper;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.backend.model.Live;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.room.items.RoomCreateItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomCreateFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<Live> {

	private ParentRecyclerviewBinding mBinding;
	private RoomCreateItemsAdapter mAdapter;
	private int page = 1;
	/**
	 * Number of rooms requested per page in load.
	 */
	private int pageSize = 15;
	private List<LiveDetail> mLiveList = new ArrayList<>();


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.parent_recyclerview, container, false);
		// setRecyclerView must run before setEvent, since setEvent registers on mAdapter, which
		// stays null until setRecyclerView creates it.
		setRecyclerView();
		setEvent();
		return mBinding.getRoot();
	}

	private void setEvent() {
		mAdapter.addListener(new RoomCreateItemsAdapter.ItemListener(){
			@Override
			public void onBind(@NonNull ItemEvent<LiveDetail> item) {
				super.onBind(item);
				// The value from item.getWhat() picks the action: 0 shares the room link and 1 opens the
				// room; any other value does nothing.
				switch (item.getWhat()) {
					// share the room link
					case 0:
						// Both cases build the same deep link from the row's room id. Sharing
						// passes the link to ShareHelper, which takes the hosting activity cast to
						// BaseActivity, so the cast fails with ClassCastException in any other
						// host.
						String shareRoomDetailUrl = DeepLinks.roomDetailUrl(item.getData().getRoomId());
						ShareHelper mShareHelper = new ShareHelper((BaseActivity) getActivity());
						mShareHelper.handleAction(R.layout.activity_open_room, 80, 1, shareRoomDetailUrl);
						break;
					// open the room
					case 1:
						String roomDetailUrl = DeepLinks.roomDetailUrl(item.getData().getRoomId());
						// An intent with only a URI set goes to whichever activity handles the
						// room deep link; startActivity throws ActivityNotFoundException if none
						// does.
						Intent intent = new Intent();
						intent.setData(Uri.parse(roomDetailUrl));
						startActivity(intent);
						break;
				}
			}
		});
	}

	private void setRecyclerView() {
		mAdapter = new RoomCreateItemsAdapter();
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.recyclerView.setAdapter(mAdapter);
		// Adds a dark_two divider between rows, with 10 dp converted to pixels for the screen's
		// density.
		DividerItemDecoration itemDecoration = new DividerItemDecoration(
				1,
				ContextCompat.getColor(getContext(), R.color.dark_two),
				ScreenUtils.dpToPx(getContext(), 10.0F),
				0, 0, false
		);
		mBinding.recyclerView.addItemDecoration(itemDecoration);
		// Registers this fragment as the list's PageLoader, so refresh and load-more gestures call
		// back into load, onRefresh and onLoadMore.
		mBinding.recyclerView.setLoaderAndRefresh(this);
	}

	@Override
	public Observable<BaseResponse<Live>> load(int page) {
		// Requests the given page of the user's rooms, pageSize at a time. subscribeOn puts the
		// request on the RxJava IO scheduler so it does not run on the main thread. The page
		// argument is sent, not the page field.
		return getZmServices().getLiveService().getMyLives("1.0.0.3", "1",page,pageSize)
		.subscribeOn(Schedulers.io());
	}

	@Override
	public void onRefresh(Live result) {
		// A refresh replaces the list: the old rows are cleared first, so with 30 rows shown and a
		// refresh returning 15, the list ends with 15.
		mAdapter.getItems().clear();
		for(LiveDetail detail:result.getLives()){
			mAdapter.getItems().add(mAdapter.createItem(detail));
		}
		// notifyDataSetChanged rebinds every visible row, since the exact changed range is not
		// tracked.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onLoadMore(Live result) {
		// Load-more appends without clearing, so a first page of 15 and a second of 15 leave 30
		// rows in response order.
		for(LiveDetail detail:result.getLives()){
			mAdapter.getItems().add(mAdapter.createItem(detail));
		}
		mAdapter.notifyDataSetChanged();
	}
}
