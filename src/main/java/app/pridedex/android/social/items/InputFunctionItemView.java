/*
 * Cell for an InputFunction in InputFunctionItemsAdapter. It inflates item_input_function through
 * data binding and shows the function's icon resource and title. On click it sends event code 0
 * with the data and the row's adapter position to the adapter's listeners.
 */
package app.pridedex.android.social.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.CardItemBinding;
import app.pridedex.android.social.backend.model.InputFunction;

import cn.nekocode.items.view.RecyclerViewItemView;

public class InputFunctionItemView extends RecyclerViewItemView<InputFunction> {
    private CardItemBinding binding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_input_function, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(final @NonNull InputFunction data) {
        binding.iconImage.setImageResource(data.getImgRes());
        binding.titleText.setText(data.getTitle());

        binding.getRoot().setOnClickListener(v -> {
            // The position is taken when clicked rather than when bound, so it follows later
            // moves; it may be NO_POSITION (-1) if the row is being removed.
            getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent<>(0, data, getViewHolder().getAdapterPosition()));
        });
    }
}
