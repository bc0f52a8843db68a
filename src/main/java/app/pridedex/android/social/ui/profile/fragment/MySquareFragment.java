/*
 * Shows the favorite movies of the user named by the "userId" argument by hosting a
 * MovieListFragment as a child and feeding it data. onCreateView adds the child to the content
 * container. It then asks for up to 100 favorites on the first page and passes the movie list to
 * the child's setAdapter on the main thread.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.FrameLayoutBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.profile.DOMovie;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MySquareFragment extends BaseFragment {

    private FrameLayoutBinding mBinding;
    private String userId;
    /**
     * There is one child per fragment instance; it is kept when the view is rebuilt, so the
     * isAdded check can stop it being added twice.
     */
    private MovieListFragment movieListFragment = new MovieListFragment();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.content, container, false);
        // A missing argument leaves userId null, and it is passed to the request unchanged.
        userId = getArguments().getString("userId");
        gotoFragment();
        loadMySquareData();
        return mBinding.getRoot();
    }

    private void loadMySquareData() {
        getZmServices().getProfileApi().getFavorites("1.0.0.3", 100,
                                1, 1, userId).
                             subscribeOn(Schedulers.io()).
                             observeOn(AndroidSchedulers.mainThread()).
                             subscribe(new ResponseObserver<DOMovie>(getContext()) {
                                 @Override
                                 protected void onSuccess(DOMovie movie) {
                                     // A null body leaves the child untouched.
                                     if(movie!=null){
                                         ArrayList<Movie> movies = movie.getMovies();
                                         movieListFragment.setAdapter(movies);
                                     }
                                 }
                             }.getObserver());
    }

    private void  gotoFragment(){
        // Returning when the child is already added avoids a second copy in R.id.content when the
        // view is rebuilt; commit schedules the transaction rather than running it at once.
        if (movieListFragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.content,movieListFragment);
        transaction.commit();
    }
}
