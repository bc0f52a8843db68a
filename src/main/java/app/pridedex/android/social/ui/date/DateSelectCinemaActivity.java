/*
 * Lists cinemas that show a chosen movie on a chosen day, page by page from the date service, and
 * lets the user change the city or the distance sort before reloading. onCreate reads the date and
 * movie from the intent, starts the city-list request and wires the views. The recycler view then
 * calls load for each page and passes results to onRefresh or onLoadMore, so every reload uses the
 * current mCity and sort. Tapping a cinema posts city, movie and cinema on the RxBus and opens
 * date creation. A RESULT_OK under REQUEST_CODE_SELECT_MOVIE is forwarded to the caller and this
 * screen finishes.
 */
package app.pridedex.android.social.ui.date;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Cinema;
import app.pridedex.android.social.backend.model.City;
import app.pridedex.android.social.backend.model.Citys;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Cinemas;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.GenderPickerBinding;
import app.pridedex.android.social.databinding.ActivityDateSelectCinemaBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.date.items.DateCinemaItemsAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.BasePopupWindow;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateSelectCinemaActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Cinemas> {

  /**
   * Serves both as the BusEvent code posted when a cinema is tapped and as the request code
   * matched in onActivityResult.
   */
  public static final int REQUEST_CODE_SELECT_MOVIE = 101;

  private ActivityDateSelectCinemaBinding mBinding;

  private final String TAG = "DateSelectCinemaActivity";

  public final DateCinemaItemsAdapter mAdapter = new DateCinemaItemsAdapter();

  private long mDateTime;

  /**
   * Sort mode sent to getCinemas; the distance filter flips it between 1 and 2 on each tap,
   * starting at 1.
   */
  private int sort = 1;

  /**
   * Read from the app's map info when the activity is constructed and replaced only when a city is
   * submitted in the picker; it is both the query's city and the filter button label after each
   * refresh.
   */
  private String mCity = PridedexApplicationLike.getaMapInfo().getCity();

  /**
   * Stays empty until loadCitys succeeds, so a picker opened before then has no entries.
   */
  private List<City> mCityList = new ArrayList<>();

  /**
   * Kept from the first setContentView so chooseCity can reuse its root as the popup content.
   */
  private GenderPickerBinding mWindowGenderBinding;

  private Movie mMovie;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Falls back to the current time when no "date_time" extra is sent; load formats it as
    // yyyy-MM-dd.
    mDateTime = getIntent().getLongExtra("date_time", System.currentTimeMillis());
    // load reads this movie's id on every page request, so the caller is expected to pass a
    // "movie" extra.
    mMovie = getIntent().getParcelableExtra("movie");

    // The picker layout is set first; the activity layout below replaces it as content view.
    mWindowGenderBinding = DataBindingUtil.setContentView(this, R.layout.window_gender);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_select_cinema);

    loadCitys();

    setupToolbar();

    setupFilterBar();

    setupRecyclerView();

    setEvent();
  }

  /**
   * Fetches the city list once; mCityList is replaced only by a non-null, non-empty list, so a
   * failed or empty response leaves the earlier list in place.
   */
  private void loadCitys() {
    getZmServices().getCommonService()
        .getCities("1.0.0.3")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(autoDisposable())
        .subscribe(new ResponseObserver<Citys>(this) {
          @Override protected void onSuccess(Citys citys) {
            if (citys != null && citys.getCities() != null && !citys.getCities().isEmpty()) {
              mCityList = citys.getCities();
            }
          }
        }.getObserver());
  }

  private void setEvent() {
    mBinding.changeCity.setOnClickListener(view -> {
      chooseCity();
    });

    mBinding.changeDistance.setOnClickListener(view -> {
      // The sort value and the arrow rotation flip together, e.g. the first tap gives sort 2 and
      // rotation 180; the second gives 1 and 0. setLoaderAndRefresh then reloads from the first
      // page with the new sort.
      sort = (sort == 1) ? 2 : 1;
      mBinding.recyclerView.setLoaderAndRefresh(this);
      mBinding.ivDistance.setRotation(mBinding.ivDistance.getRotation() == 180 ? 0 : 180);
    });
  }

  private void setupToolbar() {
    setSupportActionBar(mBinding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void setupFilterBar() {
    // Placeholder label only; the first onRefresh overwrites it with mCity.
    mBinding.btnCity.setText("北京");
  }

  /**
   * Builds and shows a new bottom popup on each call and fills a non-cyclic wheel from whatever
   * mCityList holds at that moment.
   */
  private void chooseCity() {
    BasePopupWindow popupWindow = new BasePopupWindow.Builder(this).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        .setContentView(mWindowGenderBinding.getRoot())
        .setFocusable(true)
        .setOutsideTouchable(true)
        .setBackgroundAlpha(0.5f)
        .build()
        .showAtLocation(R.layout.activity_user_manager, Gravity.BOTTOM, 0, 0);

    ArrayWheelAdapter<City> cityPicker = new ArrayWheelAdapter<>(mCityList);
    mWindowGenderBinding.wvGender.setCyclic(false);
    mWindowGenderBinding.wvGender.setAdapter(cityPicker);

    mWindowGenderBinding.tvCancel.setOnClickListener(view -> {
      popupWindow.dismiss();
    });

    mWindowGenderBinding.tvSubmit.setOnClickListener(view -> {
      // When the list is empty the index lookup throws and is caught, so mCity keeps its value and
      // the list still reloads with the old city.
      try {
        mCity = mCityList.get(mWindowGenderBinding.wvGender.getCurrentItem()).getCity();
      } catch (IndexOutOfBoundsException e) {
      }
      mBinding.recyclerView.setLoaderAndRefresh(this);
      popupWindow.dismiss();
    });
  }

  private void setupRecyclerView() {
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration itemDecoration =
        new DividerItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.charcoalGreyThree),
            ScreenUtils.dpToPx(this, 1), ScreenUtils.dpToPx(this, 16), ScreenUtils.dpToPx(this, 16), true);
    mBinding.recyclerView.addItemDecoration(itemDecoration);
    mBinding.recyclerView.setAdapter(mAdapter);
    mAdapter.addListener(new DateCinemaItemsAdapter.CinemaItemListener() {
      @Override public void onItemClick(int position, Object object) {
        if (object instanceof Cinema) {
          Map<String, Object> map = new HashMap<>();
          map.put("city", mCity);
          map.put("movie", mMovie);
          map.put("cinema", object);
          // The map carries the keys "city", "movie" and "cinema" for whichever RxBus subscriber
          // handles this event code; date creation is opened right after posting.
          RxBus.get().post(new BusEvent(REQUEST_CODE_SELECT_MOVIE, map));
          getActivityRouter().openDateCreation(DateSelectCinemaActivity.this);
        }
      }
    });
    // Starts the first page load once the adapter and listener are in place.
    mBinding.recyclerView.setLoaderAndRefresh(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only REQUEST_CODE_SELECT_MOVIE with RESULT_OK is acted on: the returned data goes back
    // unchanged to this screen's caller. Any other result is ignored.
    switch (requestCode) {

      case REQUEST_CODE_SELECT_MOVIE:
        if (resultCode == RESULT_OK) {
          setResult(RESULT_OK, data);
          finish();
        }
        break;
    }
  }

  /**
   * Sends the fixed version string, current city, device longitude and latitude, the fixed value
   * 3000, current sort, the page number, a page size of 15, the movie id and the date as
   * yyyy-MM-dd. Only the subscribe thread is set here.
   */
  @Override public Observable<BaseResponse<Cinemas>> load(int page) {
    return getZmServices().getDateService()
        .getCinemas("1.0.0.3", mCity, PridedexApplicationLike.getaMapInfo().getLongitude(),
            PridedexApplicationLike.getaMapInfo().getLatitude(), 3000, sort, page, 15,
            mMovie.getMovieId(), CommonUtils.formatTimestamp(String.valueOf(mDateTime), "yyyy-MM-dd"))
        .subscribeOn(Schedulers.io());
  }

  @Override public void onRefresh(Cinemas response) {
    // Sets the label to the city that was actually queried, so it matches the list after a picker
    // change.
    mBinding.btnCity.setText(mCity);

    // Replaces every item, so a refresh after a city or sort change drops the old rows.
    mAdapter.getItems().clear();
    for (Cinema cinema : response.getCinemas()) {
      mAdapter.getItems().add(mAdapter.createItem(cinema));
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override public void onLoadMore(Cinemas response) {
    // Appends the next page after the rows already shown.
    for (Cinema cinema : response.getCinemas()) {
      mAdapter.getItems().add(mAdapter.createItem(cinema));
    }
    mAdapter.notifyDataSetChanged();
  }
}
