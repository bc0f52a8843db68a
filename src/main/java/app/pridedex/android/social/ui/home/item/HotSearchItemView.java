/*
 * Draws one ranked row of a hot-search list for a Keyword. The framework's onBindData does nothing
 * here, so the caller must call bindData with the row position and a Context after
 * onCreateItemView has stored the binding. The position drives the row striping, the rank badge
 * colour and the rank number shown.
 */
package app.pridedex.android.social.ui.home.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Keyword;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HotSearchItemView extends RecyclerViewItemView<Keyword> {
    private ItemHotSearchBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
        return mBinding.getRoot();
    }

    /**
     * Left empty because all content is set in bindData, which needs the position that this
     * callback does not receive.
     */
    @Override
    public void onBindData(@NonNull Keyword keyword) {
    }

    public void bindData(Keyword keyword, int pos, Context context) {
        // Alternates row backgrounds: odd positions get pale_grey and even ones white_two, so pos
        // 3 is pale_grey.
        if (pos % 2 != 0) {
            mBinding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        } else {
            mBinding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.white_two));
        }
        // The top three ranks get their own badge colours; pos 3 and beyond fall through to
        // white_three.
        switch (pos) {
            case 0:
                mBinding.tvIndex.setBackgroundColor(context.getResources().getColor(R.color.tomato_red));
                break;
            case 1:
                mBinding.tvIndex.setBackgroundColor(context.getResources().getColor(R.color.orange));
                break;
            case 2:
                mBinding.tvIndex.setBackgroundColor(context.getResources().getColor(R.color.squash));
                break;
            default:
                mBinding.tvIndex.setBackgroundColor(context.getResources().getColor(R.color.white_three));
                break;
        }
        // Shows a 1-based rank. The addition runs before the string concatenation, so pos 9 gives
        // "10", not "91".
        mBinding.tvIndex.setText(pos + 1 + "");
        mBinding.tvContent.setText(keyword.getKeyword());
    }
}
