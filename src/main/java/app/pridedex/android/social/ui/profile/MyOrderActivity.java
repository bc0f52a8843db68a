/*
 * Supplies TabActivity with two titles and one OrderFragment per order type, each told its type
 * through the TAG argument.
 */
package app.pridedex.android.social.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.pridedex.android.social.ui.profile.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: to watch and history, each an OrderFragment.
 */
public class MyOrderActivity extends TabActivity {
    private String[] mTitles = {"待观看", "历史记录"};
    private int[] mTypes = {OrderFragment.WAIT, OrderFragment.HISTORY};

    /**
     * Besides returning the titles, this sets and installs the toolbar, so mBinding must already
     * be bound when TabActivity calls it.
     */
    @Override
    public String[] setTitles() {
        mBinding.topbar.setTitle("我的订单");
        setSupportActionBar(mBinding.topbar);
        return mTitles;
    }

    @Override
    public List<Fragment> setFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        // Fragments follow mTypes order, which lines up with mTitles by index.
        for (int type : mTypes) {
            Bundle bundle = new Bundle();
            bundle.putInt(OrderFragment.TAG, type);
            OrderFragment fragment = new OrderFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }
}
