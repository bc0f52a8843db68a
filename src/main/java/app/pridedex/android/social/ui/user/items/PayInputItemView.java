/*
 * Binds one string to the text view of a RecyclerView row inflated from item_pay_input.
 */
package app.pridedex.android.social.ui.user.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemPayInputBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class PayInputItemView extends RecyclerViewItemView<String> {

    private ItemPayInputBinding binding;
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater,R.layout.item_pay_input, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull String password) {
        // The string is shown as it is, with no empty check and no underline handling, unlike
        // PwdInputItemView.
        binding.tvInput.setText(""+password);
    }
}
