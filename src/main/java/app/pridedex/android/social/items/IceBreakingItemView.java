/*
 * Row view for an IceBreaking entry in IceBreakingItemsAdapter. It inflates item_ice_breaking
 * through data binding and shows the entry's content. On click it marks the text view selected and
 * sends an event to the adapter's listeners.
 */
package app.pridedex.android.social.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.SimpleTextViewBinding;
import app.pridedex.android.social.backend.model.IceBreaking;

import cn.nekocode.items.view.RecyclerViewItemView;

public class IceBreakingItemView extends RecyclerViewItemView<IceBreaking> {
    private SimpleTextViewBinding binding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_ice_breaking, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(final @NonNull IceBreaking data) {
        binding.textView.setText(data.getContent());

        binding.getRoot().setOnClickListener(v -> {
            binding.textView.setSelected(true);
            // Event code 0 carries the IceBreaking object and the text view itself, so listeners
            // receive the view whose selected state was just set.
            getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent<>(0, data, binding.textView));
        });
    }
}
