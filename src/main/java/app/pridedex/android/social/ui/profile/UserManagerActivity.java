/*
 * Shows the signed-in user's profile as a list of setting rows and lets the user edit them.
 * Pending birthday, gender and region edits stay in fields until the finish button sends them.
 * onCreate copies those values from the application's user info, then initView builds the rows
 * through getSettingDetails. Birthday and region edits rebuild all rows, gender edits patch one
 * row, and the nickname, signature and tag rows open other screens whose changes come back through
 * onRestart or the bus event. loadAddress fetches the province list in the background, and the
 * region picker stays closed until that list has arrived.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Province;
import app.pridedex.android.social.backend.model.Provinces;
import app.pridedex.android.social.backend.model.Tag;
import app.pridedex.android.social.backend.model.Tags;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.databinding.WindowAddressBinding;
import app.pridedex.android.social.databinding.GenderPickerBinding;
import app.pridedex.android.social.databinding.ActivityUserManagerBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.profile.adapter.UserManagerAdapter;
import app.pridedex.android.social.ui.profile.fragment.HeadWallFragment;
import app.pridedex.android.social.ui.profile.item.SettingItem;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.AddressPickerView;
import app.pridedex.android.social.widget.BasePopupWindow;
import app.pridedex.android.social.widget.BirthdayPopWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserManagerActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {
    private ActivityUserManagerBinding mBinding;
    private GenderPickerBinding mWindowGenderBinding;
    private WindowAddressBinding mAddressBinding;
    /**
     * Row positions in the order getSettingDetails adds items; itemClick switches on them, so
     * reordering rows means changing these too. HEAD and USER_NAME are both 0, and the switch uses
     * HEAD for the nickname row.
     */
    public static final int HEAD = 0;
    public static final int USER_NAME = 0;
    public static final int birth = 1;
    public static final int GENDER = 2;
    public static final int ADDRESS = 3;
    public static final int SIGN = 4;
    public static final int MOVIE_TAG = 5;
    public static final int USER_TAG = 6;
    private List<SettingItem> mSettingDetails;
    private UserManagerAdapter adapter;
    /**
     * Index into genders for the pending gender; any value other than 1 or 2 is shown and
     * preselected as the first entry.
     */
    private int genderIndex;
    private String birthDay = "";
    private String[] genders = new String[]{"保密", "男", "女"};
    /**
     * Stays empty until loadAddress succeeds, and while it is empty, taps on the region row are
     * ignored.
     */
    private List<Province> mProvinces;
    /**
     * Pending province and city, which are concatenated for the region row and sent as-is by
     * submitUserInfo.
     */
    private String mProvince;
    private String mCity;

    public UserManagerActivity() {
        mSettingDetails = new ArrayList<>();
        mProvinces = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        // Each setContentView call inflates a layout and replaces the content, so only
        // activity_user_manager stays on screen. The two earlier bindings keep their roots so the
        // popups can use them as content.
        mWindowGenderBinding = DataBindingUtil.setContentView(this, R.layout.window_gender);
        mAddressBinding = DataBindingUtil.setContentView(this, R.layout.window_address);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_manager);
        // Without user info, no head wall or rows are built, but the buttons and the province
        // request are still set up.
        if (PridedexApplicationLike.getmUserInfo() != null) {
            mProvince = PridedexApplicationLike.getmUserInfo().getUser().getProvince();
            mCity = PridedexApplicationLike.getmUserInfo().getUser().getCity();
            birthDay = PridedexApplicationLike.getmUserInfo().getUser().getBirthday();
            genderIndex = PridedexApplicationLike.getmUserInfo().getUser().getUserGender();
            addView();
            initView();
        }
        registEvent();
        loadAddress();
    }


    /**
     * Puts a new HeadWallFragment into the head_wall container, replacing any fragment already
     * there.
     */
    private void addView() {
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HeadWallFragment mFragementTalkMentList = new HeadWallFragment();
        fragmentTransaction.replace(R.id.head_wall, mFragementTalkMentList);
        fragmentTransaction.commit();
    }

    private void loadAddress() {
        getZmServices().getCommonService().getProvinces("1.0.0.3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Provinces>(this) {
                    @Override
                    protected void onSubscribe2(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Provinces response) {
                        // The list is kept only when both the response and its list are non-null;
                        // otherwise mProvinces keeps its earlier value.
                        if (response != null && response.getProvinces() != null) {
                            mProvinces = response.getProvinces();
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }

    private void registEvent() {
        mBinding.cancelText.setOnClickListener(view -> {
            finish();
        });
        mBinding.finishText.setOnClickListener(view -> {
            submitUserInfo();
        });
    }

    /**
     * Rebuilds the row list from the current fields and installs a new adapter. It runs at start,
     * after a birthday or region change, and on restart, so every pending edit shows up.
     */
    private void initView() {
        mSettingDetails = getSettingDetails(PridedexApplicationLike.getmUserInfo().getUser());
        adapter = new UserManagerAdapter(mSettingDetails);
        // Vertical scrolling is turned off for this list's layout manager.
        LinearLayoutManager llHorizontal1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.recyclerView.setLayoutManager(llHorizontal1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.charcoalGreyThree)
                , getResources().getDimensionPixelSize(R.dimen.d1)
                , ScreenUtils.dpToPx(this, 20.0F)
                , ScreenUtils.dpToPx(this, 20.0F), false);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter.setItemClickListener(this);
    }

    /**
     * 提交修改的用户信息
     */
    private void submitUserInfo() {
        if (PridedexApplicationLike.getmUserInfo() == null) {
            showTextToast("登录信息失效，请重新登录~");
            getActivityRouter().openLogin(this);
            this.finish();
        } else {
            User user = PridedexApplicationLike.getmUserInfo().getUser();
            if (user != null) {
                getZmServices().getUserService().updateProfile("1.0.0.3",
                        user.getUserNickname(),
                        genderIndex, user.getUserSignature(),
                        mProvince,
                        mCity,
                        birthDay)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(autoDisposable())
                        .subscribe(new ResponseObserver<UserInfo>(UserManagerActivity.this) {
                            @Override
                            protected void onSuccess(UserInfo response) {
                                if (response != null) {
                                    Toast.makeText(UserManagerActivity.this, "成功修改个人资料", Toast.LENGTH_SHORT).show();
                                    PridedexApplicationLike.getmUserInfo().setUser(response.getUser());
                                    UserManagerActivity.this.finish();
                                }
                            }
                        }.getObserver());
            }
        }
    }

    /**
     * Builds seven rows in the order of the position constants. The gender label comes from
     * genderIndex: 1 gives the second label and 2 the third, while 0 or anything else, say 5,
     * gives the first.
     */
    private List<SettingItem> getSettingDetails(User user) {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem("昵称", user.getUserNickname()));
        items.add(new SettingItem("出生日期", birthDay == null ? "" : birthDay));
        String gender = "保密";
        if (genderIndex == 1) {
            gender = "男";
        } else if (genderIndex == 2) {
            gender = "女";
        }
        items.add(new SettingItem("性别", gender));
        items.add(new SettingItem("地区",  mProvince + mCity));
        items.add(new SettingItem("签名", user.getUserSignature()));
        // The movie-tag row reads the tag group at index 0 and the personal-tag row reads index 1.
        items.add(new SettingItem("电影标签", showTagString(PridedexApplicationLike.getmUserInfo().getTags(), 0)));
        items.add(new SettingItem("个性标签", showTagString(PridedexApplicationLike.getmUserInfo().getTags(), 1)));

        return items;
    }

    /**
     * Joins the dec of every Tag in group num, each preceded by a space; for example, tags "a" and
     * "b" give " a b". A null or empty list gives "", and any exception, such as num beyond the
     * list, is caught and also leaves "", because tagString is assigned only after the loop.
     */
    private String showTagString(List<Tags> tagses, int num) {
        String tagString = "";
        if (tagses != null && !tagses.isEmpty()) {
            try {
                StringBuilder builder = new StringBuilder();
                for (Tag tag : tagses.get(num).getTag()) {
                    builder.append(" " + tag.getDec());
                }
                tagString = builder.toString();
            } catch (Exception e) {

            }
        }
        return tagString;
    }

    @Subscribe
    public void reloadUsername(BusEvent event) {
        if (event.getType() == 20) {
            adapter.setItems(getSettingDetails(PridedexApplicationLike.getmUserInfo().getUser()));
        }
    }

    @Override
    public void itemClick(Object item, View view, int position) {
        switch (position) {
            case HEAD:
                getActivityRouter().openUpdateUsername(UserManagerActivity.this, PridedexApplicationLike.getmUserInfo().getUser());
                break;
            case birth:
                BirthdayPopWindow birthdayPopWindow = new BirthdayPopWindow(UserManagerActivity.this);
                birthdayPopWindow.showAtLocation(R.layout.activity_user_manager, Gravity.BOTTOM, 0, 0);
                birthdayPopWindow.getSubmitView().setOnClickListener(v -> {
                    birthDay = birthdayPopWindow.getSelectedDate();
                    birthdayPopWindow.dismissWindow();
                    initView();
                });
                break;
            case GENDER:
                showGenderPopWindow();
                break;
            case ADDRESS:
                if (!mProvinces.isEmpty()) showAddressPopWindow();
                break;
            case SIGN:
                getActivityRouter().openUpdateSign(this, PridedexApplicationLike.getmUserInfo().getUser());
                break;
            case MOVIE_TAG:
                getActivityRouter().openSettingTags(this, 2);
                break;
            case USER_TAG:
                getActivityRouter().openSettingTags(this, 1);
                break;
        }
    }

    /**
     * The popup uses the address binding's root as content, and AddressPickerView is built over
     * that same root with the loaded provinces. Submit copies the picked province and city into
     * the pending fields and rebuilds the rows.
     */
    private void showAddressPopWindow() {
        BasePopupWindow popupWindow = new BasePopupWindow.Builder(UserManagerActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(mAddressBinding.getRoot())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build()
                .showAtLocation(R.layout.activity_user_manager, Gravity.BOTTOM, 0, 0);
        AddressPickerView addressPicker = new AddressPickerView(this, mProvinces, mAddressBinding.getRoot());
        mAddressBinding.tvCancel.setOnClickListener(view -> popupWindow.dismiss());
        mAddressBinding.tvSubmit.setOnClickListener(view -> {
            mProvince = addressPicker.getProvince();
            mCity = addressPicker.getCity();
            initView();
            popupWindow.dismiss();
        });
    }

    private void showGenderPopWindow() {
        BasePopupWindow popupWindow = new BasePopupWindow.Builder(UserManagerActivity.this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(mWindowGenderBinding.getRoot())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build()
                .showAtLocation(R.layout.activity_user_manager, Gravity.BOTTOM, 0, 0);
        ArrayWheelAdapter genderAdapter = new ArrayWheelAdapter<>(Arrays.asList(genders));
        mWindowGenderBinding.wvGender.setCyclic(false);
        mWindowGenderBinding.wvGender.setAdapter(genderAdapter);
        // Preselects genderIndex when it is 1 or 2, otherwise the first entry.
        mWindowGenderBinding.wvGender.setCurrentItem(genderIndex == 1 || genderIndex == 2 ? genderIndex : 0);
        // Scrolling the wheel only records the pending choice; genderIndex changes on submit.
        final int[] picked = {genderIndex};
        mWindowGenderBinding.wvGender.setOnItemSelectedListener(index -> picked[0] = index);
        mWindowGenderBinding.tvCancel.setOnClickListener(view -> popupWindow.dismiss());
        mWindowGenderBinding.tvSubmit.setOnClickListener(view -> {
            choose(picked[0]);
            // Patches only the gender row at position 2 rather than rebuilding everything, using
            // the same mapping; for example, a pick of 0 shows genders[0].
            mSettingDetails.get(2).setSubtitle(genders[genderIndex == 1 || genderIndex == 2 ? genderIndex : 0]);
            adapter.setItems(mSettingDetails);
            popupWindow.dismiss();
        });
    }

    private void choose(int index) {
        genderIndex = index;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (PridedexApplicationLike.getmUserInfo() != null) {
            initView();
        }
    }
}
