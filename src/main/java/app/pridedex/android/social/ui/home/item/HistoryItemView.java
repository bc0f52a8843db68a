/*
 * Renders a search-history Keyword as one row of a RecyclerView list. The view is inflated once
 * through data binding, and each later bind writes the keyword text into that layout.
 */
package app.pridedex.android.social.ui.home.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Keyword;
import app.pridedex.android.social.databinding.ItemHistorySearchBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HistoryItemView extends RecyclerViewItemView<Keyword> {
    /**
     * Set in onCreateItemView and read by onBindData, so binding before creation would find it
     * null.
     */
    private ItemHistorySearchBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_history_search, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Keyword keyword) {
        mBinding.tvHistory.setText(keyword.getKeyword());
    }
}
