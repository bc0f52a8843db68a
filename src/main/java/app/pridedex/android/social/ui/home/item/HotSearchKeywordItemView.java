/*
 * Shows a hot-search keyword with its rank in the item_hot_search layout. onBindData does nothing,
 * so the owner must call bindRank with the row's position and a Context once the holder exists.
 * The position decides both the index display and the text colour.
 */
package app.pridedex.android.social.ui.home.item;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;
import app.pridedex.android.social.backend.model.Keyword;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HotSearchKeywordItemView extends RecyclerViewItemView<Keyword> {
    private ItemHotSearchBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView;
        binding = (ItemHotSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onBindData(@NonNull Keyword content) {
        // Binding is done through bindRank
    }

    public void bindRank(Keyword content, int position, Context context) {
        Resources res = context.getResources();
        // Positions 0 to 2 show the hot icon instead of a number and use purple text.
        // setCompoundDrawables draws nothing without bounds, so setBounds gives the icon its
        // minimum size.
        if (position < 3) {
            Drawable drawable= res.getDrawable(R.drawable.b_icon_hot);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvIndex.setCompoundDrawables(drawable, null, null, null);
            binding.tvContent.setTextColor(res.getColor(R.color.uglyPurple));
            binding.tvIndex.setText("");
        } else {
            binding.tvIndex.setCompoundDrawables(null, null, null, null);
            binding.tvContent.setTextColor(res.getColor(R.color.brown_grey));
            // The rank is one-based: position 3 gives 4 + "", shown as "4". The drawable is
            // cleared so a reused top-three row loses its icon.
            binding.tvIndex.setText(position + 1 + "");
        }
        binding.tvContent.setText(content.getKeyword());
    }
}
