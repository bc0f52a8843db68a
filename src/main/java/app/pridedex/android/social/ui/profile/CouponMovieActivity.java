/*
 * Lists the movies a coupon applies to. loadMovies is called from the base onCreate; it searches
 * movies with the "couponCode" extra and hands the result to showMovies. A null reply shows the
 * empty view.
 */
package app.pridedex.android.social.ui.profile;

import android.os.Bundle;

import app.pridedex.android.social.backend.model.wrapper.Movies;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Movies the coupon in the "couponCode" extra can be used on.
 */
public class CouponMovieActivity extends CommenMovieListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set the toolbar as action bar and started
        // loadMovies.
        setTitle("可用影片");
    }

    @Override
    protected void loadMovies() {
        // The coupon code is passed as the last search argument and is null when the extra is
        // missing.
        getZmServices().movieService().searchMovies("1.0.0.3", 100, 1, null, getIntent().getStringExtra("couponCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Movies>(this) {
                    @Override
                    protected void onSuccess(Movies data) {
                        showMovies(data == null ? null : data.getMovies());
                    }
                }.getObserver());
    }
}
