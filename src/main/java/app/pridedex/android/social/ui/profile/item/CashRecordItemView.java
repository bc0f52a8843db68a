/*
 * Shows one withdrawal record: its amount, its update time, and a status label whose text and
 * color come from two status codes, with the transfer status taking priority. Tapping the row
 * sends an ItemEvent with code 0 and the record to the adapter's event handler.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ItemCashRecordBinding;
import app.pridedex.android.social.backend.model.CashRecord;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class CashRecordItemView extends RecyclerViewItemView<CashRecord> {
    private ItemCashRecordBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding= DataBindingUtil.inflate(layoutInflater,R.layout.item_cash_record, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull CashRecord item) {
        // Appending "" turns the argument into a String, so the CharSequence overload of setText
        // is used.
        binding.balanceView.setText(item.getWithDrawMoney()+"");
        binding.timeView.setText(item.getUpdatedAt());
        int withDrawStatus = item.getWithDrawStatus();
        int transferStatus = item.getTransferStatus();
        Resources resources = PridedexApplicationLike.getAppContext().getResources();
        // Withdraw status 1 gives the approved label in blue and 2 the rejected label in coral.
        // Any other value, including 0, gives the under-review label in coral.
        if(withDrawStatus ==1){
            binding.cashTypeView.setText("审核通过");
            binding.cashTypeView.setTextColor(resources.getColor(R.color.dark_sky_blue));
        }else if(withDrawStatus==2){
            binding.cashTypeView.setText("未通过");
            binding.cashTypeView.setTextColor(resources.getColor(R.color.coral));
        }else{
            binding.cashTypeView.setText("审核中");
            binding.cashTypeView.setTextColor(resources.getColor(R.color.coral));
        }
        //如果处理状态是成功，就显示提现成功
        if (transferStatus==1){
            binding.cashTypeView.setText("提现成功");
            binding.cashTypeView.setTextColor(resources.getColor(R.color.uglyPurple));
        }
        binding.getRoot().setOnClickListener(v->{
            getEventHandler().sendEvent(new ItemEvent<>(0,item));
        });
    }
}
