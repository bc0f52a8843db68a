package app.pridedex.android.social.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.databinding.FragmentDatesBinding;
import app.pridedex.android.social.ui.home.item.DateSpecialItemsAdapter;

import cn.nekocode.items.view.ItemEvent;

/**
 * Dates section of the movie home: date cards that open the date's detail. No endpoint lists
 * dates, so the list stays empty.
 */
public class DateSpecialFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDatesBinding binding = FragmentDatesBinding.inflate(inflater, container, false);
        DateSpecialItemsAdapter adapter = new DateSpecialItemsAdapter();
        adapter.addListener(new DateSpecialItemsAdapter.ItemListener() {
            @Override
            public void onBind(@NonNull ItemEvent<Date> event) {
                getActivityRouter().openDateDetail(getContext(), event.getData().getDateId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
