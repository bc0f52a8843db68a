/*
 * Drives the live-room search screen. onCreate reads the "entry" extra and builds the layout, then
 * liveService requests load the search history and hot keywords, and every edit of the search box
 * sends a keyword search. Each request runs on the io scheduler, delivers on the main thread and
 * is tied to the activity through autoDisposable. mKeyword holds the latest box text, and each
 * search reply is checked against it so that only the reply for the current text is shown.
 * showResultView then switches between the result list and the history view.
 */
package app.pridedex.android.social.ui.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivitySearchBinding;
import app.pridedex.android.social.backend.model.Keyword;
import app.pridedex.android.social.backend.model.Live;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.Keywords;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.home.adapter.HistoryAdapter;
import app.pridedex.android.social.ui.room.items.RoomSearchResultAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RoomSearchActivity extends BaseActivity implements TextWatcher{

    private ActivitySearchBinding mBinding;
    /**
     * Latest search-box text, written only by afterTextChanged and read by search replies to drop
     * stale ones.
     */
    private String mKeyword = "";
    /**
     * Current result movies; showResultView only checks whether the list is empty. It is replaced
     * on each shown reply and cleared when the box is emptied.
     */
    private List<Movie> resultMovies = new ArrayList<>();
    /**
     * Value of the "entry" intent extra (0 when absent), handed to each adapter through
     * setSourceType.
     */
    private int enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores StateSaver-managed fields before the views are built; onSaveInstanceState
        // writes them back with saveInstanceState.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        enter = getIntent().getIntExtra("entry", 0);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        initView();
        addEditorEvent();
    }


    /**
     * Reloads both keyword lists. It also runs after the history is cleared, so the emptied
     * history is fetched again, and each call builds new adapters rather than updating the old
     * ones.
     */
    private void initView() {
        loadHistoryData();
        loadHotSearch();
    }


    private void addEditorEvent() {
        mBinding.searchInput.addTextChangedListener(this);

        //清除历史记录
        mBinding.headerHistory.ivClear.setOnClickListener(v -> {
            clearHistory();
        });

        // Emptying the box fires afterTextChanged with empty text, which clears the results and
        // shows the history view again.
        mBinding.clearSearchButton.setOnClickListener(view -> {
            mBinding.searchInput.setText("");
        });

        mBinding.cancelText.setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * Asks the server to delete the search history. On success it reruns initView to reload
     * history and hot keywords and shows a short toast; an error reply changes nothing on screen.
     */
    private void clearHistory() {
        getZmServices().liveService()
                .clearSearchHistory("1.0.0.3")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this){
                    @Override
                    protected void onSubscribe2(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Object object) {
                        initView();
                        Toast.makeText(RoomSearchActivity.this, "已删除历史记录", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }


    /**
     * Shows the result list and hides the history view when movies has items, and does the reverse
     * when it is empty. GONE means the hidden view takes no space. movies must not be null.
     */
    private void showResultView(List<Movie> movies) {
        if (!movies.isEmpty()) {
            mBinding.searchResultList.setVisibility(View.VISIBLE);
            mBinding.historyView.setVisibility(View.GONE);
        } else {
            mBinding.searchResultList.setVisibility(View.GONE);
            mBinding.historyView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fetches hot keywords and lists them vertically in hotMovieList, using a HistoryAdapter built
     * with mode 1 and the entry value. A null reply leaves the list as it was.
     */
    private void loadHotSearch() {
        getZmServices().liveService()
                .getHotKeywords("1.0.0.3")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Keywords>(this){
                    @Override
                    protected void onSubscribe2(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Keywords keywords) {
                        if (keywords != null) {
                            ArrayList<Keyword> list = keywords.getKeywords();
                            HistoryAdapter adapter = new HistoryAdapter(list, RoomSearchActivity.this, 1);
                            adapter.setSourceType(enter);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(RoomSearchActivity.this);
                            mBinding.hotMovieList.setLayoutManager(layoutManager);

                            mBinding.hotMovieList.setAdapter(adapter);
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }


    /**
     * Fetches past keywords and shows them in historyList as a three-column grid, using a
     * HistoryAdapter built with mode 0. A null reply leaves the list unchanged.
     */
    private void loadHistoryData() {
        getZmServices().liveService()
                .getSearchHistory("1.0.0.3")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Keywords>(this){
                    @Override
                    protected void onSubscribe2(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Keywords keywords) {
                        if (keywords != null) {
                            ArrayList<Keyword> list = keywords.getKeywords();
                            HistoryAdapter adapter = new HistoryAdapter(list, RoomSearchActivity.this, 0);
                            adapter.setSourceType(enter);
                            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(RoomSearchActivity.this, 3);
                            mBinding.historyList.setLayoutManager(layoutManager);

                            mBinding.historyList.setAdapter(adapter);

                            int color = ContextCompat.getColor(RoomSearchActivity.this, R.color.white_two);

                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(LinearLayoutManager.VERTICAL, color, getResources().getDimensionPixelSize(R.dimen.d6), getResources().getDimensionPixelSize(R.dimen.d3), getResources().getDimensionPixelSize(R.dimen.d3), false);
                            mBinding.historyList.addItemDecoration(dividerItemDecoration);
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }


    /**
     * Asks for page 1 with size 10 only; further pages are never requested. Responses are not
     * cancelled on newer input; a reply for a keyword that is no longer current is ignored.
     */
    private void search(String keyword) {
        getZmServices().liveService()
                .searchLives("1.0.0.3", 10, 1, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Live>(this){
                    @Override
                    protected void onSubscribe2(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Live lives) {
                        // Replies are not cancelled, so one for older text can arrive late. For
                        // example, typing "ab" then "abc" starts two searches, and if the "ab"
                        // reply lands after mKeyword became "abc" it returns here.
                        if (!keyword.equals(mKeyword)) {
                            return;
                        }
                        // A null body, a null list and an empty list are handled alike: the toast
                        // appears, and the results and views already on screen stay as they were.
                        if (lives != null && lives.getLives() != null && !lives.getLives().isEmpty()) {
                            // The movie list is derived only to drive showResultView; the adapter
                            // below gets the full LiveDetail list and the keyword.
                            resultMovies = getResultMovies(lives.getLives());
                            showResultView(resultMovies);

                            RoomSearchResultAdapter adapter = new RoomSearchResultAdapter(lives.getLives(), keyword, RoomSearchActivity.this);
                            mBinding.searchResultList.setLayoutManager(new LinearLayoutManager(RoomSearchActivity.this));
                            mBinding.searchResultList.setAdapter(adapter);
                        } else {
                            Toast.makeText(RoomSearchActivity.this, "搜索无结果", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }


    /**
     * Maps each LiveDetail to its movie in the same order, so three details give a three-item
     * list. It returns null, not an empty list, for null or empty input. search only calls it with
     * a non-empty list, so showResultView never sees that null.
     */
    private List<Movie> getResultMovies(List<LiveDetail> list) {
        List<Movie> movies = null;

        if (list != null && !list.isEmpty()) {
            movies = new ArrayList<>();
            for (LiveDetail detail : list) {
                movies.add(detail.getMovie());
            }
        }
        return movies;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including a programmatic setText(""), so each keystroke starts
        // its own request at once. Empty text clears resultMovies and returns to the history view
        // without any request.
        mKeyword = s.toString();
        if (mKeyword.isEmpty()) {
            resultMovies.clear();
            showResultView(resultMovies);
        } else {
            search(mKeyword);
        }
    }
}
