/*
 * Creates a row view for the search-history list from the item_search_word layout and keeps the
 * generated binding for later use.
 */
package app.pridedex.android.social.ui.search.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemSearchWordBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * search view 页面的列表item
 */

public class SHItemView extends RecyclerViewItemView<SHItemVO>{
    /**
     * Set in onCreateItemView; gives access to the row's inflated views.
     */
    private ItemSearchWordBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the list adds the returned root view to its parent itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_search_word, viewGroup, false);
        return mBinding.getRoot();
    }



    @Override
    public void onBindData(@NonNull SHItemVO data) {

    }
}
