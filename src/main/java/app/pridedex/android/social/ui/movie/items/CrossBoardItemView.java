/*
 * Provides a RecyclerView item view for SpecialListItemData that inflates the item_cross_board
 * layout through data binding; binding the data changes none of its views.
 */
package app.pridedex.android.social.ui.movie.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemCrossBoardBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class CrossBoardItemView extends RecyclerViewItemView<SpecialListItemData> {
    private ItemCrossBoardBinding binding;

    public CrossBoardItemView() {

    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the returned root itself; the
        // binding is kept in the field for later calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_cross_board, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SpecialListItemData listItemData) {

    }
}
