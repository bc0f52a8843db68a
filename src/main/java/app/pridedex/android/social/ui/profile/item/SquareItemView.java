/*
 * Renders one Square entry in a RecyclerView list: onCreateItemView inflates item_square_list and
 * keeps its binding, and onBindData then fills that binding from the Square and its User, so
 * creation must run before any bind.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemSquareListBinding;
import app.pridedex.android.social.backend.model.Square;
import app.pridedex.android.social.backend.model.User;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SquareItemView extends RecyclerViewItemView<Square> {

    /**
     * Set in onCreateItemView and reused by every later onBindData call on this view.
     */
    private ItemSquareListBinding mBinding;

    @NonNull @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater,
                                       @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_square_list, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Square item) {
        // Avatar, name, text and like count all come from this Square; the attention button is
        // disabled for every item, and the like count becomes text by concatenating it with an
        // empty string.
        User person = item.getUser();
        //头像
        mBinding.ivHead.setImageURI(person.getUserHeadimgurlResource());
        //用户名
        mBinding.tvUsername.setText(person.getUserNickname());
        //关注按钮
        mBinding.tvAttention.setEnabled(false);
        //描述
        mBinding.tvDescription.setText(item.getSubjectContent());
        //赞
        mBinding.tvLike.setText(""+item.getLikeCount());
    }
}
