/*
 * Shows one tag group: a title from the group type and a LabelsView of its tags. Each label's
 * selected state is set from the tag's selected flag as its text is supplied. Each selection
 * change goes to the adapter's event handler as an ItemEvent with code 0, the tag, and an extras
 * map.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.LabelsBinding2;
import app.pridedex.android.social.backend.model.Tag;
import app.pridedex.android.social.backend.model.Tags;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

import com.donkingliang.labels.LabelsView;

import java.util.HashMap;
import java.util.Map;

public class TagsItemView extends RecyclerViewItemView<Tags> {
    private LabelsBinding2 binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_setting_tags, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Tags tags) {

        binding.tvTitle.setText(tags.getType());
        binding.labelsView.setLabels(tags.getTag(), new LabelsView.LabelTextProvider<Tag>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Tag data1) {
                // Reads the tag at this position from the same list passed to setLabels. A
                // selected value of 1 marks the label selected, and any other value clears it.
                label.setSelected(tags.getTag().get(position).getSelected() == 1);
                return data1.getDec();
            }
        });

        binding.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The keys are isSelect for the new state, label for the TextView and tag for the
                // tag data.
                Map<String, Object> extras = new HashMap<>();
                extras.put("isSelect", isSelect);
                extras.put("label", label);
                extras.put("tag", data);
                binding.labelsView.getSelectType();
                TagsItemView.this.getEventHandler().sendEvent(new ItemEvent(0, data,extras));

            }
        });

    }
}
