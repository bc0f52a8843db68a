/*
 * Fragment whose view is only the inflated fragment_home_page layout. The binding is kept in a
 * field and its root is returned as the fragment's view.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.databinding.FragmentHomePageBinding;

public class HomePageFragment extends BaseFragment {
  private FragmentHomePageBinding mBinding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Passes attachToRoot as false because the fragment framework adds the returned root to the
    // container itself.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
    return mBinding.getRoot();
  }
}
