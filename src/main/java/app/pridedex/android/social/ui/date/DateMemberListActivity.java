/*
 * Lists the sign-ups of one date passed in as a VOAppoint and lets the owner confirm one of them.
 * onCreate reads the extras and sets canSure from date_status, which picks whether signAdapter or
 * mAdapter backs the list. setupRecyclerView fills that adapter; the city and gender popups update
 * mCity and mGender, and getFilterList with changeFilter rebuild the rows from both filters
 * together. Row events go through onEvent, where one event code opens a confirm dialog leading to
 * confirmDate; a successful confirm marks the member, posts a bus event keyed by parentPosition
 * and shows a success popup.
 */
package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.pridedex.android.social.Constants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.WindowAddressBinding;
import app.pridedex.android.social.databinding.TipDialogBinding;
import app.pridedex.android.social.databinding.GenderPickerBinding;
import app.pridedex.android.social.databinding.ActivityDateMemberListBinding;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.date.ActivityUser;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.date.items.DateMemberItemsAdapter;
import app.pridedex.android.social.ui.profile.item.SignMemberItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.AddressPickerView;
import app.pridedex.android.social.widget.BasePopupWindow;
import app.pridedex.android.social.widget.PositiveWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;

public class DateMemberListActivity extends BaseActivity {
    private final String TAG = "DateMember";
    public final DateMemberItemsAdapter mAdapter = new DateMemberItemsAdapter();
    private final SignMemberItemsAdapter signAdapter = new SignMemberItemsAdapter();
    private VOAppoint voAppoint;
    private boolean canSure = false;// 为 true 时使用 signAdapter
    private int dateStatus;
    /**
     * Wheel positions 0, 1 and 2 map straight to the gender codes stored in mGender, and
     * changeFilter uses mGender as an index back into this array.
     */
    private String[] genders = new String[]{"不限制", "只限男", "只限女"};

    private ActivityDateMemberListBinding mBinding;
    private GenderPickerBinding mWindowGenderBinding;
    private WindowAddressBinding mAddressBinding;
    private TipDialogBinding mDateSuccessBinding;

    /**
     * An empty city means no city filter; isChoose checks isEmpty, so it must never be null.
     */
    private String mCity = "";
    private int mGender; //* 0 不限 1 男 2 女*

