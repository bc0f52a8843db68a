/*
 * Base screen with two tabs over a view pager, whose titles and pages subclasses supply through
 * setTitles and setFragmentList. onCreate inflates two tab layouts and then the main layout. The
 * main layout's setContentView replaces the others as content, which frees their roots to serve as
 * tab views. initView fills the pager, then setTablayout links the tab bar to it and puts each
 * title on its custom tab view.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.TabLeftBinding;
import app.pridedex.android.social.databinding.TabRightBinding;
import app.pridedex.android.social.databinding.ActivityMyOrderBinding;

import com.evernote.android.state.StateSaver;

import java.util.List;

public abstract class TabActivity extends BaseActivity {

    protected ActivityMyOrderBinding mBinding;
    private TabLeftBinding leftBinding;
    private TabRightBinding rightBinding;
    private View[] customViews;
    /**
     * Default titles, replaced in onCreate by the result of setTitles().
     */
    private String[] mTitles = {"待观看", "历史记录"};
    private int mCustomViewId = R.layout.tab_bg_blue;


    public void setCustomView(int mCustomViewId) {
        this.mCustomViewId = mCustomViewId;
    }

    public abstract String[] setTitles();

    public abstract List<Fragment> setFragmentList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        // These two layouts are inflated only to get tab views. The final setContentView below
        // replaces them as the screen's content.
        leftBinding = DataBindingUtil.setContentView(this, R.layout.tab_left);
        rightBinding = DataBindingUtil.setContentView(this, R.layout.tab_right);
        customViews = new View[]{leftBinding.getRoot(), rightBinding.getRoot()};
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        // Titles must be read before initView and setTablayout, which size the page limit and
        // label the tabs from them.
        mTitles = setTitles();
        initView();
        setTablayout();
    }

    private void initView() {
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(setFragmentList());
        // Keeps as many pages as there are titles on each side of the current one, so with two
        // tabs both pages stay created.
        mBinding.viewPager.setOffscreenPageLimit(mTitles.length);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
    }

    private void setTablayout() {
        // setupWithViewPager builds one tab per adapter page, so getTabAt(0) and getTabAt(1) need
        // at least two fragments.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        leftBinding.left.setText(mTitles[0]);
        mBinding.tabLayout.getTabAt(0).setCustomView(leftBinding.getRoot());

        rightBinding.tvRight.setText(mTitles[1]);
        mBinding.tabLayout.getTabAt(1).setCustomView(rightBinding.getRoot());

        // The loop indexes customViews, which has two entries, and the lines above read
        // mTitles[1]. setTitles must therefore return exactly two titles.
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            tab.setCustomView(customViews[i]).setText(mTitles[i]);
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with StateSaver.restoreInstanceState in onCreate.
        StateSaver.saveInstanceState(this, outState);
    }
}
