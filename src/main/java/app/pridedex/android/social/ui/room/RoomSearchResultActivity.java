/*
 * Lists live rooms matching a search keyword in a pull-to-refresh list and opens a room when one
 * is tapped. onCreate reads the keyword from the intent, then builds the list in setRecyclerView.
 * Only after that does it attach the click listener in setEvent, which needs the adapter that
 * setRecyclerView creates. As the list's PageLoader, load fetches one page of results for the
 * keyword. onRefresh then replaces the rows, while onLoadMore appends them.
 */
package app.pridedex.android.social.ui.room;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityRoomSearchResultBinding;
import app.pridedex.android.social.backend.model.Live;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.LiveModel;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.room.items.RoomItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import com.evernote.android.state.StateSaver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class RoomSearchResultActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Live>{

    private ActivityRoomSearchResultBinding mBinding;

    private RefreshableRecyclerView recyclerView;

    private RoomItemsAdapter mAdapter;

    /**
     * Sent as the search term by load. The empty default survives only if reading the intent
     * throws, since a missing extra yields null.
     */
    private String mKeyword = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_room_search_result);


        try {

            mKeyword = getIntent().getStringExtra("keyword");
            mBinding.tvSearch.setText(mKeyword);
        } catch (Exception e) {
        }

        // Tapping the bar goes back to the search screen, passing 2 and null to openSearch.
        mBinding.searchBar.setOnClickListener(v -> getActivityRouter().openSearch(this,2,null));
        mBinding.ivBack.setOnClickListener(view -> finish());
        setRecyclerView();
        setEvent();

    }

    private void setEvent() {

        mAdapter.addListener(new RoomItemsAdapter.ItemListener(){
            @Override
            public void onBind(@NonNull ItemEvent<LiveModel> item) {
                super.onBind(item);
                // Only event 0 is handled. It builds the room's deep-link URL and starts an
                // implicit intent carrying just that URI, so the system resolves the target screen
                // from the link.
                switch(item.getWhat()) {
                    case 0:
                        String roomUrl = DeepLinks.roomDetailUrl(item.getData().getLiveDetail().getRoomId());
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(roomUrl));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void setRecyclerView() {

        mAdapter = new RoomItemsAdapter();
        recyclerView = (RefreshableRecyclerView)mBinding.getRoot().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // A one-unit divider in dark_two, with 10 dp converted to pixels for the current screen
        // density.
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(1, ContextCompat.getColor(this,R.color.dark_two),
                        ScreenUtils.dpToPx(this, 10.0F), 0, 0, false);
        recyclerView.addItemDecoration(itemDecoration);

        // Registers this activity as the loader, so the list calls load and then onRefresh or
        // onLoadMore.
        recyclerView.setLoaderAndRefresh(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public Observable<BaseResponse<Live>> load(int page) {
        // Requests pages of 15 for mKeyword, subscribing on the io scheduler; results are not
        // moved to the main thread here.
        return getZmServices().getLiveService().searchLives("1.0.0.3", 15, page, mKeyword).subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Live lives) {
        // Clears the rows and rebuilds them from the fetched page, so a refresh drops any
        // previously appended pages.
        mAdapter.getItems().clear();
        for (LiveDetail liveDetail : lives.getLives()) {

            mAdapter.getItems().add(mAdapter.createItem(new LiveModel(liveDetail)));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(Live lives) {

        // Appends after the existing rows; for example, 15 rows plus a second page of 15 gives 30.
        // notifyDataSetChanged rebinds every row, not only the new ones.
        for (LiveDetail liveDetail : lives.getLives()) {

            mAdapter.getItems().add(mAdapter.createItem(new LiveModel(liveDetail)));
        }
        mAdapter.notifyDataSetChanged();
    }
}
