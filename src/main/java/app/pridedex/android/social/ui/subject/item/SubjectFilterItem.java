/*
 * Shows one filter label string in a single TextView and registers no click listener of its own.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.SingleTextBinding3;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SubjectFilterItem extends RecyclerViewItemView<String> {

    /**
     * Package-private and assigned only in onCreateItemView; onBindData depends on it being set.
     */
    SingleTextBinding3 binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.window_subject_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull String s) {
        binding.textView.setText(s);
    }
}
