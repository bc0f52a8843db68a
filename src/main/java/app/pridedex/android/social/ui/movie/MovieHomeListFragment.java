/*
 * Shows a list of movies in a RecyclerView, led by a spacer row. newInstance stores the tab index
 * in the arguments, and onCreateView reads it back while building the adapter. StateSaver restores
 * state in onCreate and saves it in onSaveInstanceState, so instance state makes a round trip
 * across recreation.
 */
package app.pridedex.android.social.ui.movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.databinding.FragmentMovieHomeListBinding;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.ui.movie.items.MFDItemsAdapter;
import app.pridedex.android.social.util.ScreenUtils;

import cn.nekocode.items.data.ItemData;

import com.evernote.android.state.StateSaver;

import java.util.ArrayList;

public class MovieHomeListFragment extends BaseFragment {
  /**
   * Bundle key for the tab index. It must be the same key in newInstance and in setupRecyclerView.
   */
  private static final String ARG_TAB_INDEX = "tab";

  private FragmentMovieHomeListBinding mBinding;
  private ArrayList<Movie> movies = new ArrayList<>();

  /**
   * Creating the fragment this way ensures getArguments is non-null when setupRecyclerView reads
   * the tab index.
   */
  public static MovieHomeListFragment newInstance(int tabIndex) {
    Bundle args = new Bundle();
    args.putInt(ARG_TAB_INDEX, tabIndex);
    MovieHomeListFragment fragment = new MovieHomeListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the framework's own restore has already happened.
    StateSaver.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_home_list, container, false);

    setupRecyclerView();

    return mBinding.getRoot();
  }

  private void setupRecyclerView() {
    // Fails with a NullPointerException if the fragment was built without newInstance, because
    // there are then no arguments.
    int tabIndex = getArguments().getInt(ARG_TAB_INDEX);

    ArrayList<Movie> movies = this.movies;

    MFDItemsAdapter adapter = new MFDItemsAdapter();
    ArrayList<ItemData> dataCollection = adapter.getDataCollection();

    // Converts 6dp to pixels for the current screen. For example, at a density of 2.0 this gives
    // 12 px.
    int margin = ScreenUtils.dpToPx(getContext(), 6.0f);
    // The spacer is added first, so it always sits at adapter position 0, ahead of every movie
    // row.
    dataCollection.add(adapter.EmptyItemVO(new EmptyItemVO(0, margin, 0)));
    for (Movie movie : this.movies) {
      dataCollection.add(adapter.Movie(movie));
    }

    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Turning off the item animator disables the default add, remove and change animations for
    // this list.
    mBinding.recyclerView.setItemAnimator(null);
    mBinding.recyclerView.setAdapter(adapter);

    adapter.addEventListener(new MFDItemsAdapter.EventListener() {
      @Override
      public void onItemClick(int position, Object data) {
      }
    });
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves after super, mirroring the restore in onCreate.
    StateSaver.saveInstanceState(this, outState);
  }
}
