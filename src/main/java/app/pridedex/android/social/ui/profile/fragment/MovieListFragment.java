/*
 * Fragment that shows a movie list passed in its arguments as a vertical list with dividers, using
 * the entry argument as the adapter's column count.
 */
package app.pridedex.android.social.ui.profile.fragment;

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
import app.pridedex.android.social.databinding.FragmentMovieListBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.profile.adapter.MovieListAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;

import java.util.List;

public class MovieListFragment extends BaseFragment {

    private FragmentMovieListBinding mBinding;
    /**
     * Read from the entry argument; it stays 0 when that key or the whole arguments bundle is
     * missing.
     */
    private int enter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_list, container, false);
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        // With no arguments the exception is swallowed, leaving an empty list and enter at 0.
        try{
            enter = getArguments().getInt("entry");
            setAdapter(getArguments().getParcelableArrayList("movies"));
        }catch (Exception e){

        }
        return mBinding.getRoot();
    }

    /**
     * Needs the binding, so it can only run after onCreateView; a null list is ignored and leaves
     * the view unchanged.
     */
    public void setAdapter(List<Movie> movies){
        if(movies!=null){
            MovieListAdapter adapter = new MovieListAdapter(movies,getActivity());
            adapter.setColumnCount(enter);

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(LinearLayoutManager.VERTICAL,ContextCompat.getColor(getContext(),R.color.dark),getResources().getDimensionPixelSize(R.dimen.d20),0,0,false));
        }
    }
}
