/*
 * Photo picker row for the camera layout. onCreateItemView inflates item_camera and keeps its
 * binding, and onBindData loads the photo's resource URI into cameraImage.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Photos;
import app.pridedex.android.social.databinding.PhotoPickerItemBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class CameraItemView extends RecyclerViewItemView<Photos> {
    private PhotoPickerItemBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_camera, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Photos photos) {
        // Each bind replaces the image, so a recycled row shows the newly bound photo.
        mBinding.cameraImage.setImageURI(photos.getPhotoResource());
    }
}
