/*
 * Renders a special-list bean as a picture card. Its title, subtitle and image come straight from
 * the bean, and its "more" control reports a click to the list's event handler.
 */
package app.pridedex.android.social.ui.movie.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemSpecialPictureBinding;
import app.pridedex.android.social.backend.model.movie.SpecialListBean;

import cn.nekocode.items.view.RecyclerViewItemView;

public class SpecialPictureItemView extends RecyclerViewItemView<SpecialListBean> {

    private final String tag = "SpecialPictureItemView";
    private ItemSpecialPictureBinding binding;


    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        binding = (ItemSpecialPictureBinding) DataBindingUtil.inflate(inflater, R.layout.item_special_picture, root, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull SpecialListBean bean) {
        binding.picTitle.setText(bean.getTitle());
        binding.picSubtitle.setText(bean.getSubTitle());
        binding.pic.setImageURI(bean.getImgUrl());
        // The listener reads getData() at click time instead of capturing bean, so the event
        // carries whatever item this view holds at that moment; 0 is the event code sent.
        binding.picMore.setOnClickListener(v -> getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent<>(0, getData())));
    }
}
