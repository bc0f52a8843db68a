/*
 * Loads one date by the id in the "date" intent extra and fills the detail screen: movie, host,
 * cinema, time, chosen partner or state text, and up to five sign-up avatars. onCreate starts
 * loadDateDetail, which fetches on an io thread and hands the result to initView on the main
 * thread after storing it in mDate, the state the click listeners read. A BUS_DATE_CHOSE bus event
 * reloads the same id. For some statuses a "more" icon opens a popup whose delete action calls the
 * service, posts BUS_DATE_REFRESH and closes the screen.
 */
package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;

import app.pridedex.android.social.Constants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.DeleteDialogBinding;
import app.pridedex.android.social.databinding.MovieDetailBinding5;
import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.wrapper.Date1;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.date.items.DateInnerAvatarItemsAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.GenderSelectPopup;
import app.pridedex.android.social.widget.BasePopupWindow;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.data.ItemData;

public class DateDetailActivity_1 extends BaseActivity {

    private MovieDetailBinding5 mBinding;
    private String dateId;
    private Date mDate;
    /**
     * Created once and reused across reloads; setJoinUsers clears its item list each time, so a
     * reload replaces rather than appends avatars.
     */
    private DateInnerAvatarItemsAdapter mAdapter = new DateInnerAvatarItemsAdapter();
    private int funsCount;
    private DeleteDialogBinding windowDeleteDateBinding;
    private GenderSelectPopup chooseGenderWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores saved state into this activity before any view or network work starts.
        StateSaver.restoreInstanceState(this, savedInstanceState);

