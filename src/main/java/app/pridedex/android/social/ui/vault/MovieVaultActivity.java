/*
 * Lists movies under five filter rows (sort, zone, type, year, pay) in a paged
 * RefreshableRecyclerView, and opens another screen when a movie that is on sale is tapped.
 * Start-up reads the initial sort and pay choices from intent extras or a link URI, then fetches
 * the filter fields. Only after the fields arrive are the six header rows added, the listener
 * attached and paging started. The adapter's item list is shared state: positions 0 to 5 hold the
 * five filter rows and a spacer, and movies start at 6, an offset that setupViews, onRefresh and
 * onLoadMore rely on. Each filter change stores the chosen tab and restarts paging with a refresh.
 */
package app.pridedex.android.social.ui.vault;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityMovieVaultBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.MovieFields;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.ui.vault.item.MVItemsAdapter;
import app.pridedex.android.social.ui.vault.item.VaultItem;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;

public class MovieVaultActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Movies> {

    private final String TAG = "MovieVaultActivity";
    /**
     * The enter value decides which screen onItemClick opens.
     */
    public final static int ENTER_MOVIE=0;
    public final static int ENTER_DATE =1;
    public final static int ENTER_ROOM =2;

    /**
     * Passed as the last argument of getMovies.
     */
    public static int FUNC_TYPE_MOVIE = 1;
    public static int FUNC_TYPE_LIVE = 2;

    private ActivityMovieVaultBinding mBinding;

    private MVItemsAdapter mAdapter;

    private CompositeDisposable mDisposables;

    public MovieFields mFields;

    /**
     * 各筛选栏选中的位置：排序、地区、类型、年份、计费
     */
    private final int[] mSelectedColumns = {0, 0, 0, 0, 0};

    //之前的页面是影片
    private int enter =ENTER_MOVIE;
    /**
     * Defaults to the current time and is passed on when the date-cinema screen opens.
     */
    private long mDateTime;
    private int funcType = FUNC_TYPE_MOVIE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mDisposables = new CompositeDisposable();

