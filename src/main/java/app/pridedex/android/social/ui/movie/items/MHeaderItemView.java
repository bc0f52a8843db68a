/*
 * Builds the header row of the movie home list. onCreateItemView inflates the layout, binds each
 * shortcut view to send a numbered ItemEvent through the event handler, and configures the banner,
 * so it must run before onBindData uses mBinding. onBindData fills an auto-scrolling banner from
 * the column contents and a horizontal recommendation strip from the movie list, and it does so
 * only once per view instance because of isBinded. Banner taps come back through onPageClick as
 * EVENT_BANNER_CLICK with the page position, while taps on a recommended movie open its detail
 * screen directly without sending an event.
 */
package app.pridedex.android.social.ui.movie.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.ColumnContent;
import app.pridedex.android.social.backend.model.movie.MovieRecommend;
import app.pridedex.android.social.databinding.ItemMovieHomeHeaderBinding;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.util.ScreenUtils;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public class MHeaderItemView extends RecyclerViewItemView<MHeaderVO> implements MZBannerView.BannerPageClickListener {

    /**
     * Event codes sent through the item event handler; receivers tell the tapped control apart by
     * these values, so the seven codes 0 to 6 must stay distinct.
     */
    public static final int EVENT_BANNER_CLICK = 0;
    public static final int EVENT_SEARCH_CLICK = 1;
    public static final int EVENT_LOAD_ALL_CLICK = 2;
    public static final int EVENT_LOAD_NEW_CLICK = 3;
    public static final int EVENT_LOAD_DISCOUNT_CLICK = 4;
    public static final int ENVET_LOAD_LIMIT_FREE_CLICK = 5;
    public static final int EVENT_RECOMMEND_CLICK = 6;

    /**
     * One adapter per header view; onBindData appends to its data collection in place and then
     * attaches it to the recommendation strip.
     */
    private MRItemsAdapter adapter = new MRItemsAdapter();

    /**
     * Becomes true at the end of the first onBindData, after which every later bind returns at
     * once, so the banner pages are not reset and the strip items are not appended a second time.
     */
    private boolean isBinded = false;

    private ItemMovieHomeHeaderBinding mBinding;
    private ArrayList<ColumnContent> columnContents;

    @Override
    public @NonNull
    View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The view is not attached to viewGroup here because the RecyclerView attaches the
        // returned root itself; mBinding is kept for onBindData.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_movie_home_header, viewGroup, false);
        //设置点击事件
        mBinding.searchBar.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_SEARCH_CLICK)));
        mBinding.movieAll.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_LOAD_ALL_CLICK)));
        // The "all" entry and the load-more text both send EVENT_LOAD_ALL_CLICK, so receivers
        // cannot tell these two apart.
        mBinding.loadMoreTv.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_LOAD_ALL_CLICK)));
        mBinding.movieNewTv.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_LOAD_NEW_CLICK)));
        mBinding.movieDiscount.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_LOAD_DISCOUNT_CLICK)));
        mBinding.movieLimitFree.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(ENVET_LOAD_LIMIT_FREE_CLICK)));

        // Banner page taps are handled by this item view in onPageClick.
        mBinding.columnView.setBannerPageClickListener(this);
        // The delay is in milliseconds, so 3 * 1000 gives 3000 ms, which is three seconds per
        // banner page.
        mBinding.columnView.setDelayedTime(3 * 1000);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull MHeaderVO data) {
        // Data passed to any bind after the first is ignored, including lists that were null the
        // first time.
        if (isBinded) {
            return;
        }
        Context mContext = mBinding.getRoot().getContext();
        columnContents = data.getContents();
        ArrayList<MovieRecommend> mMovies = data.getMovies();
        // This is the adapter's own collection, so items added to it below appear in the strip
        // without being copied.
        ArrayList<ItemData> mRecommendData = adapter.getDataCollection();
        ArrayList<BannerData> mBannerData = new ArrayList<>();
        if (columnContents != null) {
            for (ColumnContent columnContent : columnContents) {
                // Each column content becomes one banner page in the same order, so a page index
                // maps back to the same index in columnContents, and an empty list produces no
                // pages.
                mBannerData.add(new BannerData(columnContent.getImgUrl(), columnContent.getTitle(), columnContent.getSubTitle()));
            }
            // The cast assumes the indicator container sits inside a RelativeLayout; its margins
            // are then set to 0 on all four sides.
            RelativeLayout relativeLayout = (RelativeLayout) mBinding.columnView.getIndicatorContainer().getParent();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            // The first drawable is used for unselected page dots and the second for the selected
            // one.
            mBinding.columnView.setIndicatorRes(R.drawable.bg_banner_unselect, R.drawable.bg_banner_select);
            // The creator returns a new BannerViewHolder each time the banner asks for one, so the
            // holders do not share cached views.
            mBinding.columnView.setPages(
                    mBannerData,
                    new MZHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });
            // Auto-scrolling begins here, using the delay set in onCreateItemView.
            mBinding.columnView.start();
        }

        // The strip is filled only when there is at least one movie; a null or empty list leaves
        // the RecyclerView with no adapter.
        if (mMovies != null && !mMovies.isEmpty()) {
            // 12 dp is converted to pixels for the screen density, so on a 3.0 density screen it
            // becomes 36 px.
            int mTempPadding = ScreenUtils.dpToPx(mContext, 12);
            // Spacer items at both ends pad the strip, giving spacer, movies, spacer; three movies
            // therefore make five items.
            mRecommendData.add(adapter.EmptyItemVO(new EmptyItemVO(1, mTempPadding, null)));
            if (mMovies != null && mMovies.size() > 0) {
                for (MovieRecommend mMovie : mMovies) {
                    mRecommendData.add(adapter.MovieRecommend(mMovie));
                }
            }
            mRecommendData.add(adapter.EmptyItemVO(new EmptyItemVO(1, mTempPadding, null)));
            // The strip scrolls horizontally and is not reversed.
            LinearLayoutManager layout = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mBinding.mRecommendView.setLayoutManager(layout);
            mBinding.mRecommendView.setItemAnimator(null);
            mBinding.mRecommendView.setAdapter(adapter);
            mBinding.mRecommendView.setFocusable(false);
            // Only MovieRecommend items react to a tap, so taps on the two spacers fall through
            // the instanceof check; the movie's action content is passed to the app router to open
            // the detail screen.
            adapter.addEventListener(new MRItemsAdapter.MRItemListener() {
                @Override
                public void onItemClick(int position, Object itemData) {
                    if (itemData instanceof MovieRecommend) {
                        PridedexApplicationLike.getDefaultActivityRouter(mContext).
                                openMovieDetail(mContext, ((MovieRecommend) itemData).getActionContent());
                    }
                }
            });
        }
        // The flag is set even when both lists were null, so the header stays empty for the life
        // of this view.
        isBinded = true;
    }

    @Override
    public void onPageClick(View view, int position) {
        // The position is the banner page index, which matches the order of columnContents, so a
        // receiver can look up the tapped ColumnContent.
        getEventHandler().sendEvent(new ItemEvent<>(EVENT_BANNER_CLICK, null, position));
    }

    /**
     * Holds the values of one banner page: image URL, title and subtitle.
     */
    private class BannerData {
        private String uri;
        private String title;
        private String subTitle;

        private BannerData(String uri, String title, String subTitle) {
            this.uri = uri;
            this.title = title;
            this.subTitle = subTitle;
        }

        public String getUri() {
            return uri;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }

    /**
     * Used by the banner for each page: createView inflates the page and caches its two views, and
     * onBind fills them, so createView has to run first.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerData> {
        private SimpleDraweeView bannerDv;
        private TextView titleTv;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_banner, null);
            bannerDv = (SimpleDraweeView) view.findViewById(R.id.bannerDv);
            titleTv = (TextView) view.findViewById(R.id.titleTv);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerData titleData) {
            bannerDv.setImageURI(titleData.getUri());
            // The caption puts the title inside 【】 brackets and then the subtitle, so the title
            // "Pick" with the subtitle "Weekly" shows 【Pick】Weekly; string concatenation shows a
            // null part as "null".
            titleTv.setText("【" + titleData.getTitle() + "】" + titleData.getSubTitle());
        }
    }
}
