/*
 * Shows one user's profile page: header details, a swipeable photo wall, a tag list and two tabbed
 * fragment pages. onCreate finds the user in one of three ways: from the logged-in account cached
 * on the application, by a server lookup by id, or by a nickname in the launching link. Once a
 * User is known, initView builds every section and wires the clicks. mUserId, mUser and mTags are
 * filled before initView runs and are read by the pager, the tag list and the follow and chat
 * handlers. The photo wall is requested from inside initView and can be rebuilt later by a bus
 * event.
 */
package app.pridedex.android.social.ui.profile;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.adapter.FragPagerAdapter;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.Photos;
import app.pridedex.android.social.backend.model.Tags;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.backend.model.profile.DOPhoto;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.UserProfileBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.home.LargePictureFragment;
import app.pridedex.android.social.ui.profile.fragment.CameraFragment;
import app.pridedex.android.social.ui.profile.fragment.MySquareFragment;
import app.pridedex.android.social.ui.profile.item.HomePageTagsItemsAdapter;
import app.pridedex.android.social.util.BundleBuilder;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.ScreenUtils;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PersonalHomePageActivity extends BaseActivity {

    private UserProfileBinding mBinding;
    /**
     * Id of the profile being shown. A lookup replaces it with the server's id, so later follow,
     * photo and fragment requests use it even when the page was opened by nickname.
     */
    private String mUserId;
    private User mUser;
    /**
     * Tags listed in rvTags; it must be set before initView, which reads it through
     * setRecyclerView.
     */
    private List<Tags> mTags;
    /**
     * Event type that makes onRxbusEvent rebuild the photo wall from the event's data.
     */
    public static final int BUS_REFRESH_HEAD = 0;

    /**
     * Tab titles. Their count also sets the pager's offscreen limit and how many tabs get a custom
     * view, so it has to match the two fragments built in list().
     */
    private String[] mTitles = {"收藏", "相册"};
    /**
     * Page list handed to the main pager's adapter; list() appends to it.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Set only from the nickname query parameter of a launching link.
     */
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores any StateSaver-annotated fields before the layout and the user lookup run.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_homepage1);
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("userId");
        // With no id extra the page can only be filled from link data; with no data nothing is
        // loaded and the layout stays blank.
        if (mUserId == null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                nickName = uri.getQueryParameter("nickname");
                // mUserId is null here, so loadUserInfo looks the user up by nickname.
                loadUserInfo(mUserId, nickName);
            }
        } else {
            // On the user's own profile the data comes from the cached login info and no request
            // is made.
            if (mUserId.equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
                mUser = PridedexApplicationLike.getmUserInfo().getUser();
                mTags = PridedexApplicationLike.getmUserInfo().getTags();
                initView(mUser);
            } else {
                loadUserInfo(mUserId, nickName);
            }
        }
    }

    private void setRecyclerView() {
        HomePageTagsItemsAdapter adapter = new HomePageTagsItemsAdapter();
        // Scrolling is turned off so the tag list sizes to its content inside the page instead of
        // scrolling on its own.
        mBinding.rvTags.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvTags.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(1,
                ContextCompat.getColor(this, R.color.charcoal_grey_two),
                ScreenUtils.dpToPx(this, 1.0F),
                ScreenUtils.dpToPx(this, 20.0F),
                ScreenUtils.dpToPx(this, 20.0F),
                false);
        mBinding.rvTags.addItemDecoration(decoration);
        // Tags come from the info of the person whose profile is shown.
        List<Tags> list = mTags;
        // Each tag becomes one adapter item, and one notify afterwards redraws the whole list.
        for (Tags tags : list) {
            adapter.getItems().add(adapter.createItem(tags));
        }
        adapter.notifyDataSetChanged();
    }


    // Loads the profile by user id, or by nickname when no id is known.
    private void loadUserInfo(String userId, String nickname) {
        // When both values are null no request is made; when both are given, the id wins over the
        // nickname.
        if (userId != null || nickname != null) {
            (userId != null ? getZmServices().getUserApi().getAccountInfo("1.0.0.3", userId)
                    : nickname != null ? getZmServices().getUserApi().getUserInfoByNickname("1.0.0.3", nickname)
                    : getZmServices().getUserApi().getAccountInfo("1.0.0.3", userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(autoDisposable())
                    .subscribe(new ResponseObserver<UserInfo>(this) {
                        @Override
                        protected void onSuccess(UserInfo userInfo) {
                            // A null body or a body without a user leaves the page unchanged. Only
                            // a response that has a user fills the fields and builds the view.
                            if (userInfo != null) {
                                if (userInfo.getUser() != null) {
                                    mUser = userInfo.getUser();
                                    mTags = userInfo.getTags();
                                    // Set before initView because the pager fragments and the
                                    // photo wall request read mUserId.
                                    mUserId = mUser.getUserId();
                                    initView(mUser);
                                }
                            }
                        }
                    }.getObserver());
        }
    }

    /**
     * Fetches the photo wall for mUserId and shows it through setHeadWallViewPager; a null
     * response leaves the wall empty.
     */
    private void loadHeadWall() {
        getZmServices().getUserApi().
                getAccountPhotos("1.0.0.3", mUserId, 15, 1, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<DOPhoto>(this) {
                    @Override
                    protected void onSuccess(DOPhoto doPhoto) {
                        if (doPhoto != null) {
                            setHeadWallViewPager(doPhoto.getPhotos());
                        }
                    }
                }.getObserver());
    }

    private void initView(User user) {
        if (user != null) {
            // The pager needs its adapter before startTablayout, because the tabs are built from
            // it and getTabAt expects them to exist.
            setViewPager();
            setRecyclerView();
            startTablayout();
            registEvent();
            loadHeadWall();
            // On the user's own profile only the edit button shows. On someone else's, chat and
            // follow show, and the follow background reflects the relation.
            if (user.getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
                mBinding.chat.setVisibility(View.GONE);
                mBinding.follow.setVisibility(View.GONE);
                mBinding.edit.setVisibility(View.VISIBLE);
            } else {
                mBinding.chat.setVisibility(View.VISIBLE);
                mBinding.follow.setVisibility(View.VISIBLE);
                mBinding.edit.setVisibility(View.GONE);
                // Relation types 2 and 3 get the grey background, the same one attention() sets
                // after a successful follow; any other value gets the follow background.
                if (user.getRelationType() == 2 || user.getRelationType() == 3) {
                    mBinding.follow.setBackground(getResources().getDrawable(R.drawable.bg_grey_info));
                } else {
                    mBinding.follow.setBackground(getResources().getDrawable(R.drawable.bg_folow_info));
                }
            }

            mBinding.username.setText(user.getUserNickname());
            // Stays null for any gender value other than 1 or 2, which clears the icon to the
            // right of the name.
            Drawable drawable = null;
            if (user.getUserGender() == 1) {
                drawable = getResources().getDrawable(R.drawable.ic_sex_boy);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else if (user.getUserGender() == 2) {
                drawable = getResources().getDrawable(R.drawable.ic_sex_girl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            mBinding.username.setCompoundDrawables(null, null, drawable, null);
            mBinding.sign.setText(user.getUserSignature());
            mBinding.funs.setText(user.getFollowCount() + "");
            mBinding.attention.setText(user.getFollowingCount() + "");
            // Group and constellation are hidden only when null; an empty string still shows an
            // empty view.
            if (user.getGroup() == null) {
                mBinding.personType.setVisibility(View.GONE);
            } else {
                mBinding.personType.setVisibility(View.VISIBLE);
                mBinding.personType.setText(user.getGroup());
            }
            if (user.getConstellation() == null) {
                mBinding.personStar.setVisibility(View.GONE);
            } else {
                mBinding.personStar.setVisibility(View.VISIBLE);
                mBinding.personStar.setText(user.getConstellation());
            }

        }
    }

    private void registEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Follow uses mUserId and chat uses mUser's chat id. Both are read at click time, so they
        // reflect the latest loaded user.
        mBinding.follow.setOnClickListener(view -> attention(mUserId));
        mBinding.chat.setOnClickListener(view -> getActivityRouter().openChat(PersonalHomePageActivity.this, mUser.getChatUserId()));
        mBinding.edit.setOnClickListener(view -> getActivityRouter().openUserManager(PersonalHomePageActivity.this));
    }

    /**
     * Sends a follow request. The response's isFollow flag picks the button background, and a
     * toast appears only when the flag is true.
     */
    private void attention(String userId) {
        getZmServices().getRelationApi().follow("1.0.0.3", userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(autoDisposable()).subscribe(new ResponseObserver<Date2>(this) {
            @Override
            protected void onSuccess(Date2 date2) {
                if (date2 != null) {
                    if (date2.isFollow()) {
                        showTextToast("关注成功");
                        mBinding.follow.setBackground(getResources().getDrawable(R.drawable.bg_grey_info));
                    } else {
                        mBinding.follow.setBackground(getResources().getDrawable(R.drawable.bg_folow_info));
                    }
                }
            }
        }.getObserver());
    }

    private void setViewPager() {
        FragPagerAdapter adapter = new FragPagerAdapter(this.getSupportFragmentManager());
        adapter.setFragmentList(list());
        // Keeps every page alive: with two titles the limit is 2, so neither fragment is torn down
        // while swiping.
        mBinding.viewPager.setOffscreenPageLimit(mTitles.length);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
    }

    /**
     * Builds one LargePictureFragment per photo plus a counter tip. A null list changes nothing,
     * while an empty list gives an empty pager and the tip "1/0".
     */
    public void setHeadWallViewPager(final List<Photos> list) {
        if (list != null) {
            FragPagerAdapter adapter = new FragPagerAdapter(this.getSupportFragmentManager());
            List<Fragment> lists = headWallFragments(list);
            adapter.setFragmentList(lists);
            // The limit equals the photo count, so with N photos all N pages stay in memory.
            mBinding.backgroundWall.setOffscreenPageLimit(lists.size());
            mBinding.backgroundWall.setAdapter(adapter);
            mBinding.backgroundWall.setCurrentItem(0);
            mBinding.tip.setText("1/" + list.size());
            mBinding.backgroundWall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so selecting index 2 of 5 photos shows "3/5".
                    mBinding.tip.setText(position + 1 + "/" + list.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Builds the two pages in title order, each tied to mUserId. The square page gets the id in an
     * arguments bundle and the camera page gets it through a setter.
     */
    private List<Fragment> list() {
        MySquareFragment squareFragment = new MySquareFragment();
        squareFragment.setArguments(new BundleBuilder().putString("userId", mUserId).getBundle());
        mFragments.add(squareFragment);
        mFragments.add(new CameraFragment().setUserId(mUserId));
        return mFragments;
    }

    private List<Fragment> headWallFragments(List<Photos> list) {
        List<Fragment> fragments = new ArrayList<>();
        for (Photos photo : list) {
            fragments.add(new LargePictureFragment().setImageUrl(photo.getPhotoResource()));
        }
        return fragments;
    }

    private void startTablayout() {
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Posted so the margins are applied after this method returns, once the loop below has
        // given each tab its custom layout.
        mBinding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mBinding.tabLayout, 58, 58);
            }
        });
        // Calls getTabAt for each title, so the pager must already hold at least as many pages as
        // there are titles.
        for (int i = 0; i < mTitles.length; i++) {
            mBinding.tabLayout.getTabAt(i).setCustomView(R.layout.item_tab_square).setText(mTitles[i]);
        }
    }

    // Sets the tab margins through the TabLayout's private tab strip.
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField looks only at the exact runtime class of tabs, not at its
            // superclasses.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Dip values are scaled by the system display density and truncated; at density 2.0, 58
        // dip gives 116 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs split the strip's width equally before the
            // margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @Subscribe
    public void onRxbusEvent(BusEvent event) {
        // Other event types are ignored. Any exception thrown while casting the data or rebuilding
        // the wall is caught and dropped, leaving the current wall.
        if (event.getType() == BUS_REFRESH_HEAD) {
            try {
                List<Photos> list = (List<Photos>) event.getData();
                setHeadWallViewPager(list);
            } catch (Exception e) {

            }
        }
    }
}
