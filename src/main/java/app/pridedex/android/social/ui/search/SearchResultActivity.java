/*
 * Shows search results for a keyword passed in the "keyword" extra. onCreate puts the keyword in
 * the label and, when it is non-empty, runs one movie search. The reply is handed to a
 * MovieListFragment placed in R.id.content. The search bar reopens the search screen with the same
 * entry value, and the back button finishes the activity.
 */
package app.pridedex.android.social.ui.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivitySearchResultBinding;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.profile.fragment.MovieListFragment;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchResultActivity extends BaseActivity{

    private ActivitySearchResultBinding mBinding;
    /**
     * Overwritten in onCreate by the "keyword" extra, which is null when that extra is missing;
     * TextUtils.isEmpty treats null and "" alike.
     */
    private String mKeyword = "";
    private int enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);

        enter = getIntent().getIntExtra("entry", 0);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);

        try {
            mKeyword = getIntent().getStringExtra("keyword");
            mBinding.searchLabel.setText(mKeyword);
            if (!TextUtils.isEmpty(mKeyword)) {
                loadMovieList();
            }
        } catch (Exception e) {}

        mBinding.searchBarCard.setOnClickListener(view -> {
            getActivityRouter().openSearch(SearchResultActivity.this, enter, null);
        });

        mBinding.backButton.setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * Requests page 1 of 10 movies for mKeyword with a null coupon code. A failure shows the error
     * message in a toast built from response_erro.
     */
    private void loadMovieList() {
        getZmServices().movieService()
                .searchMovies("1.0.0.3", 10, 1, mKeyword, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Movies>(this){
                    @Override
                    protected void onSuccess(Movies movies) {
                        // Any non-null reply is passed on even when its movie list is empty, so
                        // the fragment receives whatever list came back under "movies", plus
                        // "entry".
                        if (movies != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("movies", movies.getMovies());
                            bundle.putInt("entry", enter);
                            gotoFragment(bundle);
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        showTextToast(getString(R.string.response_erro, e.getMessage()));
                    }
                }.getObserver());
    }


    /**
     * Uses replace, so each call swaps out any fragment already in R.id.content.
     */
    private void gotoFragment(Bundle bundle) {
        // Uses replace, so each call swaps out any fragment already in R.id.content.
        MovieListFragment fragment = new MovieListFragment();
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        // commitAllowingStateLoss lets the commit go through when the reply lands after
        // onSaveInstanceState, where commit would throw. The change can then be lost if the
        // activity is recreated.
        ft.commitAllowingStateLoss();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }
}
