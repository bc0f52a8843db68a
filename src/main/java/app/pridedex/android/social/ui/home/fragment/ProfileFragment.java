/*
 * Shows the signed-in user's profile page: a header with avatar, nickname, gender icon and follow
 * counters, a menu list of six entries, and a nested hot movie fragment. onCreateView builds the
 * menu adapter, wires its clicks and the header clicks, then requests the user's info from the
 * user service. The reply is stored app-wide through PridedexApplicationLike and rendered by
 * initUser. onResume calls initUser again from that cached copy on every resume after the first.
 * Header taps read the same cached info, so they do nothing until a load has succeeded.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ProfileBinding;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.profile.adapter.ProfileItemAdapter;
import app.pridedex.android.social.ui.profile.fragment.HotMovieFragment;
import app.pridedex.android.social.ui.profile.item.SettingItem;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ImageUtil;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends BaseFragment {
    private static final int ACTIVITY_COLLECTION_CAMERA = 1;
    /**
     * ACTIVITY_DATE, ACTIVITY_CODE_ORDER, ACTIVITY_CODE_CAMERA and ACTIVITY_CODE_SETTING serve as
     * menu positions in subscribeEvent, so their values must match each entry's index in icons and
     * descriptions.
     */
    private static final int ACTIVITY_DATE = 2;
    private static final int ACTIVITY_CODE_COUPON = 0;
    private static final int ACTIVITY_CODE_ORDER = 3;
    private static final int ACTIVITY_CODE_CAMERA = 4;
    private static final int ACTIVITY_CODE_SETTING = 5;
    private ProfileBinding mBinding;
    private Context context;

    // The first resume is skipped because the user info is loaded in onCreateView
    private boolean isFirstLoading = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        context = mBinding.getRoot().getContext();
        // initView must run before subscribeEvent, because it creates the adapter that
        // subscribeEvent attaches its click listener to. context is taken from the inflated root
        // so every handler below can use it.
        initView();
        subscribeEvent();
        registViewEvent();
        loadUserInfo();
        loadHotMovie();
        return mBinding.getRoot();
    }

    private void registViewEvent() {
        // The attention and fans counters open the same screen, told apart only by the second
        // argument, 1 or 2.
        mBinding.itemMeHot.layoutAttention.setOnClickListener(view -> getActivityRouter().openMyAttention(context, 1));
        mBinding.itemMeHot.layoutMyFuns.setOnClickListener(view -> getActivityRouter().openMyAttention(context, 2));
        mBinding.itemMeHot.layoutMyRelease.setOnClickListener(view -> showToastBreak());
        mBinding.viewUserInfo.setOnClickListener(view -> {

        });
        mBinding.ivHeadHot.setOnClickListener(view -> {
            // Before loadUserInfo succeeds getmUserInfo() can be null, and then the tap is ignored.
            if (PridedexApplicationLike.getmUserInfo() != null && PridedexApplicationLike.getmUserInfo().getUser() != null) {
                getActivityRouter().openPersonalHomePage(getContext(), PridedexApplicationLike.getmUserInfo().getUser().getUserId());
            }
        });
        mBinding.tvEditProfile.setOnClickListener(view -> {
            getActivityRouter().openUserManager(context);
        });
        mBinding.itemMeSetting.setting.setOnClickListener(view -> getActivityRouter().openSetting(context));
        // Same null guard as the avatar tap, reading the cache that loadUserInfo fills.
        mBinding.viewUser.setOnClickListener(view -> {
            if (PridedexApplicationLike.getmUserInfo() != null && PridedexApplicationLike.getmUserInfo().getUser() != null) {
                getActivityRouter().openPersonalHomePage(getContext(), PridedexApplicationLike.getmUserInfo().getUser().getUserId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resumes after the first re-render the header, and they use the cached info rather
        // than a new request. Because initUser may open the complete-info screen, every such
        // resume while the user's setting status is 0 opens it again.
        if (!isFirstLoading) {
            if (PridedexApplicationLike.getmUserInfo() != null) {
                initUser(PridedexApplicationLike.getmUserInfo().getUser());
            }
        }
        isFirstLoading = false;
    }

    private void subscribeEvent() {
        // The switch is keyed on list position, in the same order as icons: 0 wallet, 1
        // collection, 2 date, 3 order, 4 photo, 5 setting. Any other position does nothing.
        adapter.setItemClickListener((item, view, position) -> {
            switch (position) {
                case 0:
                    getActivityRouter().openMyWallet(context);
                    break;
                case 1:
                    ((BaseActivity) context).getActivityRouter().openMyCollect(context);
                    break;
                case ACTIVITY_DATE:
                    ((BaseActivity) context).getActivityRouter().openMyDate(context);
                    break;
                case ACTIVITY_CODE_ORDER:
                    getActivityRouter().openMyOrder(context, "", null);
                    break;
                case ACTIVITY_CODE_CAMERA:
                    getActivityRouter().openMyCamera(context);
                    break;
                case ACTIVITY_CODE_SETTING:
                    getActivityRouter().openSetting(context);
                    break;
            }
        });
    }

    private void loadUserInfo() {
        // The request runs on the io scheduler and delivers to the main thread, since onSuccess
        // touches views.
        getZmServices().getUserService().getMineInfo("1.0.0.3")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(context) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        // A null reply is ignored and leaves the cached info as it was. Otherwise
                        // the cache is replaced before initUser runs, so header taps and later
                        // resumes see the new data.
                        if (userInfo != null) {
                            PridedexApplicationLike.setmUserInfo(userInfo);
                            User user = userInfo.getUser();
                            userInfo.getSetting();
                            initUser(user);
                            if (user != null) {
                                // Keeps the nickname held by the EMClient chat client in step with
                                // the profile; skipped when the reply has no user.
                                EMClient.getInstance().updateCurrentUserNick(user.getUserNickname());
                            }
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        // Keeps the base observer's error handling and also logs the message under
                        // the ProfileFragment tag.
                        super.onError2(e);
                        LogUtils.logError("ProfileFragment", e.getMessage());
                    }
                }.getObserver());
    }

    private void initUser(User user) {
        // A null user leaves the header as it was.
        if (user == null) {
            return;
        }
        // The one avatar URL feeds both the viewUserInfo image, loaded through ImageUtil, and the
        // ivHeadHot image.
        ImageUtil.loadImage(context, mBinding.viewUserInfo, user.getUserHeadimgurlResource(), 20, false);
        mBinding.ivHeadHot.setImageURI(user.getUserHeadimgurlResource());
        mBinding.tvName.setText(user.getUserNickname());
        Drawable drawable;
        // Gender 1 picks ic_sex_boy, 2 picks ic_sex_girl, and any other value clears the icon.
        // setBounds is required because setCompoundDrawables draws each drawable at its own
        // bounds, which would otherwise be empty.
        if (user.getUserGender() == 1) {
            drawable = getResources().getDrawable(R.drawable.ic_sex_boy);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else if (user.getUserGender() == 2) {
            drawable = getResources().getDrawable(R.drawable.ic_sex_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            drawable = null;
        }
        mBinding.tvName.setCompoundDrawables(null, null, drawable, null);
        // Following count fills the attention counter, follow count fills the fans counter and
        // subject count fills the release counter.
        mBinding.itemMeHot.tvAttentionCount.setText(String.valueOf(user.getFollowingCount()));
        mBinding.itemMeHot.tvFunsCount.setText(String.valueOf(user.getFollowCount()));
        mBinding.itemMeHot.tvReleaseCount.setText(String.valueOf(user.getSubjectCount()));


        // The user has not completed the profile settings yet
        if (user.getSettingStatus() == 0) {
            getActivityRouter().openCompleteInfo(getContext());
        }
    }

    /**
     * Runs on each onCreateView; the guard keys on the rv_hot_movie container id, so a
     * HotMovieFragment the child manager already holds is kept rather than stacked.
     */
    private void loadHotMovie() {
        // Added through the child fragment manager into the rv_hot_movie container, only once.
        if (getChildFragmentManager().findFragmentById(R.id.rv_hot_movie) != null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        HotMovieFragment fragment = new HotMovieFragment();
        transaction.add(R.id.rv_hot_movie, fragment);
        transaction.commit();
    }

    /**
     * Menu icons. initView pairs icons[i] with descriptions[i] and loops over icons.length, so
     * descriptions needs at least as many entries. For example, six icons give six SettingItems at
     * positions 0 to 5, the indexes subscribeEvent switches on.
     */
    private final int icons[] = {R.drawable.ic_wallet_me,
            R.drawable.ic_collection_me,
            R.drawable.ic_date_me,
            R.drawable.ic_order_me,
            R.drawable.e_icon_photo,
            R.drawable.ic_setting_me};

    /**
     * Menu labels, one for each icon at the same index.
     */
    private final String[] descriptions = {"我的钱包",
            "我的收藏",
            "我的约看",
            "我的订单",
            "我的相册",
            "设置"};

    /**
     * Created in initView; subscribeEvent dereferences it, so it is usable only after initView has
     * run.
     */
    private ProfileItemAdapter adapter;

    private void initView() {
        mBinding.rvProfile.setNestedScrollingEnabled(false);
        List<SettingItem> values = new ArrayList<SettingItem>();
        for (int i = 0; i < icons.length; i++) {
            final int icon = icons[i];
            final String description = descriptions[i];
            final SettingItem item = new SettingItem(icon, description);
            values.add(item);
        }
        adapter = new ProfileItemAdapter(values, 0);
        mBinding.rvProfile.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvProfile.setAdapter(adapter);
        new DividerItemDecoration(1,
                ContextCompat.getColor(context, R.color.dark_eight),
                getResources().getDimensionPixelSize(R.dimen.d2),
                0, 0, false);
    }

    /**
     * Shown when the release counter is tapped, instead of opening a screen.
     */
    private void showToastBreak() {
        Toast.makeText(context, "敬请期待", Toast.LENGTH_SHORT).show();
    }
}
