/*
 * Shows a list of History entries taken from the fragment arguments. A non-empty list fills a
 * RecyclerView with dividers, and a null or empty list shows a text-only empty view. Tapping an
 * entry opens that movie's detail page if the sale check passes.
 */
package app.pridedex.android.social.ui.movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.FragmentMovieHistoryBinding;
import app.pridedex.android.social.backend.model.movie.History;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.movie.items.MHistoryItemsAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.DividerItemDecoration;

import cn.nekocode.items.data.ItemData;

import java.util.ArrayList;

public class MovieHistoryFragment extends BaseFragment {

    public final String TAG = MovieHistoryFragment.class.getSimpleName();
    public final String TAG_HISTORY = "history";
    private ArrayList<History> histories;
    private FragmentMovieHistoryBinding mBindig;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBindig = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_history, container, false);
        // The arguments must be set by the caller, and MovieHistoryActivity sets them for both
        // instances.
        assert getArguments() != null;
        histories = getArguments().getParcelableArrayList(TAG_HISTORY);
        setAdapter();
        return mBindig.getRoot();
    }

    private void setAdapter() {
        // A null list and an empty list both take the empty-state branch.
        if (histories != null && histories.size() != 0) {
            mBindig.parentRecyclerview.vEmpty.setVisibility(View.GONE);
            mBindig.includeEmpty.recyclerView.setVisibility(View.VISIBLE);
            MHistoryItemsAdapter adapter = new MHistoryItemsAdapter();
            ArrayList<ItemData> items = adapter.getItems();
            // One adapter item per History, in list order.
            for (History history : histories) {
                items.add(adapter.createHistoryItem(history));
            }
            DividerItemDecoration itemDecoration = new DividerItemDecoration(1, ContextCompat.getColor(mBindig.getRoot().getContext(), R.color.dark), getResources().getDimensionPixelSize(R.dimen.d6), 0, 0, false);
            mBindig.includeEmpty.recyclerView.setNestedScrollingEnabled(false);
            mBindig.includeEmpty.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBindig.includeEmpty.recyclerView.addItemDecoration(itemDecoration);
            mBindig.includeEmpty.recyclerView.setAdapter(adapter);
            adapter.addListener(new MHistoryItemsAdapter.MHistoryItemListener() {
                @Override
                public void onItemClick(int position, Object t) {
                // Items that are not History are ignored, and a movie that fails the sale check
                // does not open.
                if(t instanceof History)
                if (CommonUtils.checkMovieOnSale(getContext(), ((History) t).getMovie().getOnSale()))
                    getActivityRouter().openMovieDetail(mBindig.getRoot().getContext(), ((History) t).getMovie().getMovieId());
                }
            });
        } else {
            mBindig.parentRecyclerview.vEmpty.setVisibility(View.VISIBLE);
            mBindig.includeEmpty.recyclerView.setVisibility(View.GONE);
            // The empty state hides the image and shows only the text.
            mBindig.parentRecyclerview.ivEmpty.setVisibility(View.GONE);
            mBindig.parentRecyclerview.tvEmpty.setText("空空如也！");
        }
    }
}
