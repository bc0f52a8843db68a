/*
 * Shows the user's appointments in two tabs on top of TabActivity. setTitles sets up the tool bar
 * and returns the tab titles. setFragmentList returns one MyAppointFragment per title, and the two
 * fragments differ only in their "type" argument.
 */
package app.pridedex.android.social.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.pridedex.android.social.ui.profile.fragment.MyAppointFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAppointActivity extends TabActivity {
    /**
     * Tab titles, in the same order as the fragments built in list(): the first tab lists
     * appointments the user started, the second those the user signed up for.
     */
    private String[] mTitles={"我发起","我报名"};
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public String[] setTitles() {
        mBinding.topbar.setTitle("我的约看");
        setSupportActionBar(mBinding.topbar);

        return mTitles;
    }

    private List<Fragment> list(){

        Bundle bundle0=new Bundle();
        // Type 0 goes with the first title and type 1 with the second; this int under the key
        // "type" is the only difference between the two fragments.
        bundle0.putInt("type",0);
        MyAppointFragment allFragment=new MyAppointFragment();
        allFragment.setArguments(bundle0);

        Bundle bundle1=new Bundle();
        bundle1.putInt("type",1);
        MyAppointFragment unreadFragment=new MyAppointFragment();
        unreadFragment.setArguments(bundle1);

        mFragments.add(allFragment);
        mFragments.add(unreadFragment);
        return  mFragments;

    }

    @Override
    public List<Fragment> setFragmentList() {
        return list();

    }
}
