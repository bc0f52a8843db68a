/*
 * Shows one report reason as a text row that can be selected. Each tap flips the row's selected
 * state and then tells the adapter's event handler which text, view and position changed.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemTextBinding;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class ReportItemView extends RecyclerViewItemView<String> {

    private ItemTextBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = (ItemTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_report, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull String data) {
        binding.tvItem.setText(data);

        binding.tvItem.setOnClickListener(v -> {
            // Selection is toggled before the event is sent, so listeners read the new state from
            // the view.
            binding.tvItem.setSelected(!binding.tvItem.isSelected());

            // Event type 1 carries the text and a ReportSelection. The position is read at tap
            // time and can be NO_POSITION (-1) if the row is no longer in the adapter.
            getEventHandler().sendEvent(new ItemEvent<>(1, data, new ReportSelection(binding.tvItem, getViewHolder().getAdapterPosition())));
        });
    }

    /**
     * Pairs the tapped TextView with its adapter position so that a listener can read or reset
     * that row's selection later.
     */
    public class ReportSelection {
        public TextView view;
        public int position;

        public ReportSelection(TextView view, int position) {
            this.view = view;
            this.position = position;
        }
    }
}
