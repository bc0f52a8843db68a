/*
 * Pager adapter with two pages whose titles are read from string resources when it is constructed.
 * Each page is a MovieSwitchItemFragment created with its position, so the fragment chooses its
 * list from that index.
 */
package app.pridedex.android.social.ui.movie.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.pridedex.android.social.R;
import app.pridedex.android.social.ui.movie.MovieSwitchItemFragment;

/**
 * Two pages of MovieSwitchItemFragment: 0 the hot movies, 1 the movies now showing.
 */
public class SwitchMovieFragmentAdatper extends FragmentPagerAdapter {
    private final String[] titles;

    public SwitchMovieFragmentAdatper(FragmentManager fm, Context context) {
        super(fm);
        titles = new String[]{context.getString(R.string.hot_movie), context.getString(R.string.watching)};
    }

    @Override
    public Fragment getItem(int position) {
        return MovieSwitchItemFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count follows the title array, so each added title adds a page whose index is
        // passed to newInstance.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
