package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityMainBinding;
import app.pridedex.android.social.databinding.TabHomeItemBinding;
import app.pridedex.android.social.ui.home.fragment.ProfileFragment;
import app.pridedex.android.social.ui.home.fragment.RoomFragment;
import app.pridedex.android.social.ui.home.fragment.SubjectMainFragment;
import app.pridedex.android.social.ui.movie.MovieHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the movie, subject, room and profile tabs in a pager that only the tab bar turns.
 */
public class MainActivity extends BaseActivity {
    private final String[] mTitles = {"电影", "动态", "放映厅", "我的"};
    private final List<TabHomeItemBinding> tabs = new ArrayList<>();
    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MovieHomeFragment());
        fragments.add(new SubjectMainFragment());
        fragments.add(new RoomFragment());
        fragments.add(new ProfileFragment());
        mBinding.tabViewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabViewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        for (int i = 0; i < mTitles.length; i++) {
            TabHomeItemBinding tab = TabHomeItemBinding.inflate(getLayoutInflater(), mBinding.tabLayout, false);
            tab.tvTab.setText(mTitles[i]);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> selectTab(position));
            mBinding.tabLayout.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        mBinding.fabCreateDate.setOnClickListener(v -> getActivityRouter().openDateCreation(this));
        selectTab(0);
    }

    private void selectTab(int position) {
        mBinding.tabViewPager.setCurrentItem(position, false);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).getRoot().setSelected(i == position);
        }
    }
}
