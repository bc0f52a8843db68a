/*
 * Fills one member row from a User: avatar, nickname with a gender icon, signature or a fixed
 * fallback text, city (hidden when absent) and a success-count line with the number highlighted in
 * orange. onCreateItemView stores the binding that every later onBindData reuses, and each
 * optional piece is set or cleared explicitly so a recycled row never keeps the previous user's
 * values. Tapping the row posts a BusEvent with code 0 and the user's id on the shared RxBus.
 */
package app.pridedex.android.social.ui.room.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemDateMemberBinding;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

public class DateMemberItemView extends RecyclerViewItemView<User> {
    /**
     * Set by onCreateItemView; onBindData reads it, so inflation must happen first.
     */
    ItemDateMemberBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_date_member, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull User data) {
        final Context CONTEXT = getViewHolder().itemView.getContext();

        binding.ivUserAvatar.setImageURI(data.getUserHeadimgurlResource());

        binding.tvUsername.setText(data.getUserNickname());

        // A null signature and an empty one both fall back to the fixed text.
        binding.tvDescription.setText(data.getUserSignature() != null && !data.getUserSignature().isEmpty() ? data.getUserSignature() : "该用户没有设置签名~");

        if (data.getCity() != null && !data.getCity().isEmpty()) {
            binding.tvUserAddr.setVisibility(View.VISIBLE);
            binding.tvUserAddr.setText(data.getCity());
        } else {
            binding.tvUserAddr.setVisibility(View.GONE);
        }

        if (data.getUserGender() != 0) {
            // Gender 1 picks the boy icon; any other non-zero value picks the girl icon.
            Drawable d = CONTEXT.getResources().getDrawable(data.getUserGender() == 1 ?
                    R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
            // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
            // would have zero size.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            binding.tvUsername.setCompoundDrawables(null, null, d, null);
        } else {
            // Clears an icon left over from an earlier bind of this recycled row.
            binding.tvUsername.setCompoundDrawables(null, null, null, null);
        }

        String successCount = String.valueOf(data.getDateSuccessCount());
        // For a count of 3, the string resource is formatted with "3" and "3" is also passed as
        // the text to highlight in orange.
        SpannableString ss = SpanUtils.highlightMatches(CONTEXT, CONTEXT.getString(R.string.date_success_count, successCount),
                successCount, CONTEXT.getResources().getColor(R.color.pumpkin_orange), 0, 0);
        binding.dateSuccessCount.setText(ss);

        binding.getRoot().setOnClickListener(v -> RxBus.get().post(new BusEvent(0, data.getUserId())));
    }

}
