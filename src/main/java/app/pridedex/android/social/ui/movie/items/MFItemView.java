/*
 * Renders one home-page movie block that holds two nested lists, a hot list and a now-showing
 * list, with two tabs that switch which list is visible. onCreateItemView must run first, since it
 * creates the binding every other method uses, and it starts on the now-showing tab. Each
 * onBindData builds fresh adapters for both lists, each starting with a spacer row followed by the
 * movies. It also attaches a click listener that opens an on-sale movie's detail page, or shows a
 * toast when the movie is not on sale.
 */
package app.pridedex.android.social.ui.movie.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.databinding.ItemMovieHomeListBinding;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.DividerItemDecoration;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

/**
 * 首页电影模块视图
 */
public class MFItemView extends RecyclerViewItemView<MFItemVO> {

    /**
     * showView tests only for HOT_SHOW; any other value, not just NOW_SHOW, selects the
     * now-showing list.
     */
    public static final int HOT_SHOW = 0;
    public static final int NOW_SHOW = 1;
    /**
     * Set in onCreateItemView and reused by binds and tab switches on this view instance.
     */
    private ItemMovieHomeListBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_movie_home_list, parent, false);

        mBinding.hotMovieTv.setOnClickListener(view -> showView(HOT_SHOW));
        mBinding.nowWatchTv.setOnClickListener(view -> showView(NOW_SHOW));
        // Now-showing is the default tab until a tab is tapped; later binds do not reset the tab
        // choice.
        showView(NOW_SHOW);
        return mBinding.getRoot();
    }

    private void bindNowData(final Context context, ArrayList<Movie> now) {
        MFDNowItemsAdapter itemsAdapter = new MFDNowItemsAdapter();
        final ArrayList<ItemData> items = itemsAdapter.getItems();
        int dividerHei = ScreenUtils.dpToPx(context, 6);
        // A spacer row sized from ScreenUtils.dpToPx(context, 6) goes first, so a null or empty
        // list still holds this one row and movies start below it.
        items.add(itemsAdapter.createSocialItem(new EmptyItemVO(0, dividerHei, 0)));

        if (now != null && now.size() > 0) {
            for (Movie mf : now
                    ) {
                items.add(itemsAdapter.createMovieItem(mf));
            }
        }

        mBinding.nowRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A null animator means content changes redraw without item animations;
        // setFocusable(false) keeps the nested list from taking focus.
        mBinding.nowRecyclerView.setItemAnimator(null);
        mBinding.nowRecyclerView.setAdapter(itemsAdapter);
        mBinding.nowRecyclerView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1,
                ContextCompat.getColor(context, R.color.dark),
                context.getResources().getDimensionPixelSize(R.dimen.d6),
                0, 0, false);
        // The divider is added only once, so rebinding the same view does not stack dividers.
        if (mBinding.nowRecyclerView.getItemDecorationCount() == 0) {
            mBinding.nowRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        // A new adapter and listener are made on every bind, so listeners do not pile up across
        // rebinds; spacer clicks fail the instanceof test and are ignored.
        itemsAdapter.addListener(new MFDNowItemsAdapter.MFDNowItemListener() {
            @Override
            public void onItemClick(int position, Object data) {
                if (data instanceof Movie) {
                    Movie movieFocus = (Movie) data;
                    // Example: a movie with getOnSale() 0 gets the toast and no navigation; any
                    // other value, such as 1, opens its detail page by movie id.
                    if (movieFocus.getOnSale() == 0) {
                        ToastManage.s(context, context.getString(R.string.movie_no_sale));
                        return;
                    }
                    PridedexApplicationLike.getDefaultActivityRouter(context).openMovieDetail(context, movieFocus.getMovieId());
                }
            }
        });
    }

    private void bindHotData(final Context context, ArrayList<Movie> hots) {
        // Mirrors bindNowData but uses MFDItemsAdapter, whose factories are named Movie and
        // EmptyItemVO, on recyclerView instead of nowRecyclerView.
        MFDItemsAdapter itemsAdapter = new MFDItemsAdapter();
        final ArrayList<ItemData> items = itemsAdapter.getDataCollection();
        int dividerHei = ScreenUtils.dpToPx(context, 6);
        items.add(itemsAdapter.EmptyItemVO(new EmptyItemVO(0, dividerHei, 0)));

        if (hots != null && hots.size() > 0) {
            for (Movie mf : hots
                    ) {
                items.add(itemsAdapter.Movie(mf));
            }
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(itemsAdapter);
        mBinding.recyclerView.setFocusable(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1,
                ContextCompat.getColor(context, R.color.dark),
                context.getResources().getDimensionPixelSize(R.dimen.d6),
                0, 0, false);
        // Like the now-showing list, the divider decoration is added only once.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        }

        // Same on-sale check as the now-showing list.
        itemsAdapter.addEventListener(new MFDItemsAdapter.EventListener() {
            @Override
            public void onItemClick(int position, Object data) {
                if (data instanceof Movie) {
                    Movie movieFocus = (Movie) data;
                    if (movieFocus.getOnSale() == 0) {
                        ToastManage.s(context, context.getString(R.string.movie_no_sale));
                        return;
                    }
                    PridedexApplicationLike.getDefaultActivityRouter(context).openMovieDetail(context, movieFocus.getMovieId());
                }
            }
        });
    }

    @Override
    public void onBindData(@NonNull MFItemVO data) {
        // The context comes from the inflated root, so toasts and navigation triggered by clicks
        // use this view's context.
        final Context context = mBinding.getRoot().getContext();
        ArrayList<Movie> hots = data.getHostMovies();
        ArrayList<Movie> now = data.getNowMovies();
        // Both lists are rebuilt on each bind even though only one is visible, so switching tabs
        // needs no rebind.
        bindHotData(context, hots);
        bindNowData(context, now);
    }

    /**
     * 显示隐藏模块
     */
    public void showView(int status) {
        // Swaps visibility and tab backgrounds together so the highlighted tab matches the shown
        // list.
        if (status == HOT_SHOW) {
            mBinding.nowRecyclerView.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.hotMovieTv.setBackgroundResource(R.drawable.bg_switch_select);
            mBinding.nowWatchTv.setBackgroundResource(R.drawable.bg_switch_normal);
        } else {
            mBinding.nowRecyclerView.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.hotMovieTv.setBackgroundResource(R.drawable.bg_switch_normal);
            mBinding.nowWatchTv.setBackgroundResource(R.drawable.bg_switch_select);
        }
    }
}
