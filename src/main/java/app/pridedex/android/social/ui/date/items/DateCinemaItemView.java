/*
 * Renders one Cinema as a list row. onCreateItemView inflates the data-binding layout once per
 * view holder and keeps the binding. onBindData runs after that for each cinema shown and fills in
 * the name, the address and a distance string that CommonUtils.formatDistance builds.
 */
package app.pridedex.android.social.ui.date.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Cinema;
import app.pridedex.android.social.databinding.ItemDateCinemaBinding;
import app.pridedex.android.social.util.CommonUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

public class DateCinemaItemView extends RecyclerViewItemView<Cinema> {
    ItemDateCinemaBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_date_cinema, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Cinema data) {
        // The context is read from the holder's item view, which exists only once onCreateItemView
        // has returned, so formatDistance can resolve resources for this row.
        Context context = getViewHolder().itemView.getContext();

        mBinding.tvCinema.setText(data.getCinemaName());
        mBinding.tvAddress.setText(data.getPoiAddr());
        mBinding.tvDistance.setText(CommonUtils.formatDistance(context, data.getDistance()));
    }
}
