/*
 * Supplies TabActivity with two tab titles and the created-room and joined-room fragments in the
 * same order.
 */
package app.pridedex.android.social.ui.profile;

import android.support.v4.app.Fragment;

import app.pridedex.android.social.ui.profile.fragment.RoomCreateFragment;
import app.pridedex.android.social.ui.profile.fragment.RoomJoinFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My rooms: the ones I created and the ones I joined.
 */
public class MyRoomActivity extends TabActivity {
    private String[] mTitles = {"我创建的", "我加入的"};

    /**
     * Also sets and installs the toolbar, relying on mBinding being bound before TabActivity asks
     * for titles.
     */
    @Override
    public String[] setTitles() {
        mBinding.topbar.setTitle("我的房间");
        setSupportActionBar(mBinding.topbar);
        return mTitles;
    }

    @Override
    public List<Fragment> setFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        // Order must match mTitles: index 0 is created rooms, index 1 is joined rooms.
        fragments.add(new RoomCreateFragment());
        fragments.add(new RoomJoinFragment());
        return fragments;
    }
}
