/*
 * Shows one redeemed code as a list row: a label line that contains the code, with the code itself
 * highlighted in uglyPurple, and the time it was exchanged.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ItemCouponRecordBinding;
import app.pridedex.android.social.backend.model.CdKey;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class CouponRecordItemView extends RecyclerViewItemView<CdKey> {

    private ItemCouponRecordBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_coupon_record, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull CdKey item) {

        // The code appears both inside this text and as the part of it to highlight, so the
        // highlight finds it after the label.
        String text="兑换码："+item.getCdkey();

        binding.couponCodeText.setText(SpanUtils.highlightMatches(PridedexApplicationLike.getAppContext(), text, item.getCdkey(),
                PridedexApplicationLike.getAppContext().getResources().getColor(R.color.uglyPurple), 0, 0));

        binding.timeText.setText(item.getExchangeAt());
    }
}
