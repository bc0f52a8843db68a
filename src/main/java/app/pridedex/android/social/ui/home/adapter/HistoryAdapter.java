/*
 * Adapts a list of Keyword entries to a RecyclerView in one of two styles. A viewType of 1 gives
 * ranked hot-search rows; any other value gives plain history rows. Tapping a row opens search
 * results for that keyword through the hosting activity's router, tagged with sourceType.
 */
package app.pridedex.android.social.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Keyword;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.home.item.HistorySearchItemView;
import app.pridedex.android.social.ui.home.item.HotSearchKeywordItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    private List<Keyword> keywords = new ArrayList<>();
    /**
     * This is fixed at construction and picks the row style for the whole list; the viewType
     * parameter passed to onCreateViewHolder is ignored.
     */
    private int viewType;
    /**
     * Forwarded unchanged with every search opened from a tap; it stays 0 unless setSourceType is
     * called.
     */
    private int sourceType;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public HistoryAdapter(List<Keyword> keywords, Context context, int viewType) {
        this.keywords = keywords;
        this.context = context;
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.viewType == 1) {
            return new HotSearchKeywordItemView().onCreateViewHolder(this, null, parent);
        } else {
            return new HistorySearchItemView().onCreateViewHolder(this, null, parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from an item view's onCreateViewHolder, so it can be cast to
        // InnerViewHolder to get the owning item view back.
        RecyclerViewItemView recyclerViewItemView = ((RecyclerViewItemView.InnerViewHolder) holder).outter();
        if (viewType == 1) {
            ((HotSearchKeywordItemView) recyclerViewItemView).bindRank(keywords.get(position), position, context);
        } else {
            recyclerViewItemView.onBindData(keywords.get(position));
        }
        // The context must be a BaseActivity for this cast to work. The listener reads
        // keywords.get(position) using the position captured when the row was bound.
        holder.itemView.setOnClickListener(v ->{
            ((BaseActivity) context).getActivityRouter().openSearchResult(context,keywords.get(position).getKeyword(),sourceType);
        });
    }

    @Override
    public int getItemCount() {
        // A null keyword list reports zero rows, so the bind code never indexes it.
        return keywords == null ? 0 : keywords.size();
    }
}
