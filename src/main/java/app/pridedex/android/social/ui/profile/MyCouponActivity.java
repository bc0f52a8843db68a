/*
 * Builds a two-page coupon screen. For each title it creates a tab entry and a MyCouponFragment
 * carrying the matching use flag, then binds the pages to a ViewPager and the entries to a tab
 * layout. Tabs and pages stay in step through two listeners: selecting a tab moves the pager, and
 * changing the page moves the tab.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityMyCouponBinding;
import app.pridedex.android.social.ui.profile.fragment.MyCouponFragment;
import app.pridedex.android.social.widget.TabEntity;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons: one MyCouponFragment page per use flag (0 usable, -1 no longer usable).
 */
public class MyCouponActivity extends BaseActivity implements OnTabSelectListener {
    /**
     * Titles and use flags are matched by index and must keep the same length. The loop walks
     * mTitles, so a shorter mUseFlags would throw.
     */
    private String[] mTitles = {"未使用", "已失效"};
    private int[] mUseFlags = {0, -1};
    private ActivityMyCouponBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
        mBinding.toolbar.setTitle("我的优惠券");
        setSupportActionBar(mBinding.toolbar);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            tabs.add(new TabEntity(mTitles[i]));
            Bundle bundle = new Bundle();
            bundle.putInt(MyCouponFragment.USE_FLAG, mUseFlags[i]);
            MyCouponFragment fragment = new MyCouponFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter receives the fragments in tab order, so tab position i shows the page for
        // mUseFlags[i].
        mBinding.viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.tabLayout.setTabData(tabs);
        mBinding.tabLayout.setOnTabSelectListener(this);
        // Without this, a swipe would move the pager without updating the highlighted tab.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
