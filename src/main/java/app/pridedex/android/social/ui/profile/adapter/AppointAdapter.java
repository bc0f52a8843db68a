/*
 * Feeds a list of VOAppoint into a RecyclerView. A type fixed at construction picks the row view,
 * LaunchAppointItemView or SignAppointItemView, and all rows use that one view. onBindViewHolder
 * gives the item at each position to the holder's item view, and the row count is the size of the
 * list.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.LaunchAppointItemView;
import app.pridedex.android.social.ui.profile.item.SignAppointItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class AppointAdapter extends BaseRecyclerViewAdapter {

    /**
     * Type values for the constructor; any other value shows rows the same way as LAUNCH.
     */
    public static final int APPOINT_TYPE_LAUNCH = 0;
    public static final int APPOINT_TYPE_SIGN = 1;

    /**
     * The constructor swaps this empty list for the caller's list without copying it, so later
     * changes to the caller's list show here; a null list makes getItemCount throw.
     */
    private List<VOAppoint> mOrderList = new ArrayList<>();
    private int appointType;
    private Context mContext;

    public AppointAdapter(List<VOAppoint> list, int type, Context context) {
        mOrderList = list;
        appointType = type;
        mContext = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, since appointType alone picks the view, so every row is the same
        // kind.
        if (appointType == APPOINT_TYPE_LAUNCH) {
            return new LaunchAppointItemView().setContext(mContext).onCreateViewHolder(this, null, parent);
        }
        else if (appointType == APPOINT_TYPE_SIGN){
            return new SignAppointItemView().setContext(mContext).onCreateViewHolder(this, null, parent);
        }
        else {
            return new LaunchAppointItemView().setContext(mContext).onCreateViewHolder(this, null, parent);
        }
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder here; outter() leads back to the
     * item view that receives the VOAppoint.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(mOrderList.get(position));
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions that onBindViewHolder receives, so
        // mOrderList.get(position) stays in range.
        return mOrderList.size();
    }

}
