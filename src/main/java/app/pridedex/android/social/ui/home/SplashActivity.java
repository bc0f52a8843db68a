/*
 * Routes each launch to the login screen or the main tabs, depending on whether a stored
 * Authorization value is present, and then closes itself.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.PreferenceUtils;

/**
 * Launcher: a stored "Authorization" (saved at sign-in, removed by exit()) opens the main tabs,
 * otherwise the login screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (TextUtils.isEmpty(PreferenceUtils.getPreference(this, "Authorization", "").toString())) {
            getActivityRouter().openLogin(this);
        } else {
            getActivityRouter().openMain(this);
        }
        // Finishing right away keeps the splash out of the back stack, so pressing Back on the
        // next screen doesn't return here.
        finish();
    }
}
