/*
 * Shows one tag group as a titled row of labels, one label per tag in the group. Every label gets
 * the same background and is marked selected, so all labels in a group look alike, and each label
 * shows its tag's getDec text.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.LabelsBinding;
import app.pridedex.android.social.backend.model.Tag;
import app.pridedex.android.social.backend.model.Tags;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.donkingliang.labels.LabelsView;

public class TagsItemView2  extends RecyclerViewItemView<Tags> {

    private LabelsBinding binding;
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        binding = DataBindingUtil.inflate(inflater, R.layout.item_home_tags, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Tags item) {

        binding.titleText.setText(item.getGroup());

        // The provider runs once per tag and returns the text for that label, styling the label on
        // the way.
        binding.labelsView.setLabels(item.getTag(), new LabelsView.LabelTextProvider<Tag>() {

            @Override
            public CharSequence getLabelText(TextView label, int position,
                                  Tag data) {
                label.setBackground(PridedexApplicationLike.getAppContext().getResources().getDrawable(R.drawable.label_home_bg));

                // Setting selected on every label shows each one in its selected state.
                label.setSelected(true);

                return data.getDec();
            }
        });

    }

}
