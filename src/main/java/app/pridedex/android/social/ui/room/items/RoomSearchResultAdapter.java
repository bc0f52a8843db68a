/*
 * Shows search hits as HotSearchItem rows, one per LiveDetail in the list passed to the
 * constructor, and hands the search keyword to each row's bindView. Tapping any row asks the
 * activity's router to open the room search result for that keyword.
 */
package app.pridedex.android.social.ui.room.items;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class RoomSearchResultAdapter extends BaseRecyclerViewAdapter {

    private List<LiveDetail> liveDetails = new ArrayList<>();
    private String keyword = "";
    private Context context;

    public RoomSearchResultAdapter(List<LiveDetail> liveDetails, String keyword, Context context) {
        this.liveDetails = liveDetails;
        this.keyword = keyword;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type yields a HotSearchItem holder, which is created with a null event
        // handler.
        return new HotSearchItem().onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HotSearchItem)(((RecyclerViewItemView.InnerViewHolder) holder)).outter()).bindView(keyword, liveDetails.get(position), context, position);

        // The listener is replaced on each bind. The context must be a BaseActivity, or the cast
        // throws when the row is tapped.
        holder.itemView.setOnClickListener(v ->
               ((BaseActivity)context).getActivityRouter().openRoomSearchResult(context, keyword));
    }

    @Override
    public int getItemCount() {
        return liveDetails.size();
    }

}
