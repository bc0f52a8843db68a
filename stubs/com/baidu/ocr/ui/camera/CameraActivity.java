// Stand-in for Baidu OCR's CameraActivity: there is no camera here; it hands back RESULT_OK with the asked contentType at once.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub hands back RESULT_OK at once, without taking or saving any photo.
        setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
        finish();
    }
}
