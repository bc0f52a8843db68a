/*
 * Fills the shared movie-list screen with the signed-in user's favorites: loadMovies asks the
 * server for them and passes the list to showMovies.
 */
package app.pridedex.android.social.ui.profile;

import android.os.Bundle;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.profile.DOMovie;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's favorite movies.
 */
public class MyCollectActivity extends CommenMovieListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的收藏");
    }

    @Override
    protected void loadMovies() {
        // The user id comes from the cached UserInfo, which must already hold a user when this
        // loads.
        getZmServices().getProfileApi().getFavorites("1.0.0.3", 100, 1, 1,
                PridedexApplicationLike.getmUserInfo().getUser().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<DOMovie>(this) {
                    @Override
                    protected void onSuccess(DOMovie data) {
                        // A null answer is passed on as a null list, leaving showMovies to handle
                        // the empty case.
                        showMovies(data == null ? null : data.getMovies());
                    }
                }.getObserver());
    }
}
