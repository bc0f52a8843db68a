/*
 * Screen whose content is the activity_search layout, inflated through data binding. StateSaver
 * restores state before the layout is set and saves it again in onSaveInstanceState.
 */
package app.pridedex.android.social.ui.movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivitySearchBinding;

import com.evernote.android.state.StateSaver;

public class MovieSearchListActivity extends BaseActivity {
  private ActivitySearchBinding mBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores saved fields before the layout is inflated.
    StateSaver.restoreInstanceState(this, savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    StateSaver.saveInstanceState(this, outState);
  }
}
