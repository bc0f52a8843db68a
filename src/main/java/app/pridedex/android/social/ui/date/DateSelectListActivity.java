/*
 * Shows the users returned for one date id and lets the user mark one, then confirms that choice
 * with the date service. Row views reach heart, which keeps one selected view and its DateUser.
 * The confirm button calls selectHeartUser, which needs a marked user, and a non-null response
 * opens a success popup. Closing the popup posts BUS_DATE_CHOSE with the chosen user on the RxBus
 * and finishes the activity.
 */
package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.Constants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.date.ActivityUser;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.DateUsers;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.TipDialogBinding;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.date.items.DateSelectItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.BasePopupWindow;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class DateSelectListActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<DateUsers> {

  private ParentRecyclerviewWithToolbarBinding mBinding;

  private DateSelectItemsAdapter mAdapter;

  private String dateId;

  /**
   * The view selected last, cleared on the next pick so only one row shows as selected.
   */
  private View lastView;

  /**
   * Null until a row is picked; selectHeartUser checks it before any request.
   */
  private DateUser heartUser;

  /**
   * Inflated by the first setContentView only so dateSuccess can reuse its root as popup content;
   * the second call replaces the screen layout.
   */
  private TipDialogBinding mDateSuccessBinding;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDateSuccessBinding = DataBindingUtil.setContentView(this, R.layout.window_date_success);
    mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview_with_toolbar);
    setSupportActionBar(mBinding.topbar);
    // The "date" extra is the id sent to both getDateUsers and confirmDateUser.
    dateId = getIntent().getStringExtra("date");
    setRecyclerView();
    setEvent();
  }

  private void setEvent() {
    mBinding.topbar.setEndText(getString(R.string.sure));
    mBinding.topbar.getEndTv().setOnClickListener(view -> selectHeartUser());
  }

  private void selectHeartUser() {
    if (heartUser == null) {
      // Asks the user to pick someone first, and no request is made.
      showTextToast("请选择心动的Ta");
    } else {
      getZmServices().getDateService()
          .confirmDateUser(dateId, heartUser.getUser().getUserId(), "1.0.0.3")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ResponseObserver<ActivityUser>(this) {
            // The popup opens only on a non-null response; a null one shows nothing further.
            @Override protected void onSuccess(ActivityUser response) {
              if (response != null) {
                dateSuccess();
              }
            }
          }.getObserver());
    }
  }

  /**
   * Shows the success popup centered. Its close button later reads heartUser, which
   * selectHeartUser has already checked is non-null.
   */
  private void dateSuccess() {
    BasePopupWindow popupWindow = new BasePopupWindow.Builder(this).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        .setContentView(mDateSuccessBinding.getRoot())
        .setFocusable(true)
        .setOutsideTouchable(true)
        .setBackgroundAlpha(0.5f)
        .build();
    popupWindow.showAtLocation(R.layout.parent_recyclerview_with_toolbar, Gravity.CENTER, 0, 0);

    // Order: dismiss the popup, post the chosen user under BUS_DATE_CHOSE, then finish.
    mDateSuccessBinding.tvClose.setOnClickListener(view -> {
      popupWindow.dismiss();
      BusEvent event = new BusEvent(Constants.BUS_DATE_CHOSE);
      event.setData(heartUser);
      RxBus.get().post(event);
      finish();
    });
  }

  private void setRecyclerView() {
    mAdapter = new DateSelectItemsAdapter();
    mBinding.layoutContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mBinding.layoutContent.recyclerView.setAdapter(mAdapter);
    DividerItemDecoration decoration =
        new DividerItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.darkGreyTwo),
            ScreenUtils.dpToPx(this, 1), 0, 0, false);
    mBinding.layoutContent.recyclerView.addItemDecoration(decoration);
    // Starts the first load after the adapter and divider are attached.
    mBinding.layoutContent.recyclerView.setLoaderAndRefresh(this);
  }

  /**
   * Expects a View whose tag is a DateUser; any other tag throws on the cast. Example: picking row
   * A and then row B leaves only B selected, with heartUser set to B's tag.
   */
  @Subscribe public void heart(View view) {
    if (lastView != null) lastView.setSelected(false);
    view.setSelected(true);
    heartUser = (DateUser) view.getTag();
    lastView = view;
  }

  @Override public Observable<BaseResponse<DateUsers>> load(int page) {
    // The page number is not sent, so each call asks for the same user list for dateId.
    return getZmServices().getDateService().getDateUsers("1.0.0.3", dateId).subscribeOn(Schedulers.io());
  }

  @Override public void onRefresh(DateUsers response) {
    // Replaces all rows with the returned users.
    mAdapter.getItems().clear();
    for (DateUser dateUser : response.getUsers()) {
      mAdapter.getItems().add(mAdapter.toItem(dateUser));
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override public void onLoadMore(DateUsers response) {
    // Appends the returned users after the existing rows.
    for (DateUser dateUser : response.getUsers()) {
      mAdapter.getItems().add(mAdapter.toItem(dateUser));
    }
    mAdapter.notifyDataSetChanged();
  }
}
