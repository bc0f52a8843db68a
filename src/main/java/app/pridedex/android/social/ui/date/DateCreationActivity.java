/*
 * Keeps the form's state in fields: dateTime starts at the current time, gender is an index into
 * genders, and movie and cinema stay null until a selection BusEvent arrives. The time picker only
 * updates dateTime and its label. The movie and cinema buttons open the movie selection with the
 * current dateTime, and the result comes back through onCinemaSelected rather than as an activity
 * result. The confirm button checks movie and cinema, then calls createDate on an io thread and
 * handles the response on the main thread.
 */
package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;

import app.pridedex.android.social.Constants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Cinema;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.wrapper.Date1;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityDateCreationBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.CinameTimePicker;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * The form for a new date: day, movie and cinema (picked on the following screens, which post them
 * back on RxBus), allowed gender and whether a friend may come. Confirming a complete form publishes
 * the date, tells the date lists on RxBus and closes.
 */
public class DateCreationActivity extends BaseActivity {

    private String[] genders = new String[]{"不限制性别", "只限男生参加", "只限女生参加"};
    private ActivityDateCreationBinding mBinding;
    /**
     * Until the picker is used, the date is created for the moment this activity was built.
     */
    private long dateTime = System.currentTimeMillis();
    private int gender;
    private Movie movie;
    private Cinema cinema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_creation);
        mBinding.toolbar.setTitle("发起约会");
        setSupportActionBar(mBinding.toolbar);
        mBinding.genderText.setText(genders[gender]);
        mBinding.timeSelector.setOnClickListener(v -> {
            CinameTimePicker picker = new CinameTimePicker(this);
            picker.setPositiveButton((timeDate, position) -> {
                // Changing the time after choosing a movie does not clear movie or cinema; those
                // keep the values picked for the earlier time.
                dateTime = timeDate.getTime();
                mBinding.dateTimeText.setText(timeDate.toString());
            });
            picker.show(R.layout.activity_date_creation, Gravity.BOTTOM, 0, 0);
        });
        mBinding.movieInfoButton.setOnClickListener(v -> getActivityRouter().openDateSelectMovie(this, dateTime));
        mBinding.cinemaSelector.setOnClickListener(v -> getActivityRouter().openDateSelectMovie(this, dateTime));
        mBinding.genderSelector.setOnClickListener(v -> {
            // The index cycles 0, 1, 2, 0, and that index itself is what createDate receives as
            // gender.
            gender = (gender + 1) % genders.length;
            mBinding.genderText.setText(genders[gender]);
        });
        mBinding.sureText.setOnClickListener(v -> {
            // Both fields are set only by onCinemaSelected, so nothing is sent until a selection
            // has come back.
            if (movie == null || cinema == null) {
                showTextToast("请选择影片和影院");
            } else {
                // dateTime is sent as its decimal string, e.g. 1234 becomes "1234", and the friend
                // switch as 1 when checked, 0 otherwise.
                getZmServices().getDateService().createDate("1.0.0.3", movie.getMovieId(), cinema.getCinemaId(), String.valueOf(dateTime),
                        gender, mBinding.withFriendSwitch.isChecked() ? 1 : 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(autoDisposable())
                        .subscribe(new ResponseObserver<Date1>(this) {
                            @Override
                            protected void onSuccess(Date1 date) {
                                // Type 0 is the event the date lists reload on (as after a delete).
                                RxBus.get().post(new BusEvent(Constants.BUS_DATE_REFRESH));
                                finish();
                            }
                        }.getObserver());
            }
        });
    }

    /**
     * The movie and cinema chosen on the cinema screen.
     */
    @Subscribe
    public void onCinemaSelected(BusEvent event) {
        // RxBus delivers every BusEvent here, including the filter from DateConditionActivity, so
        // only the selection type is handled.
        if (event.getType() != DateSelectCinemaActivity.REQUEST_CODE_SELECT_MOVIE) {
            return;
        }
        // Expects a map holding both movie and cinema entries; a missing movie would throw at the
        // first setter below.
        Map map = (Map) event.getData();
        movie = (Movie) map.get("movie");
        cinema = (Cinema) map.get("cinema");
        mBinding.movieCover.setImageURI(movie.getMovieCover());
        mBinding.movieNameText.setText(movie.getMovieNameCn());
        mBinding.durationText.setText(getString(R.string.movie_detail_duration, CommonUtils.formatDuration(movie.getMovieDuration())));
        mBinding.cinemaText.setText(cinema.getCinemaName());
        mBinding.addressText.setText(cinema.getPoiAddr());
        mBinding.cinemaSelectText.setText(cinema.getCinemaName());
    }
}
