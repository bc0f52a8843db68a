/*
 * Collects a movie and a start time for a new room. On confirmation it creates the live session on
 * the server and opens the order screen for the room's presentation. The movie can arrive in the
 * launch intent or later through onMovieSelected, which is marked as an RxBus subscriber, and both
 * paths go through that one method so the form always reflects the field. Opening requires a movie
 * and a ticked service checkbox, while the start time may still be null.
 */
package app.pridedex.android.social.ui.room;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityOpenRoomBinding;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.LiveTimePicker;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The form for a new viewing room: the movie (handed over by the room space, or picked on the
 * hot-movie screen, which posts it back on RxBus) and the start time. Opening creates the room,
 * then orders the room's movie for its show.
 */
public class OpenRoomActivity extends BaseActivity {

    private ActivityOpenRoomBinding mBinding;
    /**
     * Set only by onMovieSelected, and the open button refuses while it is null.
     */
    private Movie movie;
    /**
     * Holds the picker's formatted text and is sent to createLive as is. It is null until a time
     * is picked.
     */
    private String startAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_room);
        mBinding.toolbar.setTitle("创建房间");
        setSupportActionBar(mBinding.toolbar);
        Movie given = getIntent().getParcelableExtra("movie");
        if (given != null) {
            // Reusing the subscriber method fills the form exactly as a picked movie would.
            onMovieSelected(given);
        }
        mBinding.selectMovieLayout.setOnClickListener(v -> getActivityRouter().openSelectRoomMovie(this));
        mBinding.touchMovieLayout.setOnClickListener(v -> getActivityRouter().openSelectRoomMovie(this));
        mBinding.playTimeLayout.setOnClickListener(v -> {
            LiveTimePicker picker = new LiveTimePicker(this);
            picker.setPositiveButton((value, format) -> {
                startAt = format;
                mBinding.startTime.setText(format);
            });
            picker.show(R.layout.activity_open_room, Gravity.BOTTOM, 0, 0);
        });
        mBinding.openRoom.setOnClickListener(v -> {
            if (movie == null) {
                showTextToast("请选择影片");
            } else if (!mBinding.serviceCheckBox.isChecked()) {
                showTextToast("请同意服务协议");
            } else {
                getZmServices().getLiveService().createLive("1.0.0.3", movie.getMovieId(), startAt)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(autoDisposable())
                        .subscribe(new ResponseObserver<LiveDetail>(this) {
                            @Override
                            protected void onSuccess(LiveDetail room) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("movie", movie);
                                // The order screen receives both the movie and the created room's
                                // presentation in one bundle under these keys.
                                bundle.putParcelable("presentation", room.getPresentation());
                                getActivityRouter().openOrder(OpenRoomActivity.this, bundle);
                            }
                        }.getObserver());
            }
        });
    }

    /**
     * The movie chosen for the room.
     */
    @Subscribe
    public void onMovieSelected(Movie selected) {
        // Replaces any earlier choice, so a later selection overwrites the movie sent to
        // createLive.
        movie = selected;
        mBinding.movieImage.setImageURI(movie.getMovieCover());
        mBinding.movieName.setText(movie.getMovieNameCn());
        // The duration is formatted through CommonUtils and inserted into the duration string. The
        // price string is filled twice, for both moviePrice and price.
        mBinding.time.setText(getString(R.string.movie_detail_duration, CommonUtils.formatDuration(movie.getMovieDuration())));
        mBinding.moviePrice.setText(getString(R.string.price, movie.getMoviePrice()));
        mBinding.price.setText(getString(R.string.price, movie.getMoviePrice()));
    }
}
