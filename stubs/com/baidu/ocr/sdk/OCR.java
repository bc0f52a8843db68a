// Stand-in for Baidu OCR: the service cannot be reached here, so calls fail unless a test sets a result; results come on the main Looper.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private static volatile IDCardResult idCardResult;

    public static OCR getInstance() {
        return INSTANCE;
    }

    /** Test hook: later ID card recognitions answer with this result (null: they fail again). */
    public static void setIDCardResult(IDCardResult result) {
        idCardResult = result;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        // This stub always fails, unlike the real SDK, which fetches an access token from Baidu's
        // server and passes it to onResult.
        post(() -> listener.onError(new OCRError("OCR service unreachable")));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        IDCardResult result = idCardResult;
        post(() -> {
            if (result != null) {
                listener.onResult(result);
            } else {
                listener.onError(new OCRError("OCR service unreachable"));
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
