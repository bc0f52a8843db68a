/*
 * Drives the movie search screen through movieService. onCreate reads the "entry" and "couponCode"
 * extras, builds the layout and loads the search history and hot keywords. After that, each edit
 * of the search box sends a movie search that also carries the coupon code. mKeyword holds the
 * latest box text so that only the reply for the current text fills the result list, and
 * showResultView switches between that list and the history view.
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
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.Keywords;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.home.adapter.HistoryAdapter;
import app.pridedex.android.social.ui.home.adapter.SearchResultAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements TextWatcher {

    private ActivitySearchBinding mBinding;
    /**
     * Latest search-box text, set only by afterTextChanged; a reply for any other keyword is
     * dropped.
     */
    private String mKeyword = "";
    /**
     * After a shown reply this is the response's own movie list, also handed to the adapter, so
     * clearing it on empty input empties that same list object.
     */
    private List<Movie> resultMovies = new ArrayList<>();
    private int enter;
    /**
     * Taken from the "couponCode" extra, null when absent, and passed as the last argument of
     * every searchMovies call here.
     */
    private String couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores StateSaver-managed fields before the views are built; onSaveInstanceState saves
        // them.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        enter = getIntent().getIntExtra("entry", 0);
        couponCode = getIntent().getStringExtra("couponCode");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        initView();
        addEditorEvent();
    }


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

        mBinding.clearSearchButton.setOnClickListener(view -> {
            // Emptying the box makes afterTextChanged clear the results and bring the history view
            // back.
            mBinding.searchInput.setText("");
        });

        mBinding.closeImage.setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * Deletes the search history through movieService. On success it reloads both keyword lists
     * with initView and shows a toast; an error changes nothing on screen.
     */
    private void clearHistory() {
        getZmServices().movieService()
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
                        Toast.makeText(SearchActivity.this, "已删除历史记录", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }


    /**
     * INVISIBLE, unlike GONE, keeps the hidden view's space in the layout, so the result list and
     * the history view each keep their room while hidden. movies must be non-null.
     */
    private void showResultView(List<Movie> movies) {
        if (!movies.isEmpty()) {
            mBinding.searchResultList.setVisibility(View.VISIBLE);
            mBinding.historyView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.searchResultList.setVisibility(View.INVISIBLE);
            mBinding.historyView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Lists hot keywords vertically in hotMovieList, using a HistoryAdapter in mode 1 with the
     * stored entry value. A null reply leaves the list unchanged.
     */
    private void loadHotSearch() {
        getZmServices().movieService()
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
                            HistoryAdapter adapter = new HistoryAdapter(list, SearchActivity.this, 1);
                            adapter.setSourceType(enter);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SearchActivity.this);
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
     * Shows past keywords in historyList as a three-column grid, using a HistoryAdapter in mode 0
     * with a divider drawn in the dark colour. A null reply leaves the list unchanged.
     */
    private void loadHistoryData() {
        getZmServices().movieService()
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
                            HistoryAdapter adapter = new HistoryAdapter(list, SearchActivity.this, 0);
                            // Reads "entry" from the intent again, which gives the same value that
                            // onCreate stored in enter.
                            adapter.setSourceType(getIntent().getIntExtra("entry", 0));
                            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(SearchActivity.this, 3);
                            mBinding.historyList.setLayoutManager(layoutManager);

                            mBinding.historyList.setAdapter(adapter);

                            int color = ContextCompat.getColor(SearchActivity.this, R.color.dark);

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
     * Only page 1 with 10 items. A reply whose keyword no longer matches the current input is
     * ignored.
     */
    private void search(String keyword) {
        getZmServices().movieService()
                .searchMovies("1.0.0.3", 10, 1, keyword, couponCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Movies>(this){
                    @Override
                    protected void onSubscribe2(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(Movies movies) {
                        // A late reply for older text returns here. For example, after typing "x"
                        // then "xy", a reply for "x" arriving once mKeyword is "xy" is dropped.
                        if (!keyword.equals(mKeyword)) {
                            return;
                        }
                        // A null body, a null list and an empty list all just show the toast, and
                        // the results already on screen stay.
                        if (movies != null && movies.getMovies() != null && !movies.getMovies().isEmpty()) {
                            // The response list itself is kept, not copied, and the adapter below
                            // gets that same list along with the keyword and the entry value.
                            resultMovies = movies.getMovies();
                            showResultView(resultMovies);

                            SearchResultAdapter adapter = new SearchResultAdapter(resultMovies, keyword, SearchActivity.this);
                            adapter.setSourceType(enter);
                            mBinding.searchResultList.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                            mBinding.searchResultList.setAdapter(adapter);
                        } else {
                            Toast.makeText(SearchActivity.this, "搜索无结果", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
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
        // Each edit, typed or from setText(""), updates mKeyword first, so replies checked later
        // compare against this text. Non-empty text sends a search at once.
        mKeyword = s.toString();
        if (mKeyword.isEmpty()) {
            resultMovies.clear();
            showResultView(resultMovies);
        } else {
            search(mKeyword);
        }
    }
}
