/*
 * Serves pager pages from a list of fragments. The pager asks getCount for the list size and
 * getItem for the fragment at each position.
 */
package app.pridedex.android.social.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each.
 */
public class FragPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so an adapter built with the one-argument constructor reports zero pages
     * instead of failing on a null list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public FragPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is stored as given, not copied. Later changes to it reach the pager only after
        // notifyDataSetChanged. A null list makes getCount throw.
        this.fragmentList = fragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        // Tells the pager that the page count may have changed; without it the pager keeps its old
        // view of the pages.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
