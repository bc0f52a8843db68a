/*
 * A recycler item view that shows one picked local media file as an image thumbnail, or, after
 * showAddButton, an add-image placeholder instead. The layout is inflated once in onCreateItemView
 * into binding. onBindData and showAddButton then reuse it, so neither may run before the view is
 * created. selectMode, set through the chainable setMode, decides whether the delete icon is
 * shown.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.PhotoPickerItemBinding;
import app.pridedex.android.social.event.BusEvent;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class CameraMediaItem extends RecyclerViewItemView<LocalMedia> {
    /**
     * Public and assigned only in onCreateItemView; it is null until then.
     */
    public PhotoPickerItemBinding binding;
    /**
     * Only the value 1 shows the delete icon. It defaults to 0, so the icon stays hidden unless
     * setMode(1) runs before the bind.
     */
    private int selectMode = 0;

    public CameraMediaItem setMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_camera, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull LocalMedia localMedia) {
        // Both visibilities are reset on every bind because a recycled view may still be in the
        // add-button state left by showAddButton.
        binding.cameraImage.setVisibility(View.VISIBLE);
        binding.addImage.setVisibility(View.GONE);
        // The stored path is wrapped as a file Uri; a null path fails in the File constructor.
        binding.cameraImage.setImageURI(Uri.fromFile(new File(localMedia.getPath())));
        if (selectMode == 1) {
            binding.deleteImage.setVisibility(View.VISIBLE);
        } else {
            binding.deleteImage.setVisibility(View.GONE);
        }
        binding.deleteImage.setOnClickListener(view -> {
            new BusEvent(2);
        });
    }

    /**
     * Leaves deleteImage as the last bind set it.
     */
    public void showAddButton() {
        binding.cameraImage.setVisibility(View.GONE);
        binding.addImage.setVisibility(View.VISIBLE);
        binding.addImage.setImageResource(R.drawable.ic_add_image);
    }
}
