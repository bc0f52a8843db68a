/*
 * Shows one photo tile, or an add-photo placeholder when showPlaceholder is called instead of
 * binding. In mode 1 a delete button is shown, and tapping it posts MessageEvent 2 with the photo
 * id on RxBus. Any other mode hides the button.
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
import app.pridedex.android.social.event.MessageEvent;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

public class PhotoItemView2 extends RecyclerViewItemView<Photos> {

    /**
     * Public so callers can reach the tile's views directly; it is null until onCreateItemView
     * runs.
     */
    public PhotoPickerItemBinding binding;

    /**
     * 1 shows the delete button; every other value, including the default 0, hides it.
     */
    private int mode = 0;

    public PhotoItemView2 setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_camera, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Photos item) {

        // Both image views are set on each bind, because a recycled tile may last have been a
        // placeholder.
        binding.cameraImage.setVisibility(View.VISIBLE);
        binding.addImage.setVisibility(View.GONE);
        binding.cameraImage.setImageURI(item.getPhotoResource());
        if (mode == 1){
            binding.deleteImage.setVisibility(View.VISIBLE);
        }else {
            binding.deleteImage.setVisibility(View.GONE);
        }


        // The listener is set in every mode, but it can only be tapped while the button is
        // visible.
        binding.deleteImage.setOnClickListener(v ->{
            MessageEvent messageEvent = new MessageEvent(2);
            messageEvent.setData(item.getPhotoid());
            RxBus.get().post(messageEvent);

        });


    }

    /**
     * Must run after onCreateItemView. It leaves deleteImage as it was last bound.
     */
    public void showPlaceholder(){
        binding.cameraImage.setVisibility(View.GONE);
        binding.addImage.setVisibility(View.VISIBLE);
        binding.addImage.setImageResource(R.drawable.ic_camera_image_w);
    }
}
