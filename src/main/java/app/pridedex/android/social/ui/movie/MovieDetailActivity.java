/*
 * Shows the details of one movie, fetched by id from the movie API, in a data-bound layout with a
 * media strip and, when the movie has videos, a video player. movieId comes from the "movie_id"
 * extra, or from the intent URI's "movieId" query parameter when a URI is present, and onNewIntent
 * reads it again the same way. setupViews requests the detail and stores it in mMovie.
 * renderDetailView then either finishes the activity or builds the player and strip and fills the
 * text fields. setupViews runs from onCreate, from every onResume and on an OrderDetail bus event,
 * so rendering repeats, and a null playerView is what lets a new player start. Tapping the
 * favorite icon toggles the state on the server, flips the local isFav only after the request
 * completes, and posts mMovie on the RxBus.
 */
package app.pridedex.android.social.ui.movie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.MovieDetailBinding;
import app.pridedex.android.social.backend.model.Film;
import app.pridedex.android.social.backend.model.Media;
import app.pridedex.android.social.backend.model.OrderDetail;
import app.pridedex.android.social.backend.model.movie.MovieDetail;
import app.pridedex.android.social.backend.model.wrapper.Movie1;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.share.DeepLinks;
import app.pridedex.android.social.ui.movie.adapter.MoviePosterAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.SpaceItemDecoration;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.liteav.play.SuperPlayerModel;
import com.tencent.liteav.play.SuperPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MovieDetailActivity extends BaseActivity implements SuperPlayerView.PlayerViewCallback {

	/**
	 * Values for the "entry" extra read in onCreate; ENTER_MOVIE is used when the extra is absent.
	 */
	public static final int ENTER_MOVIE = 0;
	public static final int ENTER_ROOM = 1;
	public static final int ENTER_LIVE = 2;

	private final String TAG = MovieDetailActivity.class.getSimpleName();
	private Context context;
	private RecyclerView mediasView;
	private CompositeDisposable mFavDisposables;
	/**
	 * Null until the first detail request succeeds, which is why the room and movie click handlers
	 * return early on null.
	 */
	private MovieDetail mMovie;
	private int entry;
	/**
	 * Local favorite state: 0 means not favorited, and setFavIcon shows the selected icon for any
	 * other value. It is reset from the server on each render and flipped after each successful
	 * toggle, while oFav keeps the value seen at render time.
	 */
	private int isFav;
	/**
	 * Set by readyPlayer, and set to null after resetPlayer in receiveOrderDetail and onNewIntent.
	 * setPlayer starts a video only while this is null, so a re-render from onResume keeps the
	 * running player.
	 */
	private SuperPlayerView playerView;
	private LinearLayout layoutPlayer;
	private int oFav;
	private boolean isFold = false;
	private String movieId;
	/**
	 * Position of the last tapped strip item, handed to the image browser so it opens on that
	 * photo; starts at 0.
	 */
	private int toImageIndex = 0;
	private MovieDetailBinding mBinding;
	private SpaceItemDecoration mSpaceDecoration;
	boolean isOpen = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores saved fields first; movieId and entry are then read fresh from the intent
		// regardless.
		StateSaver.restoreInstanceState(this, savedInstanceState);
		movieId = getIntent().getStringExtra("movie_id");
		Uri uri = getIntent().getData();
		// A URI overrides the extra, and if it has no movieId parameter movieId becomes null.
		if (uri != null) {
			movieId = uri.getQueryParameter("movieId");
		}
		context = this;
		entry = getIntent().getIntExtra("entry", ENTER_MOVIE);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail1);
		layoutPlayer = mBinding.layoutPlayer;
		mediasView = mBinding.mediasView;
		// Holds favorite-toggle subscriptions until onDestroy disposes them.
		mFavDisposables = new CompositeDisposable();
		initToolBar();
		setEvent();
		setupViews();
	}


	private void initToolBar() {
		setSupportActionBar(mBinding.topbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mBinding.topbar.setTitle("影片详情");
	}

	private void setupViews() {
		// A fresh container for this one request, disposed when the request completes or fails.
		CompositeDisposable disposable = new CompositeDisposable();
		// The request runs on the io scheduler and the callbacks run on the main thread, because
		// renderDetailView touches views.
		getZmServices().getMovieApi().getMovieDetail("1.0.0.3", movieId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<Movie1>(this) {
			@Override
			protected void onSubscribe2(Disposable subscribe1) {
				disposable.add(subscribe1);
			}

			@Override
			protected void onSuccess(Movie1 response) {
				mMovie = response.getMovie();
				renderDetailView();
			}

			@Override
			protected void onComplete2() {
				dispoe(disposable);
			}

			@Override
			protected void onError2(Throwable throwable) {
				dispoe(disposable);
				showTextToast("数据加载异常[" + throwable.getMessage() + "]");
			}
		}.getObserver());
	}



	@SuppressLint("SetTextI18n")
	private void renderDetailView() {
		// If the sale check returns false the activity closes and no field is bound.
		if (!CommonUtils.checkMovieOnSale(this, mMovie.getOnSale())) finish();
		else {
			setPlayer();
			// The working flag and the render-time copy both start from the server's favorite
			// status.
			isFav = oFav = mMovie.getFavStatus();
			setFavIcon(mMovie.getFavStatus());
			setTitle(mMovie.getMovieNameCn());
			mBinding.includedDetail.movieCoverView.setImageURI(mMovie.getMovieCover());
			mBinding.includedDetail.movieNameText.setText(mMovie.getMovieNameCn());
			mBinding.includedDetail.ratingText.setText(mMovie.getMovieRating());
			mBinding.includedDetail.directorsText.setText(mMovie.getMovieDirectors());
			mBinding.includedDetail.actorsText.setText(mMovie.getMovieActors());
			mBinding.includedDetail.typeText.setText(mMovie.getMovieType());
			mBinding.includedDetail.decText.setText(mMovie.getMovieDesc());
			mBinding.includedDetail.movieLengthText.setText(mMovie.getMovieReleasedate());
			mBinding.includedDetail.movieLengthText.setText(CommonUtils.formatDuration(mMovie.getMovieDuration()));
			mBinding.includedDetail.countryText.setText(mMovie.getMovieZone());
			mBinding.includedDetail.timeText.setText(mMovie.getMovieReleasedate());
			mBinding.includedDetail.playCountText.setText(CommonUtils.formatCount(mMovie.getPlayNum()));
			mBinding.includedDetail.productionText.setText(mMovie.getMovieProduction());
			mBinding.includedDetail.scriptwritersText.setText(mMovie.getMovieScriptwriters());
		}
	}

	private void setEvent() {
		mBinding.includedDetail.collectionImage.setOnClickListener(v -> {
			// The request sends only the movie id, not a target state, so the client works out the
			// new state itself by flipping isFav in onComplete2.
			getZmServices().getMovieApi().toggleFavorite("1.0.0.3", movieId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<Object>(this) {
					@Override
					protected void onSubscribe2(Disposable disposable) {
						mFavDisposables.add(disposable);
					}

					@Override
					protected void onComplete2() {
						// The message is picked from the state before the flip. For example, with
						// isFav 0 the first message is shown, isFav becomes 1 and the selected
						// icon appears.
						String desc = isFav == 0 ? "收藏成功~" : "取消收藏成功~";
						isFav = isFav == 0 ? 1 : 0;
						setFavIcon(isFav);
						showTextToast(desc);
						RxBus.get().post(mMovie);
					}

					@Override
					protected void onError2(Throwable throwable) {
						// On failure isFav and the icon stay as they were.
						showTextToast("收藏失败！请重试");
					}
				}.getObserver());
		});
		mBinding.includedDetail.roomText.setOnClickListener(v -> {
			if (mMovie == null) return;
			// A live presentation is opened through a deep link built from its presentation id.
			// Without one, the router opens the room space with the flag set to true.
			if (mMovie.getPresentations().getLive() != null) {
				String lurl = DeepLinks.roomDetailUrl(mMovie.getPresentations().getLive().getPstnId());
				Intent intent2 = new Intent();
				intent2.setData(Uri.parse(lurl));
				startActivity(intent2);
			} else
				getActivityRouter().openRoomSpace(this, mMovie, mMovie.getPresentations(), true);
		});
		mBinding.includedDetail.movieText.setOnClickListener(v -> {
			if (mMovie == null) return;
			// Only booking status 2 deep-links to the VOD presentation, and does nothing if there
			// is none. Any other status opens the room space with the flag set to false.
			if (mMovie.getOnlineBookingStatus() == 2) {//点播
				if (mMovie.getPresentations().getVod() != null) {
					String vurl = DeepLinks.roomDetailUrl(mMovie.getPresentations().getVod().getPstnId());
					Intent intent2 = new Intent();
					intent2.setData(Uri.parse(vurl));
					startActivity(intent2);
				}
			} else getActivityRouter().openRoomSpace(this, mMovie, mMovie.getPresentations(), false);
		});
		mBinding.includedDetail.dateText.setOnClickListener(v -> showTextToast("敬请期待"));
	}

	private void selectMovie() {
		RxBus.get().post(mMovie);
		getActivityRouter().openDateCreation(this);
	}

	private void buyOnLine() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("movie", mMovie);
		getActivityRouter().openOrder(this, bundle);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Any value other than 0 shows the selected icon.
	 */
	private void setFavIcon(int isFav) {
		int resId = isFav == 0 ? R.drawable.ic_collection_normal : R.drawable.ic_collection_selected;
		mBinding.includedDetail.collectionImage.setImageResource(resId);
	}


	/**
	 * Picks the media to show. With videos, the first one plays if no player exists yet, and the
	 * strip lists the videos. With photos only, the strip lists the photos. With neither, the
	 * cover is shown and the strip is hidden. For example, three videos give a player on video 0
	 * and a strip of three.
	 */
	private void setPlayer() {
		if (mMovie != null) {
			ArrayList<Media> mVideos = mMovie.getVideos();
			ArrayList<Media> mPhotos = mMovie.getPhotos();
			if (mVideos != null && !mVideos.isEmpty()) {
				// linkage false makes vodPlayer call readyPlayer, which reveals and binds the
				// player.
				if (playerView == null) vodPlayer(mVideos.get(0), false);
				setMoviePoster(mVideos, false);
			} else {
				if (mPhotos != null && !mPhotos.isEmpty()) {
					setMoviePoster(mPhotos, true);
					mBinding.moviePoster.setImageURI(mPhotos.get(0).getMediaCover());
				} else {
					mBinding.moviePoster.setImageURI(mMovie.getMovieCover());
					mBinding.mediasView.setVisibility(View.GONE);
				}
			}
			// A missing or empty video list falls back to the poster.
			if (mVideos == null || mVideos.isEmpty())
				setPoster();
		}
	}

	/**
	 * Must run before playWithMode, since both vodPlayer variants use playerView; it registers
	 * this activity for the hideViews, showViews and onQuit callbacks.
	 */
	private void readyPlayer() {
		layoutPlayer.setVisibility(View.VISIBLE);
		playerView = findViewById(R.id.player);
		playerView.setPlayerViewCallback(this);
	}

	/**
	 * Plays the last film of the list and attaches the whole list to the model with videoType 0,
	 * unlike the single-media variant, which uses 1.
	 */
	private void vodPlayer(ArrayList<Film> films) {
		readyPlayer();
		mBinding.mediasView.setVisibility(View.GONE);
		SuperPlayerModel model = new SuperPlayerModel();
		model.movieId = movieId;
		model.title = mMovie.getMovieNameCn();
		// The last index is size minus one, so three films play index 2; an empty list would throw
		// here.
		model.videoURL = films.get((films.size() - 1)).getFilmUrl();
		model.token = films.get((films.size() - 1)).getFilmToken();
		model.filmArrayList = films;
		model.videoType = 0;
		playerView.playWithMode(model);
	}

	/**
	 * linkage true comes from strip taps, where the player already exists, so readyPlayer is
	 * skipped and playerView must already be set.
	 */
	private void vodPlayer(Media media, boolean linkage) {
		if (!linkage) readyPlayer();
		SuperPlayerModel model = new SuperPlayerModel();
		model.movieId = movieId;
		model.title = media.getMediaTitle();
		model.videoURL = media.getMediaUrl();
		model.videoType = 1;
		playerView.playWithMode(model);
	}


	/**
	 * Runs only when there are no videos. Tapping the poster opens the photo browser at
	 * toImageIndex, and only when photos exist.
	 */
	private void setPoster() {
		mBinding.moviePoster.setVisibility(View.VISIBLE);
		mBinding.moviePoster.setOnClickListener(v -> {
			if (mMovie.getPhotos() != null && mMovie.getPhotos().size() != 0)
				getActivityRouter().openImageBrowse(this, mMovie.getPhotos(), toImageIndex, mMovie.getMovieNameCn());
		});
		if (mMovie.getOnlineBookingStatus() == 0) {
		}
		if (mMovie.getPhotos() == null || mMovie.getPhotos().size() == 0) {
			mBinding.moviePoster.setImageURI(mMovie.getMovieCover());
			mBinding.mediasView.setVisibility(View.GONE);
		} else
			setMoviePoster(mMovie.getPhotos(), true);
	}

	/**
	 * imgOrVideo true means photos, and a tap swaps the poster image. False means videos, and a
	 * tap plays that item in the existing player. Either way the tapped position is stored and
	 * highlighted.
	 */
	private void setMoviePoster(ArrayList<Media> mPhotos, boolean imgOrVideo) {
		MoviePosterAdapter mAdapter = new MoviePosterAdapter(mPhotos, imgOrVideo);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// The decoration is added only once, although setMoviePoster runs on every re-render.
		if (mSpaceDecoration == null) {
			mSpaceDecoration = new SpaceItemDecoration(4);
			mediasView.addItemDecoration(mSpaceDecoration);
		}
		mediasView.setLayoutManager(layoutManager);
		mediasView.setAdapter(mAdapter);
		// Photo mode starts the poster on the first photo, so the list must not be empty; every
		// caller checks this before calling.
		if (imgOrVideo) {
			mBinding.moviePoster.setImageURI(mPhotos.get(0).getMediaUrl());
		}
		mAdapter.setItemClickListener((item, viewType, position) -> {
			if (item instanceof Media) {
				if (imgOrVideo) {
					mBinding.moviePoster.setImageURI(((Media) item).getMediaUrl());
				} else {
					vodPlayer(((Media) item), true);
				}
				toImageIndex = position;
				mAdapter.selectPosition(position);
			}
		});
	}

	/**
	 * A bus event carrying an order detail with a movie drops the current player, so the reload
	 * that follows builds a new one.
	 */
	@Subscribe
	public void receiveOrderDetail(OrderDetail orderDetail) {
		if (orderDetail != null && orderDetail.getMovie() != null) {
			isFold = true;
			if (playerView != null) {
				playerView.resetPlayer();
				playerView = null;
			}
			setupViews();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only a visible player is paused.
		if (playerView != null) {
			if (playerView.getVisibility() == View.VISIBLE) {
				playerView.onPause();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the detail on every resume. On a fresh start the detail is requested once from
		// onCreate and again here.
		setupViews();
		if (playerView != null) {
			// Resumes only a visible player whose play state is 1.
			if (playerView.getVisibility() == View.VISIBLE && playerView.getPlayState() == 1) {
				playerView.onResume();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// movieId is updated and the player released here. The reload comes from onResume, which
		// follows onNewIntent.
		movieId = intent.getStringExtra("movie_id");
		if (playerView != null) {
			playerView.resetPlayer();
			playerView = null;
		}
		Uri uri = intent.getData();
		if (uri != null) {
			movieId = uri.getQueryParameter("movieId");
		}
	}


	@Override
	protected void onDestroy() {
		dispoe(mFavDisposables);
		if (playerView != null) {
			playerView.uploadLog(29, 1);
			playerView.resetPlayer();
		}
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		StateSaver.saveInstanceState(this, outState);
	}

	@Override
	public void hideViews() {
		mBinding.frameContainer.setVisibility(View.GONE);
		mBinding.topbar.setVisibility(View.GONE);
		mBinding.cardPlayer.setRadius(0);
		setPlayerMargin(0);
	}


	@Override
	public void showViews() {

		if ((mMovie.getOnlineBookingStatus() == 0 && mMovie.getOfflineBookingStatus() == 0) || mMovie.getOnlineBookingStatus() != 2) {
		}
		mBinding.topbar.setVisibility(View.VISIBLE);
		mBinding.frameContainer.setVisibility(View.VISIBLE);
		mBinding.cardPlayer.setRadius(24);
		setPlayerMargin(15);
	}

	/**
	 * Copies the card's current params into LinearLayout params and sets the same dp margin on the
	 * left, top and right, with the bottom always 0. For example, 15 becomes dpToPx(15) on those
	 * three sides.
	 */
	private void setPlayerMargin(int size) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mBinding.cardPlayer.getLayoutParams());
		layoutParams.setMargins(ScreenUtils.dpToPx(this, size), ScreenUtils.dpToPx(this, size), ScreenUtils.dpToPx(this, size), 0);
		mBinding.cardPlayer.setLayoutParams(layoutParams);
	}

	@Override
	public void onQuit(int type) {

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back while the play mode is 2 asks for mode 1 and consumes the key; otherwise the key
		// gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && playerView != null && playerView.getPlayMode() == 2) {
			playerView.requestPlayMode(1);
		} else return super.onKeyDown(keyCode, event);
		return true;
	}

	/**
	 * Accepts null and disposes only when not already disposed, so repeated calls on the same
	 * container have no further effect.
	 */
	private static void dispoe(Disposable disposable) {
		if (null != disposable && !disposable.isDisposed()) {
			disposable.dispose();
		}
	}
}
