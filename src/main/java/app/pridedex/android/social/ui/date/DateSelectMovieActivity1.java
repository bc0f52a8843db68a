/*
 * Shows every movie for a date in a three-column grid and, for a movie that passes the on-sale
 * check, opens the cinema picker with that date and movie. The date comes from the "time" extra
 * and defaults to now. StateSaver restores state on create and saves it with the instance state.
 * load queries the movie service with a null cinema id, and the results fill or extend the
 * adapter.
 */
package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityMovieVaultBinding;
import app.pridedex.android.social.ui.date.items.DateSelectMovie1ItemsAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.evernote.android.state.StateSaver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class DateSelectMovieActivity1 extends BaseActivity implements RefreshableRecyclerView.PageLoader<Movies> {

  private DateSelectMovie1ItemsAdapter mAdapter;

  private ActivityMovieVaultBinding mBinding;

  private final String TAG = "MovieVaultActivity";

  private long mDateTime;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores any StateSaver-tracked fields before the intent is read and views are built.
    StateSaver.restoreInstanceState(this, savedInstanceState);

    // Reads the "time" extra, unlike the "date_time" key used by the other date screens; this
    // value is passed on to the cinema screen.
    mDateTime = getIntent().getLongExtra("time", System.currentTimeMillis());

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movie_vault);
    setSupportActionBar(mBinding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setupViews();
  }

  private void setupViews() {
    mAdapter = new DateSelectMovie1ItemsAdapter();
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    mBinding.recyclerView.setLayoutManager(layoutManager);
    mBinding.recyclerView.setAdapter(mAdapter);
    // Shows the refresh indicator before the first load begins.
    mBinding.recyclerView.setRefreshing(true);
    refreshFieldsViews();
  }

  private void refreshFieldsViews() {
    // Registers the click listener, then starts the first load through setLoaderAndRefresh.
    mAdapter.addListener(new DateSelectMovie1ItemsAdapter.ItemListener() {
      @Override public void onItemClick(int position, Object object) {
        if (object instanceof Movie) {
          // The cinema screen opens only when checkMovieOnSale accepts the movie's onSale value.
          if (CommonUtils.checkMovieOnSale(DateSelectMovieActivity1.this, ((Movie) object).getOnSale())) {
            // Passes the date, REQUEST_CODE_SELECT_MOVIE and the tapped movie to the router's
            // cinema-screen opener.
            getActivityRouter().openDateSelectCinema(DateSelectMovieActivity1.this, mDateTime,
                DateSelectCinemaActivity.REQUEST_CODE_SELECT_MOVIE, ((Movie) object));
          }
        }
      }
    });
    mBinding.recyclerView.setLoaderAndRefresh(this);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves StateSaver-tracked fields after the base class has written its own state.
    StateSaver.saveInstanceState(this, outState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public Observable<BaseResponse<Movies>> load(int page) {
    // The same movie query as DateSelectMovieActivity but with null as the cinema id; the page
    // number is not sent.
    return getZmServices().getMovieService()
        .getMovies("1.0.0.3", CommonUtils.formatTimestamp(String.valueOf(mDateTime), "yyyy-MM-dd"), null)
        .subscribeOn(Schedulers.io());
  }

  @Override public void onRefresh(Movies response) {
    // Replaces all rows with the returned movies.
    mAdapter.getItems().clear();
    for (Movie movie : response.getMovies()) {
      mAdapter.getItems().add(mAdapter.toItem(movie));
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override public void onLoadMore(Movies response) {
    // Appends the returned movies after the existing rows.
    for (Movie movie : response.getMovies()) {
      mAdapter.getItems().add(mAdapter.toItem(movie));
    }
    mAdapter.notifyDataSetChanged();
  }
}
