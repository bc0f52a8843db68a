/*
 * Shows one picked photo in the item_camera layout. The image is made visible and loaded from the
 * photo's resource, and the add-image view is hidden. In mode 1 a delete button appears, and
 * clicking it posts the Photos object on the shared RxBus for subscribers to handle.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.PhotoPickerItemBinding;
import app.pridedex.android.social.backend.model.Photos;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;


public class PhotoItemView extends RecyclerViewItemView<Photos> {
    public PhotoPickerItemBinding binding;
    /**
     * Defaults to 0, which hides the delete button. setMode returns this so it can be chained when
     * the view is created.
     */
    private int mode = 0;

    public PhotoItemView setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_camera, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Photos photo) {
        binding.cameraImage.setVisibility(View.VISIBLE);
        binding.addImage.setVisibility(View.GONE);
        binding.cameraImage.setImageURI(photo.getPhotoResource());

        if (mode == 1) {
            binding.deleteImage.setVisibility(View.VISIBLE);
        } else {
            binding.deleteImage.setVisibility(View.GONE);
        }
        binding.deleteImage.setOnClickListener(v -> RxBus.get().post(photo));
    }
}
