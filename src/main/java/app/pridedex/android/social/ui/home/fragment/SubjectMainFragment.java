/*
 * Shows the subject feed as three pager pages, one SubjectFragment per title, under a sliding tab
 * strip, plus a row of shortcut tips and two popups. The All button opens a filter popup, and the
 * position chosen there is pushed into every page. Tapping the tip row opens a full-width popup
 * showing the same tips as a grid. onCreateView must inflate the popup's binding and build the
 * adapters and filter window before setEvent attaches listeners to them.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.databinding.SubjectBinding;
import app.pridedex.android.social.databinding.FrameRecyclerBinding;
import app.pridedex.android.social.backend.model.subject.SubjectTip;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.subject.SubjectFragment;
import app.pridedex.android.social.ui.subject.item.SubjectFilterItemsAdapter;
import app.pridedex.android.social.ui.subject.item.SubjectTipItemsAdapter;
import app.pridedex.android.social.ui.subject.view.SubjectFilterWindow;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.BasePopupWindow;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SubjectMainFragment extends BaseFragment {


    /**
     * Created in initView; setEvent registers its item listener and allFilter shows it.
     */
    private SubjectFilterWindow subjectFilterWindow;
    private SubjectTipItemsAdapter tipItemsAdapter;
    private SubjectTipItemsAdapter windowAdapter;
    /**
     * Assigned on each tip-row tap. windowAdapter's handler dismisses it, which works because that
     * adapter's items are only on screen inside this popup.
     */
    private BasePopupWindow tabWindow;
    /**
     * Set by allFilter; the filter handler dismisses it when it is non-null.
     */
    private BasePopupWindow customPopWindow;
    private SubjectBinding mBinding;
    private FrameRecyclerBinding subjectAlltabBinding;

    /**
     * Parallel arrays: res[i] and tips[i] form one tip. setRecyclerView loops over res.length, so
     * tips needs at least as many entries.
     */
    private int[] res = new int[]{R.drawable.s_icon_meet};
    private String[] tips = new String[]{"附近约看"};

    private String[] mTitles = {"最新动态", "热门动态", "关注"};
    /**
     * Last filter position chosen in the filter popup.
     */
    private int subjectType;


    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated before setRecyclerView, which puts windowAdapter into this binding's recycler
        // view.
        subjectAlltabBinding = DataBindingUtil.inflate(inflater, R.layout.window_subject_alltab, container, false);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_subject, container, false);

        // Order matters: setRecyclerView and initView create the adapters and subjectFilterWindow
        // that setEvent attaches listeners to.
        setRecyclerView();

        initView();
        setEvent();

        return mBinding.getRoot();
    }

    private void setEvent() {
        mBinding.ivCreateSubject.setOnClickListener(view -> {
            getActivityRouter().openSubjectCreate(getActivity(), null);
        });
        mBinding.subjectTabBinding.btnAll.setOnClickListener(view -> {
            allFilter();
        });
        subjectFilterWindow.setOnItemEvent(new SubjectFilterItemsAdapter.FilterItemListener() {
            @Override
            public void onItemClick(int position, Object object) {
                super.onItemClick(position, object);
                // The chosen position replaces every page's filter, not only the visible page's,
                // and the popup is closed if it was opened.
                subjectType = position;
                filterSubjectFragment(subjectType);
                if (customPopWindow != null) {
                    customPopWindow.dismiss();
                }
            }
        });
        tipItemsAdapter.addListener(new SubjectTipItemsAdapter.TipItemListener() {
            @Override
            public void onEvent(@NonNull cn.nekocode.items.view.ItemEvent<SubjectTip> holder) {
                switch (holder.getWhat()) {
                    case 0:
                        getActivityRouter().openDate(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
        windowAdapter.addListener(new SubjectTipItemsAdapter.TipItemListener() {
            @Override
            public void onEvent(@NonNull cn.nekocode.items.view.ItemEvent<SubjectTip> holder) {
                switch (holder.getWhat()) {
                    case 0:
                        getActivityRouter().openDate(getActivity());
                        tabWindow.dismiss();
                        break;
                    default:
                        break;

                }
            }
        });
        // Each tap builds a new full-width popup around the same subjectAlltabBinding root, shown
        // at the top with the background alpha set to 0.5.
        mBinding.subjectTipBinding.itemSubjectTip.getRoot().setOnClickListener(view -> {
            tabWindow = new BasePopupWindow.Builder(getActivity())
                    .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                    .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setContentView(subjectAlltabBinding.getRoot())
                    .setBackgroundAlpha(0.5f)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .build()
                    .showAtLocation(R.layout.fragment_subject, Gravity.TOP, 0, 0);
        });
    }

    private void allFilter() {
        // Places the popup below the All button. getLocationInWindow gives the button's top y,
        // then its height and 5dp are added, and the right edge is inset 20dp. For example, a
        // button at y 300px that is 120px tall, on a 3x density screen, gives y = 300 + 120 + 15 =
        // 435.
        int[] outLocationCoor = new int[2];
        mBinding.subjectTabBinding.btnAll.getLocationInWindow(outLocationCoor);
        customPopWindow = new BasePopupWindow.Builder(getActivity())
                .setWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentView(subjectFilterWindow)
                .setBackgroundAlpha(1.f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .build()
                .showAtLocation(R.layout.fragment_subject, Gravity.TOP | Gravity.RIGHT,
                        ScreenUtils.dpToPx(getActivity(), 20.0F),
                        outLocationCoor[1] + mBinding.subjectTabBinding.btnAll.getHeight() + ScreenUtils.dpToPx(getActivity(), 5.0F));
    }

    private void initView() {
        // Pages are nested, so they use the child manager, as in RoomFragment.
        FragPagerAdapter adapter = new FragPagerAdapter(getChildFragmentManager());
        adapter.setFragmentList(list());
        // The limit equals the page count, so all three pages stay created while swiping.
        mBinding.viewPager.setOffscreenPageLimit(mTitles.length);
        mBinding.viewPager.setAdapter(adapter);

        mBinding.subjectTabBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        mBinding.subjectTabBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager to the same index.
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                Log.e("SubjectMainFragment", position + "");
            }
        });
        subjectFilterWindow = new SubjectFilterWindow(getActivity());
    }


    private ArrayList<Fragment> list() {
        // Clearing first keeps mFragments at exactly one page per title if this runs again. Page i
        // is given filter i, so 0, 1 and 2 line up with mTitles, and the field itself is returned,
        // so filterSubjectFragment later updates these same instances.
        mFragments.clear();
        for (int i = 0; i < mTitles.length; i++) {
            SubjectFragment subjectFragment = new SubjectFragment();
            subjectFragment.filterSubject(i);

            mFragments.add(subjectFragment);
        }
        return mFragments;
    }

    public void setRecyclerView() {

        tipItemsAdapter = new SubjectTipItemsAdapter();
        LinearLayoutManager tipLayoutManager = new LinearLayoutManager(getActivity());
        tipLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.subjectTipBinding.rvTip.setLayoutManager(tipLayoutManager);
        mBinding.subjectTipBinding.rvTip.setAdapter(tipItemsAdapter);


        windowAdapter = new SubjectTipItemsAdapter();
        // Four columns in the popup grid, while the inline tips use a single horizontal row.
        GridLayoutManager windowLayoutManager = new GridLayoutManager(getActivity(), 4);


        // Each tip goes into both adapters, so the inline row and the popup grid show the same
        // entries.
        for (int i = 0; i < res.length; i++) {
            tipItemsAdapter.getItems().add(tipItemsAdapter.createItem(new SubjectTip(res[i], tips[i])));
            windowAdapter.getItems().add(tipItemsAdapter.createItem(new SubjectTip(res[i], tips[i])));
        }
        tipItemsAdapter.notifyDataSetChanged();
        subjectAlltabBinding.recyclerView.setLayoutManager(windowLayoutManager);
        subjectAlltabBinding.recyclerView.setAdapter(windowAdapter);
        windowAdapter.notifyDataSetChanged();
    }

    private void filterSubjectFragment(int subjectType) {


        // The instanceof check skips anything that is not a SubjectFragment; every entry that
        // list() adds is one.
        for (Fragment fragment : mFragments) {
            if (fragment instanceof SubjectFragment) {
                ((SubjectFragment) fragment).filterSubject(subjectType);
            }
        }
    }


}
