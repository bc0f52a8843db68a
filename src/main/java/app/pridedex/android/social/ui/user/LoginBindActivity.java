/*
 * Shows a country-code list fetched from the user API, with a letter side bar that scrolls the
 * list, and closes once an entry is tapped. onCreate sets up the binding and the layout manager,
 * then starts the request. Only when the response carries a non-null SMS country list are the
 * adapter built and the side-bar and click listeners registered. The side bar finds its row
 * through the adapter's letter lookup and scrolls through the shared layout manager.
 */
package app.pridedex.android.social.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityLoginBindBinding;
import app.pridedex.android.social.backend.model.CountryCode;
import app.pridedex.android.social.backend.model.CountryCodes;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.user.adapter.CountryCodeAdapter;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.sidebar.SideBar;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginBindActivity extends BaseActivity implements SideBar.OnChooseLetterChangedListener {

  private ActivityLoginBindBinding mBinding;
  private LinearLayoutManager mLinearLayoutManager;
  private CountryCodeAdapter adapter;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores StateSaver-managed state from the bundle before the views are built.
    StateSaver.restoreInstanceState(this, savedInstanceState);
    mBinding = DataBindingUtil
        .setContentView(this, R.layout.activity_login_bind);
    // Created once and kept in a field, so setAdapter attaches this same manager and
    // onChooseLetter scrolls the list through it.
    mLinearLayoutManager = new LinearLayoutManager(this);
    mBinding.ivBack.setOnClickListener(v -> finish());
    mBinding.tvTitle.setText("登录绑定");
    chooseCountryCode();
  }


  /**
   * Must run after setAdapter, because it uses the adapter field. A tapped entry is posted on
   * RxBus for any subscriber before the screen finishes.
   */
  private void registEvent() {
    mBinding.hintSideBar.setOnChooseLetterChangedListener(this);
    adapter.setItemClickListener((bean, view, position) -> {
      RxBus.get().post(bean);
      finish();
    });
  }

  private void chooseCountryCode() {
    getZmServices()
        .getUserApi().getCountryCodes("1.0.0.3").subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).as(autoDisposable())
        .subscribe(new ResponseObserver<CountryCodes>(this) {
          @Override
          protected void onSuccess(CountryCodes countryCodes) {
            // With a null list nothing is built, so the screen stays empty with no listeners set.
            if (countryCodes.getSmsCountries() != null) {
              setAdapter(countryCodes.getSmsCountries());
              registEvent();
            }
          }
        }.getObserver());
  }

  private void setAdapter(List<CountryCode> list) {
    adapter = new CountryCodeAdapter(list, this);
    mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
    mBinding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void onChooseLetter(String s) {
    // Only the first character of the chosen letter is matched. The lookup returns -1 when no
    // entry starts with it, and then the list does not move.
    int position = adapter.findPositionForLetter(s.charAt(0));
    if (position != -1) {
      // Offset 0 puts the matching row at the top of the list.
      mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
    }
  }

  @Override
  public void onNoChooseLetter() {
  }
}
