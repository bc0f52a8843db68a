/*
 * Collects a real name and an ID number for identity verification, either typed in or filled by
 * OCR from a photo of the card. onCreate starts the OCR SDK's access-token request, then wires the
 * buttons. The card image launches the SDK camera activity, and onActivityResult passes the saved
 * photo to recIDCard, whose callback shows the image and fills the two fields. Submit checks that
 * both fields are non-empty, sends them to checkIdCard, and on a non-null reply marks the cached
 * user as certified and closes.
 */
package app.pridedex.android.social.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityVerifiedBinding;
import app.pridedex.android.social.util.FileUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class VerifiedActivity extends BaseActivity {
    /**
     * Ties the camera launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 1001;
    private ActivityVerifiedBinding mBinding;
    /**
     * The last image sent for recognition; the result callback decodes it for display.
     */
    private String filePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verified);
        init();
        setEvent();
    }

    /**
     * Requests the SDK access token asynchronously; success and failure are only logged and change
     * no state here.
     */
    private void init() {
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                logToken(result);
            }

            public void logToken(AccessToken token) {
                Log.d("result", "msg: " + token);
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                error.printStackTrace();
                Log.d("onError", "msg: " + error.getMessage());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    private void setEvent() {
        mBinding.cardImage.setOnClickListener(view -> {
            Intent intent = new Intent(VerifiedActivity.this, CameraActivity.class);
            // The camera activity gets the output path and the card side to capture, and
            // onActivityResult reads contentType back to choose the side.
            intent.putExtra("outputFilePath",
                    FileUtils.getPhotoFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType",
                    "IDCardFront");
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        });
        mBinding.backButton.setOnClickListener(view -> {
            finish();
        });
        mBinding.submitText.setOnClickListener(view -> {
            verified();
        });
    }

    /**
     * Trimmed input is checked, so whitespace alone counts as empty; the name is checked first, so
     * only one toast shows at a time.
     */
    private void verified() {
        if (mBinding.realNameEdit.getText().toString().trim().isEmpty()) {
            showTextToast("请输入真实姓名");
            return;
        }
        if (mBinding.idCardEdit.getText().toString().trim().isEmpty()) {
            showTextToast("请输入身份证号");
            return;
        }
        updateIdCard();
    }

    private void updateIdCard() {
        // The ID number is passed before the name.
        getZmServices().getUserService().checkIdCard("1.0.0.3", mBinding.idCardEdit.getText().toString().trim(), mBinding.realNameEdit.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(VerifiedActivity.this) {
                    @Override
                    protected void onSuccess(Object response) {
                        if (response != null) {
                            VerifiedActivity.this.showTextToast("成功实名认证");
                            // Sets the flag to 1 on the cached user, so other screens see the
                            // verification without reloading.
                            PridedexApplicationLike.getmUserInfo().getUser().setCertificationFlag(1);
                            VerifiedActivity.this.finish();
                        }
                    }
                }.getObserver());
    }

    /**
     * Stores the path for the callback, then asks the SDK to recognise the given side with
     * direction detection on.
     */
    private void recIDCard(String idCardSide, String filePath) {
        this.filePath = filePath;
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                showIdCardResult(result);
            }

            public void showIdCardResult(IDCardResult result) {
                if (result != null) {
                    mBinding.cardImage.setImageBitmap(BitmapFactory.decodeFile(filePath));
                    // Only the fields the OCR actually read are overwritten, so a partly read card
                    // keeps whatever was typed in the other field.
                    if (result.getName() != null) {
                        mBinding.realNameEdit.setText(result.getName().toString());
                    }
                    if (result.getIdNumber() != null) {
                        mBinding.idCardEdit.setText(result.getIdNumber().toString());
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                Log.d("onError", "error: " + error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照返回后进行身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtils.getPhotoFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        }
    }
}
