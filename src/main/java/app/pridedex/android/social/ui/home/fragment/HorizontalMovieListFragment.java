/*
 * Fragment that inflates the shared parent_recyclerview layout and leaves it empty until a
 * subclass passes in movies. loadMovieList then builds a HorizontalMovieListAdapter over the given
 * list and attaches it with a horizontal LinearLayoutManager. mBinding is assigned only in
 * onCreateView, so loadMovieList must be called after the view exists.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.ui.home.adapter.HorizontalMovieListAdapter;

import java.util.List;

public class HorizontalMovieListFragment extends BaseFragment {

    private ParentRecyclerviewBinding mBinding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.parent_recyclerview, container, false);
        return mBinding.getRoot();
    }

    /**
     * Each call makes a new adapter and layout manager, replacing the previous ones, so calling
     * again swaps the whole list. The list must not be null, because the adapter reads its size.
     */
    protected void loadMovieList(List<Movie> movieList) {
        HorizontalMovieListAdapter movieListAdapter = new HorizontalMovieListAdapter(movieList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(movieListAdapter);
    }

}
