/*
 * Shows one page of movies. The page number from the arguments picks the hot list for 0 or the now
 * list for 1, and onCreate either reuses a restored list or requests it. Lists reach the screen
 * through setupSwitchMovieView, which acts only once context is set. onCreateView therefore draws
 * whichever list is already present, and a response that arrives later draws itself. Both lists
 * are @State fields carried across re-creation by StateSaver, and tapping a movie that passes the
 * on-sale check opens its detail deep link.
 */
package app.pridedex.android.social.ui.movie;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.DualListBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.movie.items.MFDNowItemsAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MovieSwitchItemFragment extends BaseFragment {
  private static final String TAG = "MovieSwitchItemFragment";
  /**
   * This is the Bundle key for the page number: newInstance writes it and onCreate reads it.
   */
  public static final String ARG_PAGE = "ARG_MOVIE_SWITCH";

  /**
   * Public so the generated injector can reach them; this fragment fills only the list that
   * matches mPage.
   */
  @State public ArrayList<Movie> mNowMovies;
  @State public ArrayList<Movie> mHotMovies;

  private DualListBinding mBinding;
  private Context context;
  /**
   * 0 selects hot movies and 1 selects now movies; any other value loads and draws nothing.
   */
  private int mPage;

  /**
   * onCreate reads getArguments() without a null check, so an instance needs its arguments set, as
   * done here.
   */
  public static MovieSwitchItemFragment newInstance(int page) {
    Bundle args = new Bundle();
    args.putInt(MovieSwitchItemFragment.ARG_PAGE, page);

    MovieSwitchItemFragment fragment = new MovieSwitchItemFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.common_recycler, container, false);
    context = mBinding.getRoot().getContext();
    // The left label gets a fixed title text on every page.
    mBinding.leftText.setVisibility(View.VISIBLE);
    mBinding.leftText.setText(getString(R.string.home_top10_title));
    // For example, mPage 1 picks mNowMovies; if a response or a restore already stored it, it is
    // drawn now, since setupSwitchMovieView skipped drawing while context was null.
    ArrayList<Movie> movies = mPage == 0 ? mHotMovies : (mPage == 1 ? mNowMovies : null);
    if (movies != null) {
      setupSwitchMovieView(movies);
    }
    return mBinding.getRoot();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The restore comes before the branch below so that a restored list can skip the request.
    StateSaver.restoreInstanceState(this, savedInstanceState);

    // getInt returns 0 when the key is missing from a non-null Bundle, so a missing page falls to
    // hot movies.
    mPage = getArguments().getInt(ARG_PAGE);
    if (mPage == 0) {
      // A restored non-empty list skips the network request. However, context is null this early,
      // so setupSwitchMovieView does nothing here, and the list is drawn in onCreateView.
      if (mHotMovies != null && mHotMovies.size() > 0) {
        setupSwitchMovieView(mHotMovies);
      } else {
        final io.reactivex.disposables.CompositeDisposable lifecycleDisposable = new io.reactivex.disposables.CompositeDisposable();
        getZmServices().getMovieService()
            .getHotMovies("1.0.0.3")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new ResponseObserver<Movies>(context) {
                  @Override protected void onSubscribe2(Disposable d) {
                    lifecycleDisposable.add(d);
                  }

                  @Override protected void onSuccess(Movies result) {
                    mHotMovies = result.getMovies();
                    // If the view already exists, this draws at once; otherwise context is null,
                    // nothing is drawn, and onCreateView draws the stored list later.
                    setupSwitchMovieView(mHotMovies);
                  }

                  @Override protected void onComplete2() {
                    dispoe(lifecycleDisposable);
                  }

                  @Override protected void onError2(Throwable e) {
                    LogUtils.logError(TAG, e.getMessage());
                    dispoe(lifecycleDisposable);
                    showTextToast("\u8bf7\u6c42\u7ed3\u679c\u9519\u8bef[" + e.getMessage() + "]");
                  }
                }.getObserver());
      }
    } else if (mPage == 1) {
      if (mNowMovies != null && mNowMovies.size() > 0) {
        setupSwitchMovieView(mNowMovies);
      } else {
        final io.reactivex.disposables.CompositeDisposable lifecycleDisposable = new io.reactivex.disposables.CompositeDisposable();
        getZmServices().getMovieService()
            .getNowMovies("1.0.0.3")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ResponseObserver<Movies>(context) {
              @Override protected void onSubscribe2(Disposable d) {
                lifecycleDisposable.add(d);
              }

              @Override protected void onSuccess(Movies result) {
                mNowMovies = result.getMovies();
                setupSwitchMovieView(mNowMovies);
              }

              @Override protected void onComplete2() {
                dispoe(lifecycleDisposable);
              }

              @Override protected void onError2(Throwable e) {
                LogUtils.logError(TAG, e.getMessage());
                dispoe(lifecycleDisposable);
                showTextToast("\u8bf7\u6c42\u7ed3\u679c\u9519\u8bef[" + e.getMessage() + "]");
              }
            }.getObserver());
      }
    }
  }

  private void setupSwitchMovieView(ArrayList<Movie> movies) {
    // A null context means onCreateView has not run yet, and onCreateView draws the stored list
    // when it does.
    if (context != null) {
      final MFDNowItemsAdapter now = new MFDNowItemsAdapter();
      final ArrayList<cn.nekocode.items.data.ItemData> now_ = now.getItems();

      int top = ScreenUtils.dpToPx(context, 6.0F);
      // A spacer item always comes first, with a top of 6dp in pixels, so with n movies the
      // adapter holds n + 1 items and movies start at position 1.
      final EmptyItemVO socialItem = new EmptyItemVO(0, top, 0);
      now_.add(now.createSocialItem(socialItem));
      // A null or empty list still yields the spacer alone.
      if (movies != null && movies.size() > 0) {
        for (Movie movie : movies) {
          now_.add(now.createMovieItem(movie));
        }
      }

      mBinding.recyclerView.setNestedScrollingEnabled(false);
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
      mBinding.recyclerView.setItemAnimator(null);
      mBinding.recyclerView.setAdapter(now);

      // Divider spacing is the d20 dimension resource in pixels, drawn in the dark color.
      final DividerItemDecoration mDividerItemDecoration =
          new DividerItemDecoration(1,
              ContextCompat.getColor(context, R.color.dark),
              context.getResources().getDimensionPixelSize(R.dimen.d20), 0, 0, false);
      mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);

      now.addListener(new MFDNowItemsAdapter.MFDNowItemListener() {
        @Override public void onItemClick(int position, Object o) {
          // Only Movie objects act, so taps on the spacer item do nothing.
          if (o instanceof Movie) {
            // The detail page opens only when checkMovieOnSale accepts the movie's onSale value
            // with this context.
            if (CommonUtils.checkMovieOnSale(context, ((Movie) o).getOnSale())) {
              String deeplink = DeepLinks.movieDetailUrl(((Movie) o).getMovieId());
              // The intent carries only the deep link URI, so the system resolves the target
              // activity from that URI.
              Intent intent = new Intent();
              intent.setData(Uri.parse(deeplink));
              startActivity(intent);
            }
          }
        }
      });
    }
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // super runs first, and then both lists are added to the same Bundle.
    StateSaver.saveInstanceState(this, outState);
  }
}
