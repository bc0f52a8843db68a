/*
 * Base screen for movie lists. It sets the layout and two fragments, a MovieListFragment for the
 * list and a HotMovieFragment below it, then calls the subclass's loadMovies. Subclasses hand
 * their result to showMovies, which toggles the empty view and passes the list to the list
 * fragment.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActiviyMyCollectBinding;
import app.pridedex.android.social.ui.profile.fragment.HotMovieFragment;
import app.pridedex.android.social.ui.profile.fragment.MovieListFragment;

import java.util.List;

/**
 * Movie list screen with a hot-movie section below it; subclasses load the list and hand it to
 * showMovies, an empty list shows the empty view.
 */
public abstract class CommenMovieListActivity extends BaseActivity {
    protected ActiviyMyCollectBinding mBinding;
    /**
     * Created with the activity, so showMovies reaches the same instance that is committed into
     * movie_list.
     */
    private MovieListFragment movieListFragment = new MovieListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activiy_my_collect);
        setSupportActionBar(mBinding.topbar);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.movie_list, movieListFragment)
                .replace(R.id.movie_hot_list, new HotMovieFragment())
                .commit();
        // Called last, after the binding and the toolbar are set, so subclasses can use both.
        loadMovies();
    }

    public ActiviyMyCollectBinding getBinding() {
        return mBinding;
    }

    protected abstract void loadMovies();

    protected void showMovies(List<Movie> movies) {
        // A null or empty list shows the empty view, and the list is still passed on to the
        // fragment.
        mBinding.vEmpty.setVisibility(movies == null || movies.isEmpty() ? View.VISIBLE : View.GONE);
        movieListFragment.setAdapter(movies);
    }
}
