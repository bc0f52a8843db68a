/*
 * Shows one income entry from an OutBalance: the rebate name, the creation time, a prefixed order
 * number, and the paid amount in purple with a leading plus sign. Tapping the row sends an
 * ItemEvent with code 0 and the entry to the adapter's event handler.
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
import app.pridedex.android.social.backend.model.OutBalance;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class InBalanceItemView extends RecyclerViewItemView<OutBalance> {
    private ItemInBalanceBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding= DataBindingUtil.inflate(layoutInflater,R.layout.item_in_balance, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull OutBalance item) {
        binding.titleText.setText(item.getRebateName());
        binding.timeText.setText(item.getCreatedAt());
        binding.orderIdText.setText("订单编号："+item.getOrderId()+"");
        binding.amountText.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.uglyPurple));
        // String concatenation gives "+" followed by the pay money as text; a value of 25 shows as
        // "+25".
        binding.amountText.setText("+"+item.getPayMoney());
        binding.getRoot().setOnClickListener(v->{
            getEventHandler().sendEvent(new ItemEvent<>(0,item));
        });
    }
}
