/*
 * Lets the current user pick one gallery image and upload it as the new avatar. onCreate shows the
 * stored user's name, gender icon and current avatar. Tapping the avatar opens a single-image
 * picker, and onActivityResult keeps the picked image in mSelectList and previews it. Saving
 * compresses the first selection and sends it as a multipart part. On success it replaces the
 * shared user info, posts bus event 0 and closes; on failure the save button is re-enabled for
 * another try.
 */
package app.pridedex.android.social.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.backend.pinyin.DotSplitter;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityUpdateHeadBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.util.ImageUtil;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateHeadActivity extends BaseActivity {

    private ActivityUpdateHeadBinding mBinding;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Static so that the static files2Part can compress images. It is set in onCreate, so
     * files2Part needs an activity of this class to have been created.
     */
    private static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_head);
        initToolBar();
        registEvent();
        context = this;
        // Without stored user info, the header keeps its layout defaults.
        if (PridedexApplicationLike.getmUserInfo() != null) {
            User user = PridedexApplicationLike.getmUserInfo().getUser();
            mBinding.nameText.setText(user.getUserNickname());
            mBinding.headImage.setImageURI(user.getUserHeadimgurlResource());
            ImageUtil.loadImage(context, mBinding.bigHeadImage, user.getUserHeadimgurlResource(), 20, false);
            Drawable drawable = null;
            // Gender 1 or 2 gets an icon. Any other value leaves drawable null, which clears the
            // name's end icon. Bounds are set because setCompoundDrawables uses the drawable's
            // existing bounds.
            if (user.getUserGender() == 1) {
                drawable = getResources().getDrawable(R.drawable.ic_sex_boy);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else if (user.getUserGender() == 2) {
                drawable = getResources().getDrawable(R.drawable.ic_sex_girl);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            mBinding.nameText.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }


    private void initToolBar() {
        mBinding.topbar.setTitle("上传头像");
        setSupportActionBar(mBinding.topbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void registEvent() {
        mBinding.cancelText.setOnClickListener(i -> {
            finish();
        });
        // Single selection mode, so one image comes back under CHOOSE_REQUEST.
        mBinding.headImage.setOnClickListener(i -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        mBinding.saveText.setOnClickListener(i -> {
            saveHead();
            PictureFileUtils.deleteCacheDirFile(this);

        });
    }

    private void saveHead() {
        // mSelectList is filled only by a picker result, so saving before picking shows a prompt
        // and sends nothing.
        if (mSelectList.isEmpty()) {
            Toast.makeText(this, "请选择要上传的头像", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled while uploading. Both the null-result path and the error path
        // re-enable it.
        mBinding.saveText.setEnabled(false);
        mBinding.saveText.setText("上传中...");
        getZmServices()
                .getPhotoService()
                .uploadAvatar("1.0.0.3", files2Part("avatarResource", mSelectList.get(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<UserInfo>(this) {
                    @Override
                    protected void onSubscribe2(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        if (userInfo != null) {
                            showTextToast("成功上传头像");
                            // The returned user info replaces the shared copy before event 0 is
                            // posted.
                            PridedexApplicationLike.setmUserInfo(userInfo);
                            RxBus.get().post(new BusEvent(0));
                            finish();
                        } else {
                            mBinding.saveText.setText("上传出错,重新上传");
                            mBinding.saveText.setEnabled(true);
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        mBinding.saveText.setText("上传出错,重新上传");
                        mBinding.saveText.setEnabled(true);
                    }
                }.getObserver());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // If the preview fails, the error is logged but the selection is kept, so
                    // saving still uploads it.
                    try {
                        mBinding.headImage.setImageURI(Uri.fromFile(new File(mSelectList.get(0).getPath())));
                    } catch (Exception e) {
                        LogUtils.logInfo("UpdateHeadActivity  ", mSelectList.toString());
                    }
                    break;
            }
        }
    }

    /**
     * Builds the part from the compressed file ImageUtil returns and names it after that file. The
     * media type is image/ plus the segment DotSplitter takes from the original path.
     */
    public static MultipartBody.Part files2Part(String paramName, LocalMedia file) {
        File file1 = new File(file.getPath());
        file1 = ImageUtil.compressImage(context, file1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + DotSplitter.getSecondSegment(file.getPath())), file1);
        return MultipartBody.Part.createFormData(paramName, file1.getName(), requestFile);
    }

}
