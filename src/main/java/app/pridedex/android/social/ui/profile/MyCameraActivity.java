/*
 * Shows the user's album in a MyCameraFragment and uploads pictures chosen in the gallery picker.
 * addPhoto opens the picker, and its result comes back through onActivityResult, which hands the
 * picked media to upload. A successful upload tells the hosted fragment to reload. The fragment
 * field must point at the attached fragment, which onCreate ensures after recreation.
 */
package app.pridedex.android.social.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ParentFrameWithToolbarBinding;
import app.pridedex.android.social.ui.profile.fragment.MyCameraFragment;
import app.pridedex.android.social.util.ResponseObserver;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * My album (MyCameraFragment); picked pictures are uploaded as album photos (photoType 1) and the
 * album reloads.
 */
public class MyCameraActivity extends BaseActivity {
    private ParentFrameWithToolbarBinding mBinding;
    /**
     * Created eagerly but replaced in onCreate after a restore. The upload success callback calls
     * loadData on whatever this field holds.
     */
    private MyCameraFragment fragment = new MyCameraFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_frame_with_toolbar);
        mBinding.toolbar.setTitle("我的相册");
        setSupportActionBar(mBinding.toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        } else {
            // After a restore the manager already holds the re-created fragment, so the field is
            // pointed at it. Otherwise loadData would go to a fragment that was never attached.
            fragment = (MyCameraFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
    }

    /**
     * The picker accepts only images, allows several, and answers under CHOOSE_REQUEST, which
     * onActivityResult checks.
     */
    public void addPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results of other requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            upload(PictureSelector.obtainMultipleResult(data));
        }
    }

    /**
     * Sends one multipart form: the version and photoType fields, then one "pics" part per picked
     * file, named by its file name. An empty list still posts a request with no pics parts.
     */
    private void upload(List<LocalMedia> medias) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("version", "1.0.0.3");
        builder.addFormDataPart("photoType", "1");
        for (LocalMedia media : medias) {
            File file = new File(media.getPath());
            builder.addFormDataPart("pics", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        getZmServices().getPhotoService().uploadPhotos(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        showTextToast("上传成功");
                        fragment.loadData();
                    }
                }.getObserver());
    }
}