        // Extras are read first. When a URI is present, it overrides both values.
        mSelectedColumns[0] = getIntent().getIntExtra("sort", mSelectedColumns[0]);
        mSelectedColumns[4] = getIntent().getIntExtra("pay", mSelectedColumns[4]);
        Uri uri = getIntent().getData();
        if (uri != null) {
            // Both query parameters must be present and numeric, because Integer.parseInt throws
            // NumberFormatException otherwise.
            mSelectedColumns[0] = Integer.parseInt(uri.getQueryParameter("sort"));
            mSelectedColumns[4] = Integer.parseInt(uri.getQueryParameter("pay"));
        }
        // A missing extra means ENTER_MOVIE.
        enter = getIntent().getIntExtra("enter",0);
        mDateTime = getIntent().getLongExtra("time",System.currentTimeMillis());
        funcType = getIntent().getIntExtra("arg_func_type",FUNC_TYPE_MOVIE);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movie_vault);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setEndIcon(R.drawable.ic_search_white);
        mBinding.toolbar.getEndTv().setOnClickListener(v->{
            getActivityRouter().openSearch(MovieVaultActivity.this, 2,null);
        });
        setupViews();
    }

    private void setupViews() {
        mAdapter = new MVItemsAdapter();
        // Three columns. See the span lookup below for how rows share them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The six header rows take the full width of three spans, and each movie takes one
                // span, so three movies fit per row. For example, position 5 spans 3 and position
                // 7 spans 1.
                return position < 6 ? 3 : 1;
            }
        });
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        // The spinner shows while the fields load. An error hides it, and on success the paging
        // refresh takes over.
        mBinding.recyclerView.setRefreshing(true);
        getZmServices().getMovieApi()
                .getMovieFields("1.0.0.3")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MovieFields>(this) {
                    @Override
                    protected void onSubscribe2(Disposable d) {
                        // Kept so onDestroy can cancel the fields request.
                        mDisposables.add(d);
                    }

                    @Override
                    protected void onSuccess(MovieFields value) {
                        // Must be set before paging starts, because load reads every field list
                        // from it.
                        mFields = value;
                        refreshFieldsViews();
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        mBinding.recyclerView.setRefreshing(false);
                    }
                }.getObserver());
    }

    private void refreshFieldsViews() {
        // Relies on the list being empty here, so the headers land at positions 0 to 5.
        ArrayList<cn.nekocode.items.data.ItemData> items = mAdapter.getItems();

        // Each VaultItem gets its field list, its filter index (the same index used in
        // mSelectedColumns and returned by getType) and its starting tab.
        items.add(mAdapter.wrapVaultItem(new VaultItem(
                mFields.getSortFields(), 0, mSelectedColumns[0])));
        items.add(mAdapter.wrapVaultItem(new VaultItem(
                mFields.getZoneFields(), 1, mSelectedColumns[1])));
        items.add(mAdapter.wrapVaultItem(new VaultItem(
                mFields.getTypeFields(), 2, mSelectedColumns[2])));
        items.add(mAdapter.wrapVaultItem(new VaultItem(
                mFields.getYearFields(), 3, mSelectedColumns[3])));
        items.add(mAdapter.wrapVaultItem(new VaultItem(
                mFields.getPayFields(), 4, mSelectedColumns[4])));
        // The spacer, built with a 9dp value, is the sixth header row. It completes the six-row
        // offset used by the span lookup and onRefresh.
        items.add(mAdapter.wrapSocialItem(new EmptyItemVO(0, ScreenUtils.dpToPx(this, 9.0F), 0)));
        mAdapter.notifyDataSetChanged();

        // The listener is attached only after the fields exist, so a filter event can never reach
        // load without them.
        mAdapter.addListener(new MVItemsAdapter.ItemListener() {
            @Override
            public void onVaultItems(@NonNull cn.nekocode.items.view.ItemEvent<VaultItem> msg) {
                VaultItem vaultItem = msg.getData();
                assert vaultItem != null;
                // Stores the tab picked in filter row 0 to 4, then sets this activity as the
                // loader again and refreshes from the first page.
                mSelectedColumns[vaultItem.getType()] = vaultItem.getSelectedTab();
                mBinding.recyclerView.setLoaderAndRefresh(MovieVaultActivity.this);
            }

            @Override
            public void onItemClick(int viewType, Object obj) {
                // Only Movie rows react, and only when checkMovieOnSale allows it. ENTER_MOVIE and
                // ENTER_ROOM open the movie detail, ENTER_DATE opens date-cinema selection with
                // mDateTime, and any other value does nothing.
                if (obj instanceof Movie) {
                    if (CommonUtils.checkMovieOnSale(MovieVaultActivity.this,((Movie)obj).getOnSale())){
                        if (enter ==ENTER_MOVIE){
                            getActivityRouter().openMovieDetail(MovieVaultActivity.this, ((Movie) obj).getMovieId());
                        }
                        if (enter ==ENTER_DATE){
                            getActivityRouter().openDateSelectCinema(MovieVaultActivity.this,mDateTime,101, (Movie) obj);
                        }
                        if (enter ==ENTER_ROOM){
                            getActivityRouter().openMovieDetail(MovieVaultActivity.this, ((Movie) obj).getMovieId());
                        }
                    }
                }
            }
        });
        // Sets this activity as the page loader and triggers the first refresh.
        mBinding.recyclerView.setLoaderAndRefresh(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves StateSaver-managed state so onCreate can restore it.
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the fields request if it is still pending when the screen is destroyed.
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    @Override
    public Observable<BaseResponse<Movies>> load(int nextPage) {
        // Turns each selected tab index into that field's server id. For example,
        // mSelectedColumns[0] = 2 sends the id of the third sort field. Each index must be within
        // its field list.
        int sortColunm = mFields.getSortFields().get(mSelectedColumns[0]).getId();
        int zoneColumn = mFields.getZoneFields().get(mSelectedColumns[1]).getId();
        int typeColumn = mFields.getTypeFields().get(mSelectedColumns[2]).getId();
        int yearColumn = mFields.getYearFields().get(mSelectedColumns[3]).getId();
        int payColumn = mFields.getPayFields().get(mSelectedColumns[4]).getId();
        // Requests pages of 10 movies, with the page number supplied by the recycler view and the
        // current function type.
        return getZmServices().getMovieApi()
            .getMovies("1.0.0.3", sortColunm, zoneColumn, typeColumn, yearColumn, payColumn,
                10, nextPage, funcType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public void onRefresh(Movies movies) {
        ArrayList<cn.nekocode.items.data.ItemData> items = mAdapter.getItems();
        int originCount = items.size();
        // Removes movie rows from the end down to index 6, leaving the six header rows. Going
        // backwards keeps the lower indices valid while items are removed.
        for (int i = originCount-1; i>=6; i--){
            items.remove(i);
        }
        for (Movie movie: movies.getMovies()) {
            items.add(mAdapter.wrapMovie(movie));
        }
        // Rows present before and after are changed; extra rows are reported as inserted or
        // removed.
        int oldMovies = originCount - 6;
        // For example, with 10 old movies and 4 new ones, rows 6 to 9 are reported as changed, and
        // 6 rows from position 10 are reported as removed.
        int newMovies = items.size() - 6;
        mAdapter.notifyItemRangeChanged(6, Math.min(oldMovies, newMovies));
        if (newMovies > oldMovies) {
            mAdapter.notifyItemRangeInserted(6 + oldMovies, newMovies - oldMovies);
        } else if (oldMovies > newMovies) {
            mAdapter.notifyItemRangeRemoved(6 + newMovies, oldMovies - newMovies);
        }
    }

    @Override
    public void onLoadMore(Movies movies) {
        ArrayList<cn.nekocode.items.data.ItemData> items = mAdapter.getItems();
        // New rows go after everything already in the list, so the insert starts at the old size.
        int positionStart = items.size();
        int itemCount = 0;
        for (Movie movie: movies.getMovies()) {
            items.add(mAdapter.wrapMovie(movie));
            itemCount++;
        }
        // An empty page adds nothing and sends no notification.
        if (itemCount > 0) {
            mAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }
}
