/*
 * Hosts two tabs over a ViewPager, each a RoomListFragment told which list to show through a
 * ROOM_TYPE argument: hot (1) or follow (2). initData builds the pages, and initView attaches them
 * to the pager and tab strip, then overwrites the tab texts from mTitles. setEvent wires the
 * search and new-room buttons. The pages live in the child fragment manager, so they belong to
 * this fragment.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.databinding.MainTabsBinding;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.vault.MovieVaultActivity;
import app.pridedex.android.social.util.BundleBuilder;

import java.util.ArrayList;
import java.util.List;

public class RoomFragment extends BaseFragment {


    /**
     * Tab texts by index. setTablayout calls getTabAt(i) for each one, so there must be no more
     * titles than pages.
     */
    private String[] mTitles = {"热门", "关注"};


    private List<Fragment> fragments;
    private MainTabsBinding mBinding;

    /**
     * Key that RoomListFragment reads back from its arguments; the two values below choose its
     * list.
     */
    public static final String ROOM_TYPE = "ROOM_TYPE";
    public static final int ROOM_TYPE_HOT = 1;
    public static final int ROOM_TYPE_FOLLOW = 2;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_room, container, false);
        initData();
        initView();
        setEvent();


        return mBinding.getRoot();
    }

    private void initData() {
        // Page order sets tab order: hot at index 0 and follow at 1, matching mTitles.
        fragments = new ArrayList<>();
        RoomListFragment hotFragment = new RoomListFragment();
        hotFragment.setArguments(new BundleBuilder().putInt(ROOM_TYPE, ROOM_TYPE_HOT).getBundle());
        fragments.add(hotFragment);

        RoomListFragment followFragment = new RoomListFragment();
        followFragment.setArguments(new BundleBuilder().putInt(ROOM_TYPE, ROOM_TYPE_FOLLOW).getBundle());
        fragments.add(followFragment);
    }

    private void initView() {
        FragPagerAdapter adapter = new FragPagerAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
        // setupWithViewPager and setTabsFromPagerAdapter both rebuild the tabs from the adapter,
        // so setTablayout must run after them or its texts would be replaced.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        mBinding.tabLayout.setTabsFromPagerAdapter(adapter);
        setTablayout();
    }

    private void setTablayout() {

        for (int i = 0; i < mTitles.length; i++) {
            mBinding.tabLayout.getTabAt(i).setText(mTitles[i]);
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


    private void updateTabView(TabLayout.Tab tab, boolean isSelect) {
        TextView t1 = (TextView) tab.getCustomView().findViewById(R.id.tv_left);
        if (isSelect) {
            t1.setSelected(true);
        } else {
            t1.setSelected(false);
        }
    }

    private void setEvent() {
        // Search opens the movie vault with FUNC_TYPE_MOVIE. The new button opens room space with
        // null for both middle arguments and the last flag set to true.
        mBinding.ivSearch.setOnClickListener(view -> getActivityRouter().openMovieVault(getActivity(),
                1,
                0,
                2,
                MovieVaultActivity.FUNC_TYPE_MOVIE));
        mBinding.ivNew.setOnClickListener(view -> getActivityRouter().openRoomSpace(getActivity(), null, null, true));
    }


}
