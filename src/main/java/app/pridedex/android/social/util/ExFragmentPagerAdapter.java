/*
 * Base for fragment pagers whose page count and page ids come from a list of items; subclasses
 * still supply each page's fragment.
 */
package app.pridedex.android.social.util;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a list of items, one page each; a page's id comes from its item.
 */
public abstract class ExFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    private ArrayList<T> items;

    public ExFragmentPagerAdapter(FragmentManager fm, ArrayList<T> items) {
        super(fm);
        this.items = items;
    }

    public abstract long getItemId(T item);

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags the fragment it keeps for a page with this id, so a page keyed
        // by its item keeps its fragment.
        return getItemId(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
