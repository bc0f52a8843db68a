/*
 * Renders one live-room row for search results: onCreateItemView inflates the item layout and
 * keeps its binding, and bindView later fills that binding, so bindView can only run after
 * onCreateItemView. Rows alternate background colour by index, and the text joins the host's
 * nickname, the movie's Chinese name in 【】 brackets and the room id, with matches of the keyword
 * highlighted.
 */
package app.pridedex.android.social.ui.room.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class HotSearchItem extends RecyclerViewItemView<LiveDetail> {
    private ItemHotSearchBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull LiveDetail data) {

    }

    public void bindView(String keyword, LiveDetail movie, Context context, int index) {
        // Odd indices get pale_grey and even ones white_two, so index 0 is white_two, 1 is
        // pale_grey and 2 is white_two again.
        if (index % 2 != 0) {
            binding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        } else {
            binding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.white_two));
        }

        binding.tvIndex.setVisibility(View.GONE);
        // The highlighted text for a row reads like "nick【title】42", and every match of keyword
        // inside it is coloured bluish.
        binding.tvContent.setText(SpanUtils.highlightMatches(context, movie.getUser().getUserNickname()+"【"+movie.getMovie().getMovieNameCn()+"】"+movie.getRoomId(), keyword, context.getResources().getColor(R.color.bluish), 0, 0));
    }
}
