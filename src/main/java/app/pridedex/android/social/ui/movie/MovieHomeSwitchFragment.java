/*
 * Shows a tabbed pager of movie pages. The pager's adapter builds its pages on the child fragment
 * manager, so they are nested in this fragment and restored with it. A TabLayout follows the pager
 * for tab selection.
 */
package app.pridedex.android.social.ui.movie;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.FragmentMovieHomeSwitchBinding;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.movie.adapter.SwitchMovieFragmentAdatper;

import com.evernote.android.state.StateSaver;

public class MovieHomeSwitchFragment extends BaseFragment {
  private final String TAG = "MovieHomeSwitch";
  private FragmentMovieHomeSwitchBinding mBinding;
  private Context context;

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_home_switch, container, false);
    context = mBinding.getRoot().getContext();

    // Passing getChildFragmentManager instead of the activity's manager ties the pages' lifecycle
    // to this fragment.
    SwitchMovieFragmentAdatper adapter =
        new SwitchMovieFragmentAdatper(getChildFragmentManager(), context);
    mBinding.viewPager.setAdapter(adapter);
    // Page index 1 is selected before the tabs are bound, so setupWithViewPager starts with the
    // second tab highlighted.
    mBinding.viewPager.setCurrentItem(1);
    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    return mBinding.getRoot();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StateSaver.restoreInstanceState(this, savedInstanceState);
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // super runs first, and then StateSaver writes into the same Bundle.
    StateSaver.saveInstanceState(this, outState);
  }
}
