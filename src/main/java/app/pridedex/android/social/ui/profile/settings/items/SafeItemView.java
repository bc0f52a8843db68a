/*
 * Renders one SafeModel as a list row. onCreateItemView inflates item_account_safe and keeps its
 * binding. onBindData uses that binding, so it must run afterwards; it fills the title, subtitle
 * and explanation and sets the row's vertical margins.
 */
package app.pridedex.android.social.ui.profile.settings.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemAccountSafeBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SafeItemView extends RecyclerViewItemView<SafeModel> {
    private ItemAccountSafeBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_account_safe,
                parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SafeModel data) {
        // A new LayoutParams is built on every bind, so margins from a previously bound model
        // never carry over. topDivider and bottomDivider go in as pixel margins; for example, 0
        // and 20 give no gap above and 20px below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, data.getTopDivider(), 0, data.getBottomDivider());
        binding.getRoot().setLayoutParams(layoutParams);
        binding.tvItemTitle.setText(data.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so a missing subtitle collapses its view
        // with GONE instead of leaving blank space.
        binding.tvItemSubtitle.setVisibility(TextUtils.isEmpty(data.getSubTitle()) ? View.GONE : View.VISIBLE);
        binding.tvItemSubtitle.setText(data.getSubTitle());
        binding.tvItemExplain.setText(data.getExplain());
    }
}
