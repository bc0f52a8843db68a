/*
 * Shows one balance change as a list row: its title, time, an order-number line built from the
 * account id, and a signed, colored amount. Rows whose change type is 1 get a plus sign, a purple
 * amount and a tap that raises event 0. Every other change type gets a white amount with no sign
 * added and no tap.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ItemInBalanceBinding;
import app.pridedex.android.social.backend.model.Balance;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class BalanceItemView extends RecyclerViewItemView<Balance> {
    private ItemInBalanceBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_in_balance, parent, false);

        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Balance item) {

        binding.titleText.setText(item.getChangeActivity());
        binding.timeText.setText(item.getChangeAt());

        // The label text is followed by the account id, which serves as the order number.
        binding.orderIdText.setText("订单编号："+item.getAccountId());

        if (item.getChangeType() == 1){
            // Colors are read through the application context, so this needs no activity
            // reference.
            binding.amountText.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.uglyPurple));
            binding.amountText.setText("+"+item.getAccountChange());

            // Credits raise item event 0 carrying the item; debits clear the listener, so a recycled
            // row does not keep one from an earlier credit.
            binding.getRoot().setOnClickListener(v-> getEventHandler().sendEvent(new ItemEvent<>(0, item)));

        }else {
            binding.getRoot().setOnClickListener(null);
            binding.amountText.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.white));
            // Concatenating with "" turns the value into text as it is, so any minus sign has to
            // come from the value itself.
            binding.amountText.setText(""+item.getAccountChange());
        }

    }


}
