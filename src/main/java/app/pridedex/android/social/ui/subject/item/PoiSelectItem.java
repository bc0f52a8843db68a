/*
 * A selectable location row: it shows a poi's name and address and toggles a highlight overlay
 * when tapped. Each bind resets the row to unselected. Selection therefore lives only in the view
 * and is lost on rebind or recycling. Every tap sends code 0 with the poi and the binding, so the
 * handler can read or change the row's state.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.LocationSelectBinding;
import app.pridedex.android.social.backend.model.Poi;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class PoiSelectItem extends RecyclerViewItemView<Poi> {
    private LocationSelectBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_select_location, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Poi poi) {
        binding.tvLocation.setText(poi.getName());
        binding.tvLocationDetail.setText(poi.getAddr());
        // Reset here because a recycled view may still be selected from another poi.
        binding.getRoot().setSelected(false);
        binding.bgItemSelectLocation.getRoot().setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(view -> {
            // Toggles the row: the first tap selects it and shows the overlay, and a second tap
            // deselects it and hides the overlay again.
            binding.getRoot().setSelected(!binding.getRoot().isSelected());
            if (binding.getRoot().isSelected()) {
                binding.bgItemSelectLocation.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.bgItemSelectLocation.getRoot().setVisibility(View.GONE);
            }
            getEventHandler().sendEvent(new ItemEvent<>(0, poi, binding));
        });
    }
}