    // 获取点击的是哪个约会
    private int parentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the last setContentView stays on screen; the three earlier bindings keep their
        // roots for use as popup content.
        mAddressBinding = DataBindingUtil.setContentView(this, R.layout.window_address);
        mWindowGenderBinding = DataBindingUtil.setContentView(this, R.layout.window_gender);
        mDateSuccessBinding = DataBindingUtil.setContentView(this, R.layout.window_date_success);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_member_list);
        voAppoint = getIntent().getParcelableExtra("voappoint");
        // A missing status defaults to 1, which makes canSure true.
        dateStatus = getIntent().getIntExtra("date_status", 1);
        parentPosition = getIntent().getIntExtra("date_chose_position", 0);

        // Statuses 0, 1 and 9 choose signAdapter; any other status chooses mAdapter, everywhere
        // the list is filled or refreshed.
        canSure = dateStatus == 0 || dateStatus == 1 ||
                dateStatus == 9;
        setupToolbar();

        setupFilterBar();

        setupRecyclerView();
    }


    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 选城市和性别
     */
    private void setupFilterBar() {
        mBinding.btnCity.setOnClickListener(view -> chooseCity());
        mBinding.btnGender.setOnClickListener(view -> chooseGender());
    }

    private void chooseCity() {
        BasePopupWindow build = new BasePopupWindow.Builder(this)
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentView(mAddressBinding.getRoot())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        BasePopupWindow showAtLocation = build.showAtLocation(R.layout.activity_user_manager, Gravity.BOTTOM, 0, 0);
        // A fresh picker is built over the popup root each time the popup opens.
        AddressPickerView addressPicker = new AddressPickerView(this, PridedexApplicationLike.getProvinces(), mAddressBinding.getRoot(), true);
        mAddressBinding.tvCancel.setOnClickListener(a -> showAtLocation.dismiss());
        mAddressBinding.tvSubmit.setOnClickListener(b -> {
            // Only the city changes here; mGender keeps its last value, so both filters apply
            // together.
            mCity = addressPicker.getCity();
            changeFilter(getFilterList(mCity, mGender));
            showAtLocation.dismiss();
        });
    }

    private void chooseGender() {
        BasePopupWindow basePopupWindow = new BasePopupWindow.Builder(this)
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentView(mWindowGenderBinding.getRoot())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        BasePopupWindow genderWindow = basePopupWindow.showAtLocation(R.layout.activity_user_manager, Gravity.BOTTOM, 0, 0);

        ArrayWheelAdapter<String> genderAdapter = new ArrayWheelAdapter<>(Arrays.asList(genders));

        // Non-cyclic, so the current item stays within 0 to 2 and indexes genders without
        // wrapping.
        mWindowGenderBinding.wvGender.setCyclic(false);
        mWindowGenderBinding.wvGender.setAdapter(genderAdapter);

        mWindowGenderBinding.tvCancel.setOnClickListener(b -> genderWindow.dismiss());

        mWindowGenderBinding.tvSubmit.setOnClickListener(c -> {
            mGender = mWindowGenderBinding.wvGender.getCurrentItem();
            changeFilter(getFilterList(mCity, mGender));
            genderWindow.dismiss();
        });
    }

    /**
     * Builds a new list on each call and gives each match its sign owner; a null voAppoint gives
     * an empty list, which changeFilter reports as no sign-ups.
     */
    private List<ItemData<DateUser>> getFilterList(String mCity, int gender) {
        List<ItemData<DateUser>> list = new ArrayList<>();
        if (voAppoint == null) return list;
        for (DateUser user : voAppoint.getUsers()) {
            if (isChoose(user, mCity, gender)) {
                user.setSignUser(voAppoint.getUser());
                list.add(mAdapter.createItem(user));
            }
        }
        return list;
    }

    /**
     * E.g. city "" and gender 2 keep only users of gender 2; city "X" and gender 0 keep users
     * whose city equals "X"; a user with a null city never passes once a city is set.
     */
    private boolean isChoose(DateUser user, String mCity, int gender) {
        // 两个带出来所有数据
        if (mCity.isEmpty() && gender == 0) return true;
        // 筛选一个
        if (mCity.isEmpty()) {
            return user.getUser().getUserGender() == gender;
        }
        if (gender == 0) {
            return user.getUser().getCity() != null && user.getUser().getCity().equals(mCity);
        }
        return user.getUser().getCity() != null && user.getUser().getCity().equals(mCity) &&
                user.getUser().getUserGender() == gender;
    }

    private void setupRecyclerView() {
        // With no VOAppoint or no users the list gets no layout manager, adapter or item
        // listeners.
        if (voAppoint == null || voAppoint.getUsers().size() == 0) return;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<ItemData> datas;
        if (canSure) {
            // The adapter's own backing list is filled directly, so no separate setItems step is
            // needed.
            datas = signAdapter.getItems();
        } else {
            datas = mAdapter.getItems();
        }

        for (DateUser user : voAppoint.getUsers()) {
            // Each user carries the VOAppoint's user before it is wrapped as a row.
            user.setSignUser(voAppoint.getUser());
            if (canSure) {
                datas.add(signAdapter.createMemberItem(user));
            } else {
                datas.add(mAdapter.createItem(user));
            }
        }

        // Divider sizes go through dpToPx so they scale with screen density.
        DividerItemDecoration decoration =
                new DividerItemDecoration(LinearLayoutManager.VERTICAL,
                        ContextCompat.getColor(this, R.color.white_sixteen), ScreenUtils.dpToPx(this, 1f),
                        ScreenUtils.dpToPx(this, 16f), ScreenUtils.dpToPx(this, 15f), true);
        mBinding.recyclerView.addItemDecoration(decoration);

        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(canSure ? signAdapter : mAdapter);
        // Both adapters get listeners, but only the one set above is attached; either way rows end
        // up in onEvent.
        signAdapter.addListener(new SignMemberItemsAdapter.ItemListener() {
            @Override
            public void onMemberBind(@NonNull ItemEvent<DateUser> item) {
                onEvent(item);
            }
        });
        mAdapter.addListener(new DateMemberItemsAdapter.MemberItemListener() {
            @Override
            public void bindItem(@NonNull ItemEvent<DateUser> item) {
                onEvent(item);
            }
        });
    }

    private void onEvent(ItemEvent<DateUser> item) {
        // Code 5 opens the confirm dialog only when the event carries an extra and the member is
        // not yet confirmed; code 7 opens the member's profile; other codes are ignored.
        if (item.getWhat() == 5) {
            if (item.getExtra() != null && item.getData().getIsConfirm() != 1) {
                PositiveWindow confirmDialog = new PositiveWindow(this, "报名选择",
                        "选择" + item.getData().getUser().getUserNickname() + "和我一起看电影？",
                        item.getData().getUser().getUserNickname(), "确定");
                confirmDialog.show(R.layout.activity_date_member_list, Gravity.CENTER, 0, 0);
                confirmDialog.setOnBtnClick(new PositiveWindow.OnBtnClick() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void positive() {
                        // The extra is cast to Integer and used as the row position to refresh
                        // once the confirm succeeds.
                        confirmDate(item.getData(), (Integer) item.getExtra());
                    }
                });
            }
        } else if (item.getWhat() == 7) {
            getActivityRouter().openPersonalHomePage(this, item.getData().getUser().getUserId());
        }
    }

    /**
     * 选定报名者
     */
    private void confirmDate(DateUser dateUser, int position) {
        // Arguments go date id, user id, then the version literal; the result is delivered on the
        // main thread.
        getZmServices().getDateService()
                .confirmDateUser(voAppoint.getDateId(), dateUser.getUser().getUserId(), "1.0.0.3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ActivityUser>(this) {
                    @Override
                    protected void onSuccess(ActivityUser activityUser) {
                        // A null body leaves the member unconfirmed and asks the user to retry.
                        if (activityUser == null) {
                            showTextToast("请求失败,请重试");
                        } else {
                            // Updates the local row object in place, swaps in the user returned by
                            // the server, then redraws that single row with the member as payload.
                            dateUser.setIsConfirm(1);
                            dateUser.setUser(activityUser.getDateUser().getUser());
                            signAdapter.notifyItemChanged(position, dateUser);

                            // 通知列表更新并显示约会成功
                            if (dateStatus != 88) {
                                // Sets the shared VOAppoint's status to 9 before it goes into the
                                // bus event, so receivers see the new status.
                                voAppoint.setDateStatus(9);

                                BusEvent busEvent;
                                // canSure posts BUS_DATE_CHOSE, the type
                                // DateDetailActivity_1.refresh reloads on; otherwise
                                // BUS_DATE_REFRESH is posted.
                                if (canSure) {
                                    busEvent = new BusEvent(Constants.BUS_DATE_CHOSE);
                                } else {
                                    busEvent = new BusEvent(Constants.BUS_DATE_REFRESH);
                                }
                                // The map's key is the boxed parentPosition and its value is the
                                // updated VOAppoint, so a receiver can tell which date in its list
                                // changed.
                                Map map = new HashMap();
                                map.put(parentPosition, voAppoint);
                                busEvent.setData(map);
                                RxBus.get().post(busEvent);
                                dateSuccess();
                            }
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        // Network or parse failures show the error message formatted into the
                        // response_erro string.
                        showTextToast(getString(R.string.response_erro, e.getMessage()));
                    }
                }.getObserver());
    }

    /**
     * 显示约会成功弹窗
     */
    private void dateSuccess() {
        BasePopupWindow build = new BasePopupWindow.Builder(this)
                .setWidth(CoordinatorLayout.LayoutParams.MATCH_PARENT)
                .setHeight(CoordinatorLayout.LayoutParams.MATCH_PARENT)
                .setContentView(mDateSuccessBinding.getRoot())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        // Full-screen popup centered over the member list; the close button only dismisses it.
        build.showAtLocation(R.layout.activity_date_member_list, Gravity.CENTER, 0, 0);

        mDateSuccessBinding.tvClose.setOnClickListener(a -> build.dismiss());
    }

    /**
     * 改变过滤条件
     */
    private void changeFilter(List<ItemData<DateUser>> list) {

        // An empty result keeps the old rows and labels, yet mCity or mGender already hold the new
        // value, so e.g. picking a city with no matches still narrows the next gender pick to that
        // city.
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "没有报名者", Toast.LENGTH_SHORT).show();
            return;
        }
        // Button labels change only when the filter found rows; an empty city shows the fixed
        // unrestricted label.
        mBinding.btnGender.setText(genders[mGender]);
        mBinding.btnCity.setText(mCity.isEmpty() ? "不限" : mCity);
        if (canSure) {
            signAdapter.getItems().clear();
            signAdapter.getItems().addAll(list);
            signAdapter.notifyDataSetChanged();
        } else {
            mAdapter.getItems().clear();
            mAdapter.getItems().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

}
