/*
 * Lets the user pick a movie for a new room from a two-column grid of hot movies. onCreate sets
 * the toolbar, then initData requests the hot list once. On a non-null answer, renderView creates
 * the adapter, sets up the grid and registers this activity as its PageLoader. From then on, load,
 * onRefresh and onLoadMore fill the rows. Tapping a movie that passes the on-sale checks posts it
 * on RxBus, opens the create-room screen and closes this one.
 */
package app.pridedex.android.social.ui.room;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivitySelectRoomMovieBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.movie.items.HotMovieItemsAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import cn.nekocode.items.view.ItemEvent;

public class SelectRoomMovieActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Movies>{

    private ActivitySelectRoomMovieBinding mBinding;
    /**
     * Created only in renderView, so onRefresh and onLoadMore rely on renderView having run; they
     * are reached through the loader that renderView registers.
     */
    private HotMovieItemsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_room_movie);

        initToolBar();
        initData();
        setEvent();
    }


    private void setEvent() {

        // Opens the search screen, passing 1 and null to openSearch.
        mBinding.searchBarLayout.setOnClickListener(view -> getActivityRouter().openSearch(this, 1 ,null));
    }

    private void initData() {

        getZmServices().getMovieService().getHotMovies("1.0.0.3").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Movies>(this) {
                    @Override
                    protected void onSuccess(Movies response) {

                        // A null response or a null movie list skips renderView, which leaves the
                        // grid without an adapter or loader.
                        if (response!=null && response.getMovies()!=null) {
                            renderView(response.getMovies());
                        }
                    }
                }.getObserver());
    }

    private void renderView(ArrayList<Movie> movies) {
        adapter = new HotMovieItemsAdapter();
        // Nested scrolling is turned off, and the grid uses two vertical staggered columns.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLoaderAndRefresh(this);

        adapter.addListener(new HotMovieItemsAdapter.HotMovieItemListener() {
            @Override
            public void onBindMovie(@NonNull ItemEvent<Movie> item) {
                super.onBindMovie(item);
                switch(item.getWhat()) {
                    case 0:
                        // onSale 0 shows the no-sale toast and stops. Any other value goes to
                        // CommonUtils.checkMovieOnSale, which decides whether the selection goes
                        // ahead.
                        if(item.getData().getOnSale() == 0) {
                            showTextToast(getString(R.string.movie_no_sale));
                            return;
                        }

                        int type = item.getData().getOnSale();
                        if(CommonUtils.checkMovieOnSale(SelectRoomMovieActivity.this,type)) {
                            // The chosen Movie is posted on the bus first; then the create-room
                            // screen opens and this activity finishes.
                            RxBus.get().post(item.getData());
                            getActivityRouter().openCreateRoom(SelectRoomMovieActivity.this);
                            finish();
                        }
                        break;
                }
            }
        });
    }

    private void initToolBar() {
        setSupportActionBar(mBinding.toolbar);
    }

    @Override
    public Observable<BaseResponse<Movies>> load(int page) {
        // The page number is not sent, so every call asks for the same hot-movie list, subscribing
        // on the io scheduler.
        return getZmServices().getMovieService().getHotMovies("1.0.0.3").subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Movies movies) {
        // Replaces all rows with the fetched list. onLoadMore below instead appends to the
        // existing rows, and both rebind the whole grid.
        adapter.getItems().clear();
        for (Movie movie : movies.getMovies()) {
            adapter.getItems().add(adapter.createMovieItem(movie));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(Movies movies) {
        for (Movie movie : movies.getMovies()) {
            adapter.getItems().add(adapter.createMovieItem(movie));
        }
        adapter.notifyDataSetChanged();
    }
}
