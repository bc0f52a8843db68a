/*
 * Shows the list of movie specials. onCreateView inflates a shared recycler layout and starts one
 * request, and once that request completes the fetched specials become adapter items bound to the
 * RecyclerView. A tap on a special, or on one of its inner entries, calls uJump with that item's
 * action type and content. movieSpecial is the only state carried across re-creation through
 * StateSaver.
 */
package app.pridedex.android.social.ui.movie;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.DualListBinding;
import app.pridedex.android.social.backend.model.movie.MovieSpecial;
import app.pridedex.android.social.backend.model.movie.SpecialListBean;
import app.pridedex.android.social.backend.model.wrapper.MovieSpecialWrapper;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.movie.items.MovieSpecialItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MovieSpecialFragment extends BaseFragment {
  private final String TAG = "MovieSpecialFragment";

  /**
   * Public so the generated injector can reach it; it stays null until a response or a restore
   * sets it.
   */
  @State public ArrayList<MovieSpecial> movieSpecial;

  private DualListBinding mBinding;
  private Context context;

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.common_recycler, container, false);
    context = mBinding.getRoot().getContext();
    // This must follow setting context, because the ResponseObserver and setupSpecialView both use
    // it.
    loadData();

    return mBinding.getRoot();
  }

  private void loadData() {
    final io.reactivex.disposables.CompositeDisposable lifecycleDisposable = new io.reactivex.disposables.CompositeDisposable();

    getZmServices().getMovieService()
        .getMovieSpecials("1.0.0.3")
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new ResponseObserver<MovieSpecialWrapper>(context) {
              @Override protected void onSubscribe2(Disposable d) {
                lifecycleDisposable.add(d);
              }

              @Override protected void onSuccess(MovieSpecialWrapper result) {
                // This only stores the list, and drawing waits for onComplete2.
                movieSpecial = result.getMovieSpecials();
              }

              @Override protected void onComplete2() {
                dispoe(lifecycleDisposable);
                // Drawing here rather than in onSuccess means nothing is built on error, and
                // setupSpecialView's null check covers a completion with no stored list.
                setupSpecialView();
              }

              @Override protected void onError2(Throwable e) {
                LogUtils.logError(TAG, e.getMessage());
                dispoe(lifecycleDisposable);
                showTextToast("\u8bf7\u6c42\u7ed3\u679c\u9519\u8bef[" + e.getMessage() + "]");
              }
            }.getObserver());
  }

  private void setupSpecialView() {
    // Null means neither a response nor a restore supplied data, and the recycler is then left
    // without an adapter.
    if (movieSpecial != null) {
      final MovieSpecialItemsAdapter items = new MovieSpecialItemsAdapter();
      final ArrayList<cn.nekocode.items.data.ItemData> movies = items.getItems();

      // One item is added per special, in response order, so an empty list yields an adapter with
      // no items.
      for (MovieSpecial special : movieSpecial) {
        movies.add(items.createSpecialItem(special));
      }

      // Divider spacing is 10dp converted to pixels, drawn in the dark color; the remaining
      // constructor arguments are passed as they stand.
      final DividerItemDecoration mDividerItemDecoration =
          new DividerItemDecoration(1,
              ContextCompat.getColor(context, R.color.dark),
              ScreenUtils.dpToPx(context, 10.0F), 0, 0, true);

      mBinding.recyclerView.addItemDecoration(mDividerItemDecoration);
      // With item animations off, items appear without change animations.
      mBinding.recyclerView.setItemAnimator(null);
      // Nested scrolling is off so the list does not consume nested scroll gestures itself.
      mBinding.recyclerView.setNestedScrollingEnabled(false);
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      mBinding.recyclerView.setAdapter(items);
      items.addListener(new MovieSpecialItemsAdapter.MovieSpecialItemListener() {
        @Override public void onBindSpecial(@NonNull cn.nekocode.items.view.ItemEvent<MovieSpecial> item) {
          // A null data object ends the handler, and a what value other than 0 or 1 also does
          // nothing.
          if (item.getData() != null) {
            // 0: the special itself, 1: one of its list entries, indexed by getExtra()
            if (item.getWhat() == 0) {
              uJump(context, item.getData().getActionType(), item.getData().getActionContent());
            } else if (item.getWhat() == 1) {
              // getExtra() is narrowed to int to index the special's entry list. It must stay within
              // getSpecialListBeanList().size().
              int index = (int) item.getExtra();
              // For example, a getExtra() of 2 reads the third entry of that special's list and
              // jumps by its action type and content.
              SpecialListBean sb = item.getData().getSpecialListBeanList().get(index);

              uJump(context, sb.getActionType(), sb.getActionContent());
            }
          }
        }
      });
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The restore runs before the view is created, so a restored list is in place before loadData
    // starts.
    StateSaver.restoreInstanceState(this, savedInstanceState);
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // super runs first, and then movieSpecial is added to the same Bundle.
    StateSaver.saveInstanceState(this, outState);
  }
}
