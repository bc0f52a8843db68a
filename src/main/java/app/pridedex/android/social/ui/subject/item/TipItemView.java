/*
 * Shows one SubjectTip as an icon and a line of text. Tapping the row sends an event of type 0
 * that carries no tip data.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.IconTextItemBinding;
import app.pridedex.android.social.backend.model.subject.SubjectTip;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class TipItemView extends RecyclerViewItemView<SubjectTip> {

    /**
     * Assigned in onCreateItemView and read in onBindData, so creation must come first.
     */
    IconTextItemBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = (IconTextItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_subject_tip, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SubjectTip data) {
        // getRes() is used as a resource id for the icon's background, not for its image content.
        binding.icon.setBackgroundResource(data.getRes());
        binding.text.setText(data.getText());

        binding.getRoot().setOnClickListener(v -> {
            getEventHandler().sendEvent(new ItemEvent<>(0));
        });
    }
}
