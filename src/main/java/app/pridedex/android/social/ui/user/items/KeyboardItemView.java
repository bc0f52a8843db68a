/*
 * Renders one keyboard key in a RecyclerView row, choosing its look from the item's code.
 */
package app.pridedex.android.social.ui.user.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemKeyboardBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * 键盘按键
 */

public class KeyboardItemView extends RecyclerViewItemView<KeyboardItem> {

    private ItemKeyboardBinding binding;
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Kept in a field so onBindData can reach the views of the row just inflated.
        binding =DataBindingUtil.inflate(inflater , R.layout.item_keyboard, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull KeyboardItem bean) {
        // Code 9 gives a blank key, with the overlay hidden and no delete icon. Code 11 gives the
        // delete key, with the overlay hidden and the icon shown. Any other code shows the overlay
        // and writes the title and subtitle. The two text views are written only in that last
        // branch.
        switch (bean.getCode()){
            case 9:
                binding.viewOverlay.setVisibility(View.INVISIBLE);
                binding.ivDelete.setVisibility(View.GONE);
                break;
            case 11:
                binding.viewOverlay.setVisibility(View.INVISIBLE);
                binding.ivDelete.setVisibility(View.VISIBLE);
                break;
            default:
                binding.viewOverlay.setVisibility(View.VISIBLE);
                binding.ivDelete.setVisibility(View.GONE);
                binding.tvCount.setText(bean.getTitle());
                binding.tvLetter.setText(bean.getSubtitle());
                break;
        }
    }
}
