/*
 * Fragment that loads the hot movie list once its view is created and shows it as a two-column
 * staggered grid; an empty result instead shows a toast and, inside CommenMovieListActivity, hides
 * that screen's hot title. Tapping a movie either reports that it is not on sale or, if
 * CommonUtils.checkMovieOnSale agrees, opens its detail page.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.profile.CommenMovieListActivity;
import app.pridedex.android.social.ui.profile.adapter.ProfileHotMovieAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HotMovieFragment extends BaseFragment {
    private ParentRecyclerviewBinding mBinding;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.parent_recyclerview,container,false);
        // Taken from the inflated root and reused for the request observer, the sale check and
        // navigation.
        context = mBinding.getRoot().getContext();
        loadHotMovieData();
        return mBinding.getRoot();
    }


    private void loadHotMovieData(){
        // Holds only this request's subscription and is disposed when the request ends with an
        // error or completes.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        getZmServices().getMovieService().getHotMovies("1.0.0.3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Movies>(context){
                    @Override
                    protected void onSubscribe2(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(Movies data) {
                        // Runs on the main thread because of observeOn above, so the views can be
                        // touched directly.
                        renderView(data.getMovies());
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        if(compositeDisposable!=null && !compositeDisposable.isDisposed()){
                            compositeDisposable.dispose();
                        }
                    }

                    @Override
                    protected void onComplete2() {
                        if(compositeDisposable!=null && !compositeDisposable.isDisposed()){
                            compositeDisposable.dispose();
                        }
                    }
                }.getObserver());
    }

    private void renderView(ArrayList<Movie> movies){

        // Null and empty lists are treated alike.
        if(movies == null || movies.size() == 0){
            showTextToast("没有热门推荐影片");
            // The title is hidden only when the host is CommenMovieListActivity; any other host
            // gets just the toast.
            if(getActivity() instanceof CommenMovieListActivity){
                ((CommenMovieListActivity)getActivity()).getBinding().tvTitelHot.setVisibility(View.GONE);
            }
        }else{
            ProfileHotMovieAdapter adapter = new ProfileHotMovieAdapter(movies);
            // Nested scrolling is off so the grid scrolls with its parent instead of on its own.
            mBinding.recyclerView.setNestedScrollingEnabled(false);
            mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
            mBinding.recyclerView.setAdapter(adapter);

            // The click reads the movie from the captured list by position; an onSale of 0 always
            // gives the no-sale toast, any other value goes to checkMovieOnSale, and the detail
            // opens only when that returns true.
            adapter.setItemClickListener((data,targetView,position)->{
                if(movies.get(position).getOnSale() == 0){
                    showTextToast(getString(R.string.movie_no_sale));;
                }else if(CommonUtils.checkMovieOnSale(context,movies.get(position).getOnSale())){
                    getActivityRouter().openMovieDetail(context,movies.get(position).getMovieId());
                }
            });
        }

    }
}
