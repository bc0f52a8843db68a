/*
 * Lists movies playing at one cinema on one date and returns the picked movie to the caller. The
 * caller passes "cinema", "date_time" and "city". The recycler view drives load and onRefresh, and
 * an empty first result shows a tip instead of the list. Tapping a movie sets RESULT_OK with
 * cinema, movie and city as extras and finishes.
 */
package app.pridedex.android.social.ui.date;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Cinema;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityDateSelectMovieBinding;
import app.pridedex.android.social.ui.date.items.DateMovieItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateSelectMovieActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Movies> {

  /**
   * Turns mDateTime into the yyyy-MM-dd date sent to getMovies, using the device's default locale.
   */
  private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

  private ActivityDateSelectMovieBinding mBinding;

  private long mDateTime;

  public final DateMovieItemsAdapter mAdapter = new DateMovieItemsAdapter();

  private Cinema mCinema;

  private String mCity;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setupCinemaBar and load both read this cinema, so the "cinema" extra is needed before either
    // runs.
    mCinema = getIntent().getParcelableExtra("cinema");
    // Defaults to the current time when no "date_time" extra is sent.
    mDateTime = getIntent().getLongExtra("date_time", System.currentTimeMillis());
    mCity = getIntent().getStringExtra("city");

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_select_movie);

    setupToolbar();

    setupCinemaBar();

    setupRecyclerView();
  }

  private void setupToolbar() {
    setSupportActionBar(mBinding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void setupCinemaBar() {
    mBinding.tvCinema.setText(mCinema.getCinemaName());
    mBinding.tvAddress.setText(mCinema.getPoiAddr());
    // The next arrow is hidden here because the cinema is fixed on this screen.
    mBinding.ivNext.setVisibility(View.GONE);
  }

  private void setupRecyclerView() {
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration itemDecoration =
        new DividerItemDecoration(LinearLayoutManager.VERTICAL, 0, ScreenUtils.dpToPx(this, 10), 0, 0, false);
    mBinding.recyclerView.addItemDecoration(itemDecoration);
    mBinding.recyclerView.setAdapter(mAdapter);
    mAdapter.addListener(new DateMovieItemsAdapter.ItemListener() {
      @Override public void onItemClick(int position, Object object) {
        if (object instanceof Movie) {
          Intent intent = new Intent();
          intent.putExtra("cinema", mCinema);
          intent.putExtra("movie", (Movie) object);
          intent.putExtra("city", mCity);
          // The result carries the cinema and city received plus the tapped movie, so the caller
          // gets all three back together.
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    });
    mBinding.recyclerView.setLoaderAndRefresh(this);
  }

  @Override public Observable<BaseResponse<Movies>> load(int page) {
    // Ignores the page number; each call asks for the movies of this cinema on the formatted date.
    return getZmServices().getMovieService()
        .getMovies("1.0.0.3", FORMAT.format(new Date(mDateTime)), mCinema.getCinemaId())
        .subscribeOn(Schedulers.io());
  }

  @Override public void onRefresh(Movies response) {
    // A null or empty response shows the tip and leaves any rows already in the adapter untouched.
    if (response == null || response.getMovies().size() == 0) {
      mBinding.tvEmptyTips.setVisibility(View.VISIBLE);
    } else {
      mBinding.tvEmptyTips.setVisibility(View.GONE);

      // A non-empty response replaces every row.
      mAdapter.getItems().clear();
      for (Movie movie : response.getMovies()) {
        mAdapter.getItems().add(mAdapter.toItem(movie));
      }
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override public void onLoadMore(Movies response) {
    // Appends the returned movies after the existing rows.
    for (Movie movie : response.getMovies()) {
      mAdapter.getItems().add(mAdapter.toItem(movie));
    }
    mAdapter.notifyDataSetChanged();
  }

}