        // Inflating the delete window first yields a binding whose root is later handed to the
        // popup; the next setContentView makes the detail layout the visible screen.
        windowDeleteDateBinding = DataBindingUtil.setContentView(this, R.layout.window_delete_date);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_detail1);

        // Without this extra nothing is fetched and the avatar click is never wired, so the screen
        // keeps its layout defaults.
        dateId = getIntent().getStringExtra("date");
        setSupportActionBar(mBinding.toolbar);
        if (dateId != null) {
            loadDateDetail(dateId);
            initEvent();
        }
    }

    private void initEvent() {
        // mDate is only set after loadDateDetail succeeds, so a tap on the avatar before the
        // response arrives is ignored.
        mBinding.otherHeadImage.setOnClickListener(v -> {
            if (mDate != null) {
                getActivityRouter().openPersonalHomePage(DateDetailActivity_1.this, mDate.getUser().getUserId());
            }
        });
    }


    private void loadDateDetail(String id) {
        // The version literal goes first here and in delete; the ResponseObserver's onSuccess runs
        // on the main thread because of observeOn, so view updates there are allowed.
        getZmServices().getDateService().getDateDetail("1.0.0.3", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Date1>(this) {
                    @Override
                    protected void onSuccess(Date1 datas) {
                        // mDate is stored before initView so the avatar and delete listeners see
                        // the new date; a null date leaves mDate null and initView does nothing.
                        mDate = datas.getDate();
                        initView(mDate);
                    }
                }.getObserver());
    }

    @Subscribe
    public void refresh(BusEvent busEvent) {
        // Only BUS_DATE_CHOSE triggers a reload; every other event type is ignored.
        if (busEvent.getType() == Constants.BUS_DATE_CHOSE) {
            loadDateDetail(dateId);
        }
    }

    private void initView(Date mDate) {
        // A null date leaves every view as it was.
        if (mDate == null) {//约会信息获取失败
        } else {
            initMoreFunction(mDate);
            Movie movie = mDate.getMovie();
            if (movie != null) {
                mBinding.tvMovieName.setText(movie.getMovieNameCn());
                mBinding.tvMovieRating.setText(movie.getMovieRating());
                mBinding.tvMovieType.setText(movie.getMovieType());
                // Appending "" turns the number into text, so setText does not treat it as a
                // string resource id.
                mBinding.movieLengthText.setText(movie.getMovieDuration() + "");
                mBinding.playPlaceText.setText(movie.getMovieZone());
                mBinding.ivMovieCover.setImageURI(movie.getMovieCover());
                mBinding.playDateText.setText(movie.getMovieReleasedate());

            }
            User user = mDate.getUser();
            if (user != null) {
                mBinding.otherNameText.setText(user.getUserNickname());
                mBinding.otherHeadImage.setImageURI(user.getUserHeadimgurlResource());
                // Builds e.g. date_count + "3" + date_unit from two string resources around the
                // success count.
                mBinding.countText.setText(getString(R.string.date_count) + user.getDateSuccessCount() + getString(R.string.date_unit));
            }
            // The cinema is read without a null check, unlike movie and user.
            mBinding.cinemaText.setText(mDate.getCinema().getCinemaName());
            mBinding.tvDateTime.setText(CommonUtils.formatTimestamp(mDate.getDateAt(), ""));

            // For status 9 the first entry of getUsers fills the heart avatar and state text, so
            // that list must hold at least one entry.
            if (mDate.getDateStatus() == 9) {
                mBinding.heartHeadImage.setImageURI(mDate.getUsers().get(0).getUser().getUserHeadimgurlResource());
                mBinding.dateStateText.setText(mDate.getUsers().get(0).getUser().getUserNickname());
            } else {

                mBinding.dateStateText.setText(getString(R.string.date_state_unselect));
                if (mDate.getSignupStatus().equals("0")) {
                }
            }

            ArrayList<DateUser> users = mDate.getUsers();

            if (users != null) {//填充报名者数据
                // Horizontal with reverse layout, so the first sign-up sits at the end edge and
                // later ones stack toward the start.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                layoutManager.setReverseLayout(true);
                mBinding.recyclerView.setLayoutManager(layoutManager);
                // No item animator, so notifyDataSetChanged in setJoinUsers redraws without change
                // animations.
                mBinding.recyclerView.setItemAnimator(null);
                mBinding.recyclerView.setAdapter(mAdapter);

                setJoinUsers(users);

                // The listener reads the mDate parameter captured from this call; taps open the
                // selection list only while that date's status is not 9.
                mAdapter.addListener(new DateInnerAvatarItemsAdapter.AvatarItemListener() {
                    @Override
                    public void bindItem(@NonNull ItemEvent<DateUser> item) {
                        if (mDate.getDateStatus() != 9)
                            getActivityRouter().openDateSelectList(DateDetailActivity_1.this, dateId);
                    }
                });

            }
        }
    }

    /**
     * 根据约会状态初始化更多功能界面
     */
    private void initMoreFunction(Date mDate) {
        // The "more" icon and its delete popup appear only for a non-null date whose status is
        // neither 9 nor 1.
        if ((mDate != null) && (mDate.getDateStatus() != 9) && (mDate.getDateStatus() != 1)) {
            mBinding.toolbar.setEndIcon(R.drawable.ic_more);
            mBinding.toolbar.getEndTv().setOnClickListener(v -> {
                BasePopupWindow build = new BasePopupWindow.Builder(DateDetailActivity_1.this)
                        .setWidth(CoordinatorLayout.LayoutParams.MATCH_PARENT)
                        .setHeight(CoordinatorLayout.LayoutParams.WRAP_CONTENT)
                        .setContentView(windowDeleteDateBinding.getRoot())
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .setBackgroundAlpha(0.5f)
                        .build();
                // showAtLocation returns the window that the cancel button later dismisses.
                BasePopupWindow showAtLocation = build.showAtLocation(R.layout.activity_date_detail1, Gravity.BOTTOM, 0, 0);

                windowDeleteDateBinding.tvDelete.setOnClickListener(a -> {
                    // Deletes by the id of the date captured when the icon was set up, not by the
                    // intent's dateId.
                    delete(mDate.getDateId());

                });
                windowDeleteDateBinding.tvCancel.setOnClickListener(b -> showAtLocation.dismiss());
            });
        }
    }

    private void delete(String dateId){
        getZmServices().getDateService().deleteDate("1.0.0.3", dateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Date1>(DateDetailActivity_1.this) {

                    @Override
                    protected void onSuccess(Date1 date) {
                        // A null response body leaves the screen open and posts nothing.
                        if (date != null) {
                            // Posted before finish so list screens listening for BUS_DATE_REFRESH
                            // can update.
                            RxBus.get().post(new BusEvent(Constants.BUS_DATE_REFRESH));
                            finish();
                        }
                    }
                }.getObserver());
    }

    /**
     * True only when user info and its user exist and the stored gender is not 0.
     */
    private boolean isSelectGender() {
        return (PridedexApplicationLike.getmUserInfo() != null) && (PridedexApplicationLike.getmUserInfo().getUser() != null)
                && PridedexApplicationLike.getmUserInfo().getUser().getUserGender() != 0;
    }


    /**
     * Returns true when any entry with isConfirm 1 carries the current user's id; an empty list
     * gives false.
     */
    private boolean checkChoseIsU(@NonNull List<DateUser> users) {
        boolean isListContainU = false;
        if (users.size() > 0) {
            for (DateUser dateUser : users) {
                if (dateUser.getIsConfirm() == 1) {
                    if (dateUser.getUser().getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
                        isListContainU = true;
                    }
                }
            }
        }
        return isListContainU;
    }


    private void setJoinUsers(List<DateUser> users) {
        ArrayList<ItemData> itemList = mAdapter.getItems();
        itemList.clear();
        // Shows at most five avatars: 8 sign-ups give the first 5, 3 give all 3.
        for (int i = 0; i < Math.min(5, users.size()); i++) {
            itemList.add(mAdapter.createItem(users.get(i)));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 根据数字返回相应描述
     */
    private String getGenderDescription(int gender) {
        // Maps 1 to the male-only text, 2 to the female-only text and any other value to the
        // unrestricted text.
        return gender == 1 ? "只限男生参加" : gender == 2 ? "只限女生参加" : "不限制性别";
    }
}
