/*
 * Draws a CouponItem into the item_coupon layout and reports taps on position-0 rows.
 * onCreateItemView inflates the binding once per view, and each onBindData call then rewrites
 * every row field, so binding works only after inflation. A row counts as selected when the item's
 * code matches the coupon's own code. The item's position picks the palette: 0 gets a highlighted
 * palette and a click event, and any other value gets grey text, with -1 also showing the use-type
 * icon.
 */
package app.pridedex.android.social.ui.home.item;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.CouponSelectBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class CouponItemView extends RecyclerViewItemView<CouponItem> {
    private CouponSelectBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView;
        binding = (CouponSelectBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon, parent, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onBindData(@NonNull CouponItem couponItem) {
        // A null code means no coupon is chosen, so every row takes the unselected branch. Both
        // branches set all four views, so a reused row never keeps an earlier selection.
        if (couponItem.getCode() != null && couponItem.getCode().equals(couponItem.getCoupon().getCouponCode())) {
            binding.rootLayout.setSelected(true);
            binding.leftSemicircleIcon.setSelected(true);
            binding.rightSemicircleIcon.setSelected(true);
            binding.selectIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setSelected(false);
            binding.leftSemicircleIcon.setSelected(false);
            binding.rightSemicircleIcon.setSelected(false);
            binding.selectIcon.setVisibility(View.GONE);
        }
        // Concatenating with an empty string turns the coupon value into its string form before it
        // is passed to setText.
        binding.priceText.setText(couponItem.getCoupon().getCouponValue() + "");
        binding.couponNameText.setText(couponItem.getCoupon().getCouponName());
        binding.couponDescriptionText.setText(couponItem.getCoupon().getCouponDesc());
        // The validity label is followed by the start and end values joined by a hyphen, each
        // printed in its string form.
        binding.timeText.setText("有效期：" + couponItem.getCoupon().getStartAt()+
                "-" + couponItem.getCoupon().getEndAt());
        binding.conditionText.setText(couponItem.getCoupon().getConditionDesc());

        Resources res = PridedexApplicationLike.getAppContext().getResources();
        // A tap on a position-0 row sends an ItemEvent with action 0 that carries this item
        // through the view's event handler. The price and tip text are purple, the name and
        // condition are white, and the use-type icon is hidden.
        if (couponItem.getPosition() == 0) {
            binding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent<>(0, couponItem)));
            binding.priceText.setTextColor(res.getColor(R.color.uglyPurple));
            binding.conditionText.setTextColor(res.getColor(R.color.white));
            binding.tipText.setTextColor(res.getColor(R.color.uglyPurple));
            binding.couponNameText.setTextColor(res.getColor(R.color.white));
            binding.couponDescriptionText.setTextColor(res.getColor(R.color.purpleGrey));
            binding.timeText.setTextColor(res.getColor(R.color.purpleGrey));
            binding.useTypeIcon.setVisibility(View.GONE);
        } else {
            binding.priceText.setTextColor(res.getColor(R.color.purpleGrey));
            binding.conditionText.setTextColor(res.getColor(R.color.purpleGrey));
            binding.tipText.setTextColor(res.getColor(R.color.purpleGrey));
            binding.couponNameText.setTextColor(res.getColor(R.color.purpleGrey));
            binding.couponDescriptionText.setTextColor(res.getColor(R.color.purpleGrey));
            binding.timeText.setTextColor(res.getColor(R.color.purpleGrey));
            // Only -1 shows the use-type icon; every other non-zero position hides it.
            if (couponItem.getPosition() == -1) {
                binding.useTypeIcon.setVisibility(View.VISIBLE);
            } else {
                binding.useTypeIcon.setVisibility(View.GONE);
            }
        }
    }
}
