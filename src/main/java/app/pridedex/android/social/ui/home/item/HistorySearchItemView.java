/*
 * Binds a search-history Keyword into the item_history_search layout and shows only the keyword's
 * text. onCreateItemView inflates the binding that onBindData later fills.
 */
package app.pridedex.android.social.ui.home.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemHistorySearchBinding;
import app.pridedex.android.social.backend.model.Keyword;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HistorySearchItemView extends RecyclerViewItemView<Keyword> {
    private ItemHistorySearchBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView;
        binding = (ItemHistorySearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_search, parent, false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onBindData(@NonNull Keyword content) {
        // This is the only field written, so setting it fully refreshes a recycled row.
        binding.tvHistory.setText(content.getKeyword());
    }
}
