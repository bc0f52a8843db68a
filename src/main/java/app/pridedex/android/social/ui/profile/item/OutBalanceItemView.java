/*
 * Renders one OutBalance record as a row and reports taps on it. onCreateItemView inflates
 * item_in_balance and stores the binding; onBindData fills title, time, order id and amount, then
 * attaches a click listener that sends an ItemEvent carrying EVENT_ITEM and the bound record
 * through the item's event handler.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.OutBalance;
import app.pridedex.android.social.databinding.ItemInBalanceBinding;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

public class OutBalanceItemView extends RecyclerViewItemView<OutBalance> {
    /**
     * Event code this view sends with each row tap.
     */
    public final static int EVENT_ITEM = 0;
    private ItemInBalanceBinding mBinding;
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_in_balance, viewGroup, false);

        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull OutBalance balance) {

        mBinding.titleText.setText(balance.getRebateName());

        mBinding.timeText.setText(balance.getCreatedAt());
        mBinding.orderIdText.setText("订单编号：" + balance.getOrderId());
        // The amount always uses the pumpkin_orange colour, read through the application context,
        // and gets a plus sign, e.g. a pay money of 50 shows as +50.
        mBinding.amountText.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.pumpkin_orange));
        mBinding.amountText.setText("+" + balance.getPayMoney());

        mBinding.getRoot().setOnClickListener(view -> {
            getEventHandler().sendEvent(new ItemEvent<>(EVENT_ITEM, balance));
        });
    }
}
