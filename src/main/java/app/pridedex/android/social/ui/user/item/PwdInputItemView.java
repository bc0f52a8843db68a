/*
 * Shows one string of a password input as a row, inflated from item_pwd_input, with the bound
 * string placed in its tvInput text view.
 */
package app.pridedex.android.social.ui.user.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemPwdInputBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * pwdInput列表
 */
public class PwdInputItemView extends RecyclerViewItemView<String> {
    /**
     * Kept from onCreateItemView so onBindData can reach tvInput.
     */
    private ItemPwdInputBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pwd_input, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull String input) {
        // Appending an empty string leaves a non-null input unchanged.
        mBinding.tvInput.setText(input + "");
    }
}
