/*
 * Shows a subject's photos as a grid with one picker-style cell per resource, and reports taps
 * through the base adapter's itemClickListener.
 */
package app.pridedex.android.social.ui.subject.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Resource;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.databinding.PhotoPickerItemBinding;

import java.util.List;

/**
 * Photo grid of a feed subject; a tap reports the resource, its view and position to the item click
 * listener.
 */
public class SubjectResourceAdapter extends BaseRecyclerViewAdapter {

    private List<Resource> resources;

    public SubjectResourceAdapter(List<Resource> resources) {
        this.resources = resources;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoPickerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_camera, parent, false);
        // The cell layout also holds add and delete buttons; both are hidden because this grid
        // only displays photos.
        binding.addImage.setVisibility(View.GONE);
        binding.deleteImage.setVisibility(View.GONE);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract;
        // onBindViewHolder finds the binding again from the root view.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Resource resource = resources.get(position);
        PhotoPickerItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.cameraImage.setImageURI(resource.getSubjectResource());
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read when the tap happens, so it follows later moves of the row.
                // The resource is the one captured when the row was bound, and the listener is
                // checked on each tap.
                itemClickListener.itemClick(resource, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of an exception.
        return resources == null ? 0 : resources.size();
    }
}
