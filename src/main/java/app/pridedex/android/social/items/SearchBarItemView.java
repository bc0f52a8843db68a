/*
 * Recycler item for a search bar whose text is taken from a SearchBarVO's hint.
 */
package app.pridedex.android.social.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemSearchBarBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SearchBarItemView extends RecyclerViewItemView<SearchBarVO> {
    private ItemSearchBarBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Binding is created here and reused by onBindData, so it must run first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_search_bar, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SearchBarVO item) {
        mBinding.searchTv.setText(item.getHint());
    }
}
