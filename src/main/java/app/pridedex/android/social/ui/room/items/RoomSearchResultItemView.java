/*
 * Renders a room search hit as one line of item_hot_search. onBindData is empty, so the row is
 * filled only when the owner calls bindData after creation. The owner passes the search word, the
 * room, a context and a count whose parity picks the background.
 */
package app.pridedex.android.social.ui.room.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class RoomSearchResultItemView extends RecyclerViewItemView<LiveDetail>{

    private ItemHotSearchBinding mBinding;
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_hot_search, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull LiveDetail s) {

    }

    public void bindData(String word, LiveDetail itemData, Context context,int count) {
        // Alternate row background colors
        if (count % 2 != 0) {
            mBinding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        } else {
            mBinding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.white_two));
        }
        mBinding.tvIndex.setVisibility(View.GONE);
        // The text is the nickname, then the movie name in 【】, then the room id, as in
        // nick【Film】42. The word goes in as the match term with the bluish color. Both user and
        // movie must be non-null here.
        mBinding.tvContent.setText(SpanUtils.highlightMatches(context, itemData.getUser().getUserNickname()+"【"+itemData.getMovie().getMovieNameCn()+"】"+itemData.getRoomId(),
                word, context.getResources().getColor(R.color.bluish), 0, 0));

    }
}
