/*
 * Loads the user's movie history once, when the activity is created, and shows it as two
 * MovieHistoryFragment instances: one for the recent list and one for the older histories. Each
 * fragment gets its list through its arguments, under the fragment's TAG_HISTORY key.
 */
package app.pridedex.android.social.ui.movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityMovieHistoryBinding;
import app.pridedex.android.social.backend.model.movie.MovieHistory;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.LogUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MovieHistoryActivity extends BaseActivity {

	private final String TAG = "MovieHistory";
	private ActivityMovieHistoryBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StateSaver.restoreInstanceState(this, savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movie_history);
		initView();
		loadData();
	}

	private void loadData() {
		// observeOn comes before subscribeOn here, but the request still subscribes on io and the
		// callbacks still run on the main thread.
		getZmServices().getMovieApi().getMovieHistory("1.0.0.3", 1, 1, 15)
			.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
			.subscribe(new ResponseObserver<MovieHistory>(this) {
				@Override
				protected void onSuccess(MovieHistory response) {
					updateView(response);
				}

				@Override
				protected void onError2(Throwable throwable) {
					showTextToast(getString(R.string.response_erro, throwable.getMessage()));
				}
			}.getObserver());

	}

	private void initView() {
		mBinding.ivNavBack.setOnClickListener(v -> finish());
	}

	private void updateView(MovieHistory response) {
		// Writes the whole response to the log at error level.
		LogUtils.logError(TAG, response.toString());
		MovieHistoryFragment recentlyFragment = new MovieHistoryFragment();
		Bundle bundle = new Bundle();
		// TAG_HISTORY is an instance field, so it is read from the fragment object; both fragments
		// use the same key.
		bundle.putParcelableArrayList(recentlyFragment.TAG_HISTORY, response .getRecently());
		recentlyFragment.setArguments(bundle);
		// Fragments are added only on success, and loadData runs only from onCreate.
		addFragment(R.id.fl_recently, recentlyFragment);

		MovieHistoryFragment historiesFragment = new MovieHistoryFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putParcelableArrayList(historiesFragment.TAG_HISTORY, response.getHistories());
		historiesFragment.setArguments(bundle2);
		addFragment(R.id.fl_histories, historiesFragment);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		StateSaver.saveInstanceState(this, outState);
	}


}
