/*
 * Pager adapter with two fixed tabs whose titles come from string resources. Each page is a
 * MovieHomeListFragment created with the tab's position.
 */
package app.pridedex.android.social.ui.movie;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.util.ExFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class MovieHomeListAdapter extends ExFragmentPagerAdapter<String> {
  public MovieHomeListAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
    // Tab order is fixed here: position 0 is the hot-movie title and position 1 is the watching
    // title.
    super(fm, new ArrayList<>(Arrays.asList(
        context.getString(R.string.hot_movie),
        context.getString(R.string.watching)
    )));
  }

  @Override
  public long getItemId(String item) {
    // Uses the title's hash as the stable id, so two tabs with equal titles would get the same id.
    return item.hashCode();
  }

  @Override
  public Fragment getItem(int position) {
    // The pager position becomes the fragment's tab index.
    return MovieHomeListFragment.newInstance(position);
  }
}
