/*
 * An icon cell whose bound Integer is used as a drawable resource id; a tap sends code 0 with the
 * row's adapter position.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.IconLayoutBinding;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class SubjectInputItem extends RecyclerViewItemView<Integer> {
    private IconLayoutBinding binding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_subject_input_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Integer integer) {
        // The Integer must be a valid drawable id; it is unboxed here, so a null would throw.
        binding.icon.setImageResource(integer);
        binding.icon.setOnClickListener(view -> {
            // Sends only the position, not the resource id. It is read at click time and can be
            // RecyclerView.NO_POSITION (-1) if the row was just removed.
            getEventHandler().sendEvent(new ItemEvent<>(0, getViewHolder().getAdapterPosition()));
        });
    }
}
