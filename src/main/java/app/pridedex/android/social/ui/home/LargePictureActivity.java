/*
 * Shows one picture full-screen from a URL taken from the launching intent, and closes when the
 * picture is tapped. onCreate resolves the URL first, from the "browser_uri" extra or else from
 * the intent data, and finishes early when neither yields one. Only after that does it set the
 * layout, load the image and attach the tap handler.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.PictureItemBinding;
import app.pridedex.android.social.base.BaseActivity;

public class LargePictureActivity extends BaseActivity {
    private static final String TAG = "LargePictureActivity";
    private PictureItemBinding mBinding;
    private String mIntentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mIntentUrl = getIntent().getStringExtra("browser_uri");
        if(TextUtils.isEmpty(mIntentUrl)) {
            // With no "browser_uri" extra, the intent's data path is used as an https address.
            Uri data = getIntent().getData();
            mIntentUrl = data == null ? null : "https://" + data.getPath();
            if (TextUtils.isEmpty(mIntentUrl)) {
                showTextToast("无效页面地址！");
                finish();
                return;
            }
        }
        // Whenever data carries a non-empty "url" query parameter, it replaces either earlier
        // value.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String url = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(url)) {
                mIntentUrl = url;
            }
        }
        // Hardware acceleration is requested on Honeycomb and later. Any exception here, such as
        // one from parsing the SDK string, is ignored so that display goes ahead.
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_large_picture);
        init();
        setEvent();
    }

    private void setEvent() {
        mBinding.ivPicture.setOnClickListener(v -> finish());
    }

    private void init() {
        // The picture view loads directly from the resolved URL string.
        mBinding.ivPicture.setImageURI(mIntentUrl);
    }
}
