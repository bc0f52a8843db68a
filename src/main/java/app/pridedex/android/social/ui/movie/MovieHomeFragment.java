/*
 * Builds the movie home screen. It inflates the layout, fetches slider contents for a banner, adds
 * four child fragments into fixed containers, and wires the search and category shortcuts to the
 * activity router. onCreateView runs loadData, setupView and registerEvent in that order. The
 * request's result reaches the main thread later and fills the banner through setupBannerView. The
 * fetched slider list is kept in mColumns, which StateSaver writes in onSaveInstanceState and
 * restores in onCreate.
 */
package app.pridedex.android.social.ui.movie;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.FragmentMovieHomeBinding;
import app.pridedex.android.social.backend.model.ColumnContent;
import app.pridedex.android.social.backend.model.wrapper.ColumnContents;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.home.DateSpecialFragment;
import app.pridedex.android.social.ui.home.RoomSpecialFragment;
import app.pridedex.android.social.ui.vault.MovieVaultActivity;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.banner.BannerLayout;
import app.pridedex.android.social.widget.banner.MzBannerAdapter;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MovieHomeFragment extends BaseFragment {
  private final String TAG = "MovieHomeFragment";

  private FragmentMovieHomeBinding mBinding;

  /**
   * It must stay non-private because the generated injector reads and writes it directly, and its
   * elements are stored through the helper's parcelable-list methods.
   */
  @State public ArrayList<ColumnContent> mColumns;

  private Context context;

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_home, container, false);
    // context is taken from the inflated root, so it is set before loadData hands it to the
    // ResponseObserver and before any click listener uses it.
    context = mBinding.getRoot().getContext();
    // loadData runs on every view creation, so a restored mColumns is replaced when the new
    // response arrives rather than drawn directly.
    loadData();
    setupView();
    registerEvent();
    return mBinding.getRoot();
  }

  private void loadData() {
    // This composite holds only this request's subscription, and it is handed to dispoe on
    // completion or on error.
    final io.reactivex.disposables.CompositeDisposable lifecycleDisposable = new io.reactivex.disposables.CompositeDisposable();

    // Work is subscribed on the io scheduler and delivered on the main thread, so onSuccess can
    // touch the views.
    getZmServices().getMovieService()
        .getColumnContents("1.0.0.3", "home-slider")
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new ResponseObserver<ColumnContents>(context) {
              @Override protected void onSubscribe2(Disposable d) {
                lifecycleDisposable.add(d);
              }

              @Override protected void onSuccess(ColumnContents result) {
                mColumns = result.getColumnContents();
                setupBannerView(mColumns);
              }

              @Override protected void onComplete2() {
                dispoe(lifecycleDisposable);
              }

              // On error, mColumns keeps its earlier value and the banner is not set up; the toast
              // shows a fixed message followed by the error message in brackets.
              @Override protected void onError2(Throwable e) {
                LogUtils.logError(TAG, e.getMessage());
                dispoe(lifecycleDisposable);
                showTextToast("\u8bf7\u6c42\u7ed3\u679c\u9519\u8bef[" + e.getMessage() + "]");
              }
            }.getObserver());
  }

  /**
   * The method is targeted at API level M because View.OnScrollChangeListener and
   * setOnScrollChangeListener exist only from that level.
   */
  @TargetApi(Build.VERSION_CODES.M) private void setupBannerView(
      final ArrayList<ColumnContent> sliders) {
    mBinding.bannerLayout.setShowIndicator(false);
    MzBannerAdapter adapter = new MzBannerAdapter(getActivity(), sliders);
    mBinding.bannerLayout.setAdapter(adapter);

    adapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
      @Override public void onItemClick(int position) {
        // The adapter was given this same sliders list, so position indexes it directly. For
        // example, tapping the third slide reads sliders.get(2) and jumps by its content type and
        // action content.
        ColumnContent col = sliders.get(position);

        uJump(context, col.getContentType(), col.getActionContent());
      }
    });

    mBinding.bannerLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
      @Override
      public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      }
    });
  }

  private void registerEvent() {
    mBinding.viewClassify.searchBar.setOnClickListener(view -> {
      getActivityRouter().openSearch(context, 0, null);
    });

    // The four category shortcuts differ only in their first three openMovieVault arguments: new
    // passes 1,0,0, discount 1,1,0, limit-free 1,2,0 and all 0,0,0, each with FUNC_TYPE_MOVIE.
    mBinding.viewSearchBar.movieNewText.setOnClickListener(view -> {
      getActivityRouter().openMovieVault(context, 1, 0, 0, MovieVaultActivity.FUNC_TYPE_MOVIE);
    });

    mBinding.viewSearchBar.movieDiscountText.setOnClickListener(view -> {
      getActivityRouter().openMovieVault(context, 1, 1, 0, MovieVaultActivity.FUNC_TYPE_MOVIE);
    });

    mBinding.viewSearchBar.movieLimitFreeText.setOnClickListener(view -> {
      getActivityRouter().openMovieVault(context, 1, 2, 0, MovieVaultActivity.FUNC_TYPE_MOVIE);
    });

    mBinding.viewSearchBar.movieAllText.setOnClickListener(view -> {
      getActivityRouter().openMovieVault(context, 0, 0, 0, MovieVaultActivity.FUNC_TYPE_MOVIE);
    });
  }

  private void setupView() {
    addView();
  }

  /**
   * Child fragments are added only when the child manager does not already hold them. After
   * re-creation the child manager may already hold restored copies, which are kept.
   */
  private void addView() {
    // Only the date container is checked, because all four children are added in one committed
    // transaction and its presence stands for the other three.
    if (getChildFragmentManager().findFragmentById(R.id.date) != null) {
      return;
    }
    final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

    transaction.add(R.id.date, new DateSpecialFragment());
    transaction.add(R.id.column, new MovieSpecialFragment());
    transaction.add(R.id.hot_room, new RoomSpecialFragment());
    transaction.add(R.id.switch_movies, MovieSwitchItemFragment.newInstance(0));
    // commit schedules the transaction rather than running it at once, so the children attach
    // after onCreateView returns.
    transaction.commit();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This restores mColumns before any view exists, and loadData's request overwrites it when it
    // succeeds.
    StateSaver.restoreInstanceState(this, savedInstanceState);
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // super runs first, and then StateSaver adds the @State fields to the same Bundle.
    StateSaver.saveInstanceState(this, outState);
  }
}
