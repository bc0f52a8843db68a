/*
 * Shows one image full screen, taking the image address and a title from the intent extras. The
 * username becomes the activity title, and the toolbar is set as the action bar.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityBigImageBinding;
import app.pridedex.android.social.base.BaseActivity;

import com.evernote.android.state.StateSaver;

public class BigImageActivity extends BaseActivity {
  private ActivityBigImageBinding mBinding;
  private String url = "";
  private String username = "";


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StateSaver.restoreInstanceState(this, savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_big_image);

    // The intent values replace the field defaults, so a missing extra leaves the field null
    // rather than empty.
    url = getIntent().getStringExtra("url");
    username = getIntent().getStringExtra("username");
    setTitle(username);
    mBinding.imageView.setImageURI(url);
    setSupportActionBar(mBinding.toolbar);

  }
}
