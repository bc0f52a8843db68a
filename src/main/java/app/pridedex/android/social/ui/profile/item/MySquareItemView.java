/*
 * Renders one Square post with its author as a list row. onCreateItemView inflates
 * item_square_list and stores the binding that both onBindData and getBinding read, so both depend
 * on creation having run first; setContext stores a context and returns this so it can be chained
 * after construction.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Square;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.databinding.ItemSquareListBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MySquareItemView extends RecyclerViewItemView<Square> {
    private ItemSquareListBinding mBinding;
    private Context mContext;

    public ItemSquareListBinding getBinding() {
        return mBinding;
    }

    public MySquareItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_square_list, viewGroup, false);

        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Square square) {
        User user = square.getUser();
        mBinding.ivHead.setImageURI(user.getUserHeadimgurlResource());
        mBinding.tvUsername.setText(user.getUserNickname());
        // The attention label is disabled for every post, whatever its user, and the like count
        // becomes text by concatenation with an empty string, e.g. 12 turns into "12".
        mBinding.tvAttention.setEnabled(false);
        mBinding.tvDescription.setText(square.getSubjectContent());
        mBinding.tvLike.setText(square.getLikeCount() + "");
    }
}
