/*
 * Fills a horizontal RecyclerView with Date cards by implementing the PageLoader contract of
 * RefreshableRecyclerView. load(page) builds the request for one page of 15. onRefresh replaces
 * the rows and onLoadMore appends them. Events from a card reach the listener's onBind, which
 * opens the detail of the Date the event carries.
 */
package app.pridedex.android.social.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.backend.model.wrapper.Dates;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.databinding.FragmentDatesBinding;
import app.pridedex.android.social.ui.home.item.DateSpecialItemsAdapter;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Dates section of the movie home: the nearby dates, nearest first, as cards that open the date's
 * detail.
 */
public class DateSpecialFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<Dates> {

    private final DateSpecialItemsAdapter adapter = new DateSpecialItemsAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDatesBinding binding = FragmentDatesBinding.inflate(inflater, container, false);
        adapter.addListener(new DateSpecialItemsAdapter.ItemListener() {
            @Override
            public void onBind(@NonNull ItemEvent<Date> event) {
                getActivityRouter().openDateDetail(getContext(), event.getData().getDateId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoaderAndRefresh(this);
        return binding.getRoot();
    }

    @Override
    public Observable<BaseResponse<Dates>> load(int page) {
        // The coordinates come from the AMapInfo that MainActivity.locate stores as strings, and
        // the other filter arguments are fixed. Only the subscription thread is set here; the
        // thread results are observed on is left to the caller.
        return getZmServices().getDateService()
                .getDates("1.0.0.3", PridedexApplicationLike.getaMapInfo().getLongitude(), PridedexApplicationLike.getaMapInfo().getLatitude(),
                        0, 0, 0, null, 0, page, 15)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Dates response) {
        // The rows are cleared first and onLoadMore then adds the new page, so after a refresh the
        // list shows only that response.
        adapter.getAllItems().clear();
        onLoadMore(response);
    }

    @Override
    public void onLoadMore(Dates response) {
        for (Date date : response.getDates()) {
            adapter.getAllItems().add(adapter.wrap(date));
        }
        // One full notify is sent after the whole page is added, rather than one per date.
        adapter.notifyDataSetChanged();
    }
}
