/*
 * Draws one key of an on-screen keypad, chosen by the item's code: a delete key, a blank key, or a
 * normal key showing a title and subtitle.
 */
package app.pridedex.android.social.ui.user.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemKeyboardBinding;
import app.pridedex.android.social.ui.user.items.KeyboardItem;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * KeyBoard按钮列表
 */

public class KeyBoardItemView extends RecyclerViewItemView<KeyboardItem> {

    /**
     * Codes 9 and 11 mark the blank and delete keys; any other code draws a normal key.
     */
    public static final int KEYBOARD_CODE_EMPTY = 9;
    public static final int KEYBOARD_CODE_DELETE = 11;
    private ItemKeyboardBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_keyboard, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull KeyboardItem keyboardContent) {
        // Each case sets both the overlay and the delete icon, so a reused key does not keep the
        // look it had before. For example, code 11 hides the overlay and shows the delete icon,
        // while code 3 shows the overlay and fills both texts.
        switch (keyboardContent.getCode()) {
            case KEYBOARD_CODE_DELETE:
                // delete
                mBinding.viewOverlay.setVisibility(View.INVISIBLE);
                mBinding.ivDelete.setVisibility(View.VISIBLE);
                break;
            case KEYBOARD_CODE_EMPTY:
                // empty background
                mBinding.viewOverlay.setVisibility(View.INVISIBLE);
                mBinding.ivDelete.setVisibility(View.GONE);
                break;
            default:
                mBinding.viewOverlay.setVisibility(View.VISIBLE);
                mBinding.ivDelete.setVisibility(View.GONE);

                // Only normal keys fill tvCount and tvLetter.
                mBinding.tvCount.setText(keyboardContent.getTitle());
                mBinding.tvLetter.setText(keyboardContent.getSubtitle());
                break;
        }
    }
}
