/*
 * Shows a swipeable full-screen gallery of Media items passed in the launching intent, starting at
 * a given position. onCreate reads the list, the start index and a title, ends early on an empty
 * list, then setupView wires the pager, the index caption, the vertical swipe-to-dismiss layout
 * and the page listener. ViewPagerAdapter builds one zoomable page per item and loads its image
 * with Glide. Tapping any page flips the shared isShow flag, and setView fades the top and bottom
 * bars to match. The swipe listener also reads isShow, so tap toggling and drag fading act on the
 * same two bars.
 */
package app.pridedex.android.social.ui.home;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.SwipeViewPagerBinding;
import app.pridedex.android.social.backend.model.Media;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.widget.SwipeBackLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImageBrowseActivity extends BaseActivity {
    private static final String TAG = "ImageBrowseActivity";
    /**
     * Position opened first. It is read from the intent with a default of 0 and must lie inside
     * movieMedia, because setupView indexes the list with it.
     */
    private int index;
    private SwipeViewPagerBinding mBinding;
    /**
     * True while the top and bottom bars are meant to be shown. Photo taps flip it, and the swipe
     * listener checks it when a drag returns to rest.
     */
    private boolean isShow = true;
    private ArrayList<Media> movieMedia;
    private String movieName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// From API 26 the requested orientation is reset to unspecified, which leaves rotation to the
// system.
if(Build.VERSION.SDK_INT >= 26) {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
}
        // Fade transition on entry; finish() applies the same pair on exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_imagebrowse);
        movieMedia = getIntent().getParcelableArrayListExtra("movie_media");
        index = getIntent().getIntExtra("movie_detail_index", 0);
        movieName = getIntent().getStringExtra("movie_name");
        // A missing or empty list ends the activity before setupView, which would otherwise index
        // into it.
        if (movieMedia == null || movieMedia.size() == 0) {
            showTextToast("数据异常");
            finish();
            return;
        }

        setupView();
    }

    @SuppressLint("SetTextI18n")
    public void setupView() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // The caption is one-based: index 2 of 5 items reads "3 / 5 " followed by that item's
        // title.
        mBinding.tvIndex.setText((index + 1) + " / " + (movieMedia.size()) + " " + movieMedia.get(index).getMediaTitle());
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(movieMedia));
        mBinding.tvMovieName.setText(movieName);
        mBinding.backgroundLayout.getBackground().setAlpha(255);
        // Swipe-back is enabled only while the first image is current, and onPageSelected keeps
        // this in step as pages change.
        mSwipeBackHelper.setSwipeBackEnable(index == 0);
        mBinding.swipeBackLayout.setDragDirectMode(SwipeBackLayout.DragDirectMode.VERTICAL);
        mBinding.swipeBackLayout.setOnSwipeBackListener((fractionScreen, dragState) -> {
            // The background dims with drag progress. A fraction of 0.5 gives ceil(127.5) = 128,
            // so the alpha becomes 255 - 128 = 127.
            mBinding.backgroundLayout.getBackground().setAlpha(255 - ((int) Math.ceil(fractionScreen * 255)));
            // Fade the bars out as the page is dragged away
            double alpha;
            // The fraction is rounded half-up to one decimal with a US-locale format, so the
            // separator is a dot that Float.valueOf can parse. The result works out to 0.2 minus
            // the rounded fraction: 0.12 rounds to 0.1 and leaves about 0.1.
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            df.setMaximumFractionDigits(1);
            df.setRoundingMode(RoundingMode.HALF_UP);
            alpha = 0.8 + Float.valueOf(df.format(fractionScreen));
            alpha = 1 - alpha;
            // When the drag is back at rest and the bars are meant to show, they get full opacity
            // and visibility. Otherwise a zero value hides them and resets their alpha for the
            // next showing, and any other value fades them only while they are still visible.
            if (fractionScreen == 0 && isShow) {
                mBinding.bottomBar.setAlpha(1);
                mBinding.topBar.setAlpha(1);

                mBinding.topBar.setVisibility(View.VISIBLE);
                mBinding.bottomBar.setVisibility(View.VISIBLE);
            } else if (alpha == 0) {
                mBinding.topBar.setVisibility(View.GONE);
                mBinding.bottomBar.setVisibility(View.GONE);
                mBinding.bottomBar.setAlpha(1);
                mBinding.topBar.setAlpha(1);
            } else if (!(mBinding.topBar.getVisibility() == View.GONE)) {
                mBinding.topBar.setAlpha((float) alpha);
                mBinding.bottomBar.setAlpha((float) alpha);
            }
        });

        // mutate() gives each bar its own drawable state, so the translucent alpha does not spread
        // to other views that share the same background resource.
        mBinding.bottomBar.getBackground().mutate().setAlpha(100);
        mBinding.topBar.getBackground().mutate().setAlpha(100);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Same one-based caption as setupView, rebuilt for the newly selected page.
                mBinding.tvIndex.setText((i + 1) + " / " + (movieMedia.size()) + " " + movieMedia.get(i).getMediaTitle());
                mSwipeBackHelper.setSwipeBackEnable(i == 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Jumps to the start item only after the adapter and the listener are in place.
        mBinding.viewPager.setCurrentItem(index);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Inflates one page per Media item. The page view itself is the key object, which is why
     * isViewFromObject compares by identity.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        private List<Media> slidesBeanList;
        /**
         * Every instantiateItem call overwrites these, so they hold only the views of the most
         * recently built page.
         */
        private PhotoView mPhotoView;
        private ProgressBar mProgressBar;

        private ViewPagerAdapter(List<Media> movieMedias) {
            slidesBeanList = movieMedias;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(ImageBrowseActivity.this).inflate(R.layout.loadimage, null);
            mPhotoView = (PhotoView) view.findViewById(R.id.photoview);
            mProgressBar = (ProgressBar) view.findViewById(R.id.loading);

            // Each tap flips isShow and fades both bars toward the new state.
            mPhotoView.setOnPhotoTapListener((photoView, v, v1) -> {
                if (isShow) {
                    isShow = !isShow;
                    setView(mBinding.topBar, false);
                    setView(mBinding.bottomBar, false);
                } else {
                    isShow = !isShow;
                    setView(mBinding.topBar, true);
                    setView(mBinding.bottomBar, true);
                }
            });

            // The spinner is hidden at once, and Glide fills the PhotoView from the item's media
            // URL.
            mProgressBar.setVisibility(View.GONE);

            Glide.with(ImageBrowseActivity.this)
                    .load(slidesBeanList.get(position).getMediaUrl())
                    .into(mPhotoView);

            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return slidesBeanList == null ? 0 : slidesBeanList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }
    }

    /**
     * Fades a view in or out over 500 ms. fillAfter keeps the end alpha, and visibility switches
     * to VISIBLE or GONE only when the animation ends, so a bar being hidden stays visible through
     * the fade.
     */
    private void setView(final View view, final boolean visible) {
        int duration = 500;
        AlphaAnimation anim;
        if (visible) {
            anim = new AlphaAnimation(0f, 1f);
        } else {
            anim = new AlphaAnimation(1f, 0f);
        }
        anim.setFillAfter(true);
        anim.setDuration(duration);
        view.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {



            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }
}
