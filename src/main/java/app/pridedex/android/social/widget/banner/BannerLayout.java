/*
 * Stacks a full-size ViewPager under a centred row of small square dot views at the bottom, one
 * dot per adapter page. setAdapter gives the adapter to the pager and rebuilds the dots from its
 * count. A page-change listener then recolours the dots, so the current page's dot is white and
 * the others are translucent white. The dots are built only in setAdapter, so they match the
 * adapter's count at that call.
 */
package app.pridedex.android.social.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Swipeable banner of pages from a MzBannerAdapter, with a row of dots marking the current page.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Registered once here, so every swipe or setCurrentItem call recolours the dots.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setShowIndicator(boolean show) {
        indicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setAdapter(MzBannerAdapter adapter) {
        pager.setAdapter(adapter);
        indicator.removeAllViews();
        // The rounded density turns dp into pixels. For a density of 2.75 it gives 3, so each dot
        // is 18 px square.
        int dp = Math.round(getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(6 * dp, 6 * dp);
            // The margins put 6 dp between dots and lift them 8 dp above the bottom edge.
            params.setMargins(3 * dp, 0, 3 * dp, 8 * dp);
            indicator.addView(new View(getContext()), params);
        }
        // Colours the dots for the current item straight away, because no page-selected event
        // fires for the first page.
        updateIndicator(pager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // 0x66FFFFFF is white at about 40% alpha.
            indicator.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x66FFFFFF);
        }
    }
}
