/*
 * Shows one date (a movie outing at a cinema) and lets the viewer follow its host, sign up, open a
 * chat, view the participants or enlarge the host's avatar. onCreate reads the "date" extra,
 * fetches a fresh copy from the server and wires the click handlers. Each successful response
 * replaces the shared mDate and re-renders through initView. The click handlers read mDate only
 * when tapped, so they always act on the latest copy. Signing up needs the viewer's gender to be
 * set first, so join may show a gender picker instead of calling the server.
 */
package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Cinema;
import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.backend.model.wrapper.Date1;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityDateDetailBinding;
import app.pridedex.android.social.interfaces.RxBusEvent;
import app.pridedex.android.social.ui.date.items.DateInnerAvatarItemsAdapter;
import app.pridedex.android.social.util.ImageUtil;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.SpanUtils;
import app.pridedex.android.social.widget.ChooseGenderWindow;

import cn.nekocode.items.data.ItemData;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DateDetailActivity extends BaseActivity {

  private ActivityDateDetailBinding mBinding;
  /**
   * Starts as the intent extra and is replaced by server copies in loadDateDetail and join.
   */
  private Date mDate;
  private ChooseGenderWindow chooseGenderWindow;
  /**
   * One adapter is reused across initView calls, and setJoinUsers refills its collection in place.
   */
  DateInnerAvatarItemsAdapter mAdapter = new DateInnerAvatarItemsAdapter();
  private int funsCount;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Restores StateSaver-managed fields before the layout is inflated.
    StateSaver.restoreInstanceState(this, savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_detail);

    mDate = getIntent().getParcelableExtra("date");

    // Without a date extra the layout stays empty and no click handlers are wired, because
    // initEvent is skipped too.
    if (mDate == null) {
      return;
    }

    loadDateDetail(mDate.getDateId());
    initEvent();
  }

  private void loadDateDetail(String dateId) {

    // The request runs on the io scheduler and the result is observed on the main thread, because
    // onSuccess touches views.
    getZmServices().getDateApi()
        .getDateDetail("1.0.0.3", dateId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(autoDisposable())
        .subscribe(new ResponseObserver<Date1>(this) {
          @Override protected void onSuccess(Date1 date1) {
            // The server's copy of the date replaces the one from the intent when present.
            if (date1 != null && date1.getDate() != null) {
              mDate = date1.getDate();
            }
            // Runs even when the server returns no date, so the intent's copy is still rendered.
            initView(mDate);
          }
        }.getObserver());
  }

  private void initEvent() {
    mBinding.ivBack.setOnClickListener(view -> finish());
    mBinding.tvAttention.setOnClickListener(view -> attention());
    mBinding.tvSignDate.setOnClickListener(view -> {

      // Status 9 is the matched state, and initView enables this button in that state only for a
      // confirmed participant. Tapping it then opens a chat with the host instead of signing up.
      if (mDate.getDateStatus() == 9) {
        getActivityRouter().openChat(this, mDate.getUser().getChatUserId());
      } else {
        join(mDate);
      }
    });

    mBinding.ivJoins.setOnClickListener(view -> {
      // Hands the participant list and the host to the member list screen.
      VOAppoint voAppoint = new VOAppoint();
      voAppoint.setUsers(mDate.getUsers());
      voAppoint.setUser(mDate.getUser());
      getActivityRouter().openDateMemberList(this,voAppoint,88,0);
    });
    mBinding.ivHead.setOnClickListener(view -> {
      User user = mDate.getUser();
      // With no host there is no avatar to enlarge, so the tap is ignored.
      if (user == null) {
        return;
      }
      getActivityRouter().openLargePicture(this, user.getUserHeadimgurlResource());
    });
  }

  private void join(Date date) {
    // With no gender set, the picker is shown instead of a request. Its callback re-renders so the
    // button reflects the chosen gender, and the user must tap again to actually join.
    if (!isSelectGender()) {
      chooseGenderWindow = new ChooseGenderWindow(this);
      chooseGenderWindow.show(R.layout.activity_date_creation, Gravity.CENTER, 0, 0);
      chooseGenderWindow.setSelectGender(gender -> initView(mDate));
    } else {
      getZmServices().getDateApi()
          .joinDate("1.0.0.3", date.getDateId())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new ResponseObserver<Date1>(this) {
            @Override protected void onSuccess(Date1 date1) {
              // A null response leaves the screen and mDate unchanged.
              if (date1 == null) {
                return;
              }
              // initView ignores a null date, but the button below is still locked as signed up.
              mDate = date1.getDate();
              showTextToast("报名成功！");
              initView(mDate);
              // Set after initView so the button shows the signed-up look whatever signupStatus
              // the new copy carries.
              mBinding.tvSignDate.setEnabled(false);
              mBinding.tvSignDate.setText("已报名");
              mBinding.tvSignDate.setBackground(getDrawable(R.drawable.bg_btn_coral));
              mBinding.tvSignDate.setTextColor(getResources().getColor(R.color.white_two));
              // Event 0 tells other RxBus subscribers that the date data changed.
              RxBus.get().post(new RxBusEvent(0));
            }

            @Override protected void onError2(Throwable e) {
              // Shows the failure message through the formatted response_erro string.
              showTextToast(getString(R.string.response_erro, e.getMessage()));
            }
          }.getObserver());
    }
  }

  private void attention() {
    getZmServices().getRelationApi()
        .follow("1.0.0.3", mDate.getUser().getUserId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(autoDisposable())
        .subscribe(new ResponseObserver<Date2>(this) {
          // The response's isFollow flag, not the previous label, decides which state the button
          // shows.
          @Override protected void onSuccess(Date2 date2) {
            if (date2 == null) {
              return;
            }
            funsCount = mDate.getUser().getDateSuccessCount();
            if (date2.isFollow()) {
              mBinding.tvAttention.setText("已关注");
              mBinding.tvAttention.setBackground(getDrawable(R.drawable.bg_attention_normal));
              mBinding.tvAttention.setTextColor(getResources().getColor(R.color.seafoam_blue));
              // The text shows the count as read, and the ++ changes funsCount only afterwards.
              // For example, a count of 4 displays 4 and leaves funsCount at 5.
              mBinding.tvFunsCount.setText("已成功约会" + (funsCount++) + "次");
            } else {
              mBinding.tvAttention.setText("+关注");
              mBinding.tvAttention.setBackground(getDrawable(R.drawable.bg_attention_blue));
              mBinding.tvAttention.setTextColor(getResources().getColor(R.color.white_two));
              mBinding.tvFunsCount.setText("已成功约会" + (funsCount--) + "次");
            }
            RxBus.get().post(new RxBusEvent(0));
          }
        }.getObserver());
  }

  /**
   * Called after loading, after a gender is picked and after joining. Each call rebinds every
   * field from the given date.
   */
  private void initView(Date date) {
    if (date == null) {
      return;
    }

    // Viewers cannot follow or sign up for their own date, so both buttons are hidden.
    if (TextUtils.equals(date.getUser().getUserId(),
        PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
      mBinding.tvAttention.setVisibility(View.GONE);
      mBinding.tvSignDate.setVisibility(View.GONE);
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    // Reverse layout on a horizontal list puts the first participant at the far end, the right
    // side in left-to-right layouts.
    layoutManager.setReverseLayout(true);
    mBinding.rvJoin.setLayoutManager(layoutManager);
    mBinding.rvJoin.setItemAnimator(null);
    mBinding.rvJoin.setAdapter(mAdapter);
    mBinding.rvJoin.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
      }
    });

    User user = date.getUser();

    if (user != null) {
      mBinding.ivHead.setImageURI(date.getUser().getUserHeadimgurlResource());
      // The user-info header background loads the same avatar image.
      ImageUtil.loadImage(this, mBinding.viewUserinfo, user.getUserHeadimgurlResource(), 20,
          false);
      mBinding.tvUsername.setText(user.getUserNickname());
      mBinding.tvFunsCount.setText("已成功约会" + user.getDateSuccessCount() + "次");
      // A null or empty signature is replaced by a placeholder prompt.
      mBinding.tvSign.setText(user.getUserSignature() == null || user.getUserSignature().isEmpty()
          ? "您还没有添加个人签名～" : user.getUserSignature());

      Drawable drawable = null;
      // Gender 1 shows the boy icon, 2 the girl icon, and any other value passes null, which
      // clears the icon. setBounds is required because setCompoundDrawables draws nothing for a
      // drawable without bounds.
      if (user.getUserGender() == 1) {
        drawable = getResources().getDrawable(R.drawable.ic_sex_boy);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      } else if (user.getUserGender() == 2) {
        drawable = getResources().getDrawable(R.drawable.ic_sex_girl);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      }
      mBinding.tvUsername.setCompoundDrawables(null, null, drawable, null);
      // Relation types 2 and 3 both count as already followed.
      if (user.getRelationType() == 2 || user.getRelationType() == 3) {
        mBinding.tvAttention.setText("已关注");
        mBinding.tvAttention.setBackground(getDrawable(R.drawable.bg_attention_normal));
        mBinding.tvAttention.setTextColor(getResources().getColor(R.color.seafoam_blue));
      } else {
        mBinding.tvAttention.setText("+关注");
        mBinding.tvAttention.setBackground(getDrawable(R.drawable.bg_attention_blue));
        mBinding.tvAttention.setTextColor(getResources().getColor(R.color.white_two));
      }
    }
    // An empty or null list skips the refill, so avatars from an earlier render stay.
    if (date.getUsers() != null && !date.getUsers().isEmpty()){
      setJoinUsers(date.getUsers());
    }

    Movie movie = date.getMovie();
    if (movie != null) {
      mBinding.ivMovie.setImageURI(movie.getMovieCover());
      mBinding.tvMovieName.setText(movie.getMovieNameCn());
      // The date time is only set when a movie is present.
      mBinding.tvDateTime.setText(CommonUtils.formatTimestamp(date.getDateAt(), ""));
    }
    Cinema cinema = date.getCinema();
    if (cinema != null) {
      mBinding.tvCinemaName.setText(cinema.getCinemaName());
      mBinding.tvAddress.setText(cinema.getPoiAddr());
    }
    // Any nonzero withFriend value is shown as allowing one friend.
    mBinding.tvWithFriend.setText(date.getWithFriend() == 0 ? "不允许带朋友" : "允许带一位朋友");
    mBinding.tvAllowedGirl.setText(getGenderDescription(date.getGenderInfo()));
    // Highlights the count digits inside the sentence. For example, 3 sign-ups highlight the "3".
    mBinding.tvDateCount.setText(SpanUtils.highlightMatches(this,
        "已有" + date.getDateFollowCount() + "人报名", date.getDateFollowCount() + "",
        getResources().getColor(R.color.dark_sky_blue), 0, 0));
    if (mDate.getDateStatus() == 9) {//匹配成功
      // Matched: the button is enabled as a contact button only when the viewer is a confirmed
      // participant.
      boolean isChosen = checkChoseIsU(mDate.getUsers());
      if (isChosen) {
        mBinding.tvSignDate.setEnabled(true);
        mBinding.tvSignDate.setText("联系TA");
        mBinding.tvSignDate.setBackground(getDrawable(R.drawable.bg_btn_coral));
      } else {
        mBinding.tvSignDate.setEnabled(false);
        mBinding.tvSignDate.setText("已匹配");
      }
    } else if (mDate.getDateStatus() == 1) {
      mBinding.tvSignDate.setEnabled(false);
    } else {
      // Signup status "0" means not yet signed up. The button is enabled when the date is open to
      // all genders (0) or to the viewer's gender. For example, a genderInfo of 2 with a viewer
      // gender of 1 disables it.
      if (mDate.getSignupStatus().equals("0")) {
        int userMale = PridedexApplicationLike.getmUserInfo().getUser().getUserGender();
        if (mDate.getGenderInfo() == 0 || mDate.getGenderInfo() == userMale) {
          mBinding.tvSignDate.setEnabled(true);
        } else {
          mBinding.tvSignDate.setEnabled(false);
        }
      } else {
        mBinding.tvSignDate.setEnabled(false);
        mBinding.tvSignDate.setText("已报名");
        mBinding.tvSignDate.setBackground(getDrawable(R.drawable.bg_btn_coral));
        mBinding.tvSignDate.setTextColor(getResources().getColor(R.color.white_two));
      }
    }
  }

  /**
   * Treats missing user info the same as gender 0, meaning no gender selected.
   */
  private boolean isSelectGender() {
    if (PridedexApplicationLike.getmUserInfo() == null) return false;

    if (PridedexApplicationLike.getmUserInfo().getUser() == null) return false;
    return PridedexApplicationLike.getmUserInfo().getUser().getUserGender() != 0;
  }

  /**
   * True when any participant with isConfirm 1 has the viewer's user id. The whole list is
   * scanned, and an empty list gives false.
   */
  private boolean checkChoseIsU(@NonNull List<DateUser> dateUsers) {
    int count = dateUsers.size();
    boolean isChosen = false;

    if (count <= 0) return false;

    for (DateUser u : dateUsers) {
      if (u.getIsConfirm() == 1) {
        if (u.getUser().getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
          isChosen = true;
        }
      }
    }

    return isChosen;
  }

  private void setJoinUsers(List<DateUser> users){
    ArrayList<ItemData> collection = mAdapter.getDataCollection();
    // Clearing first keeps repeated renders from duplicating avatars.
    collection.clear();
    // At most the first five participants are shown. For example, 8 users give 5 avatars.
    for (int i = 0; i < Math.min(5,users.size()); i++) {
      collection.add(mAdapter.DateUser(users.get(i)));
    }
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Uses the same codes as the gender icons: 1 is men only, 2 is women only, and any other value
   * means no restriction.
   */
  private String getGenderDescription(int gender) {
    String genderDesc = "";
    if (gender == 1) {
      genderDesc = "只限男生参加";
    } else if (gender == 2) {
      genderDesc = "只限女生参加";
    } else {
      genderDesc = "不限制性别";
    }

    return genderDesc;
  }
}
