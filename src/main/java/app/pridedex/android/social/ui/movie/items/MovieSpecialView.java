/*
 * Renders one movie special section as a recycler item in one of three templates, chosen by the
 * template type on each bind. Template 1 shows a title header over a horizontal list of entries.
 * Template 2 shows only a horizontal strip of pictures. Template 3 shows a banner of pages, and
 * its header follows the selected page. Every bind first sets the section background, from an
 * image URL loaded with Glide or from a colour string. Entry clicks go through uJump to the router
 * or an intent, while "more" and banner page clicks go to the event handler as item events.
 */
package app.pridedex.android.social.ui.movie.items;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.pridedex.android.social.ActivityRouter;
import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.movie.MovieSpecial;
import app.pridedex.android.social.backend.model.movie.SpecialListBean;
import app.pridedex.android.social.databinding.ItemMovieSpecialBinding;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.model.BannerData;
import app.pridedex.android.social.ui.movie.adapter.BannerViewHolder;
import app.pridedex.android.social.util.ScreenUtils;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class MovieSpecialView extends RecyclerViewItemView<MovieSpecial> implements MZBannerView.BannerPageClickListener {


    /**
     * Event codes sent to the event handler: 0 for the template 1 header "more", and 1 for both
     * template 3 header "more" and banner page clicks.
     */
    public static final int EVENT_MOVIE_SPECIAL_MORE = 0;
    public static final int EVENT_MOVIE_SPECIAL_2MORE = 1;

    /**
     * Compared with the bound data's template type in onBindData.
     */
    public static final int TPL_TYPE_1 = 1;
    public static final int TPL_TYPE_2 = 2;
    public static final int TPL_TYPE_3 = 3;

    private final String TAG = "MovieSpecialView";
    private Context context;
    private ItemMovieSpecialBinding mBinding;
    /**
     * Holds the template 3 entry list from the latest template 3 bind.
     */
    private List<SpecialListBean> specialListBeans = new ArrayList<>();
    /**
     * Index of the banner page last selected in template 3; set to 0 on each template 3 bind and
     * read by that template's "more" click.
     */
    private int type2_event_position = 0;
    /**
     * Guards the banner page-change listener so it is added once per view, since the same view is
     * bound many times.
     */
    private boolean pageListenerAdded = false;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The banner click listener is set here, once per created view, so binds do not add it
        // again.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_movie_special, parent, false);
        mBinding.banner.setBannerPageClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull MovieSpecial data) {
        // Taken again on every bind, and used later by Glide, dp conversion, the router and
        // intents.
        context = mBinding.getRoot().getContext();
        if (!TextUtils.isEmpty(data.getBackground())) {
            if (data.getBackground().startsWith("http")) {
                Glide.with(context)
                        .load(data.getBackground())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The view may have been recycled and bound to other data before
                                // the image arrives, so a late image is dropped instead of
                                // painting the wrong section.
                                if (getData() != data) {
                                    return;
                                }
                                mBinding.vRoot.setBackground(resource);
                            }
                        });
            } else {
                // A background not starting with "http" must be a colour string Color.parseColor
                // accepts, such as "#RRGGBB", or parseColor throws.
                mBinding.vRoot.setBackgroundColor(Color.parseColor(data.getBackground()));
            }
        } else {
            // Clears the background so a recycled view does not keep the previous section's image
            // or colour.
            mBinding.vRoot.setBackground(null);
        }
        // Any other template type changes only the background and leaves visibilities as the
        // previous bind set them.
        switch (data.getTemplateType()) {
            case TPL_TYPE_1: {
                mBinding.vRoot.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.banner.setVisibility(View.GONE);
                renderTpl1(data);
                fetchTpl1(data);
            }
            break;
            case TPL_TYPE_2: {
                mBinding.vRoot.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.banner.setVisibility(View.GONE);
                fetchTpl2(data);
                break;
            }
            // Template 3 shows the header and a banner of pages.
            case TPL_TYPE_3: {
                mBinding.vRoot.setVisibility(View.VISIBLE);
                // Here the banner and list visibilities are set inside fetchTpl3, not in this
                // case.
                renderTpl3(data);
                fetchTpl3(data);
                break;
            }
        }
    }

    private void renderTpl1(@NonNull MovieSpecial data) {
        // Colours apply only when given, so an empty colour keeps the text colour from an earlier
        // bind.
        if (!TextUtils.isEmpty(data.getSubTitleColor()))
            mBinding.columnSubtitle.setTextColor(Color.parseColor(data.getSubTitleColor()));
        if (!TextUtils.isEmpty(data.getTitleColor()))
            mBinding.columnTitle.setTextColor(Color.parseColor(data.getTitleColor()));
        if (TextUtils.isEmpty(data.getSubTitle())) {
            mBinding.columnSubtitle.setVisibility(View.GONE);
        } else {
            mBinding.columnSubtitle.setVisibility(View.VISIBLE);
            mBinding.columnSubtitle.setText(data.getSubTitle());
        }
        mBinding.columnTitle.setText(data.getTitle());
        mBinding.columnIcon.setImageURI(data.getIconUrl());
        mBinding.columnMore.setOnClickListener(v -> {
            // The position is read when the click happens, so it reflects the item's current place
            // in the outer adapter.
            getEventHandler().sendEvent(new ItemEvent<>(EVENT_MOVIE_SPECIAL_MORE, getData(), getViewHolder().getAdapterPosition()));
        });
    }

    /**
     * The header shows the first entry's titles; it is left as it is when the list is empty or
     * null.
     */
    private void renderTpl3(@NonNull MovieSpecial data) {
        if (data.getSpecialListBeanList() == null || data.getSpecialListBeanList().isEmpty()) {
            return;
        }
        // Only the first entry fills the header here; later page changes update it through the
        // listener in fetchTpl3.
        SpecialListBean listBean = data.getSpecialListBeanList().get(0);
        if (TextUtils.isEmpty(listBean.getSubTitle())) {
            mBinding.columnSubtitle.setVisibility(View.GONE);
        } else {
            mBinding.columnSubtitle.setVisibility(View.VISIBLE);
            mBinding.columnSubtitle.setText(listBean.getSubTitle());
        }
        mBinding.columnTitle.setText(listBean.getTitle());
        mBinding.columnMore.setOnClickListener(v -> {
            // Sends the last selected banner page, e.g. 2 after the user swipes to the third page,
            // or 0 if no page change has happened since binding.
            getEventHandler().sendEvent(new ItemEvent<>(EVENT_MOVIE_SPECIAL_2MORE, getData(), type2_event_position));
        });
    }

    private void fetchTpl1(@NonNull MovieSpecial data) {
        // A new adapter is built on every bind, so items and the listener from earlier binds are
        // replaced with it.
        SpecialItemsAdapter adapter = new SpecialItemsAdapter();
        ArrayList<ItemData> dataList = adapter.getItems();

        // The list gets a 12dp spacer at each end, so 3 entries give 5 items: spacer, three
        // entries, spacer.
        int width = ScreenUtils.dpToPx(context, 12);
        dataList.add(adapter.wrapItem(new EmptyItemVO(1, width, null)));
        for (SpecialListBean listBean : data.getSpecialListBeanList()) {
            boolean hasBg = false;
            // hasBg is true only when the section background is an image URL; a colour or empty
            // background gives false.
            if (!TextUtils.isEmpty(data.getBackground()) && data.getBackground().startsWith("http")) {
                hasBg = true;
            }
            dataList.add(adapter.wrapItem(new SpecialListItemData(hasBg, listBean)));
        }

        dataList.add(adapter.wrapItem(new EmptyItemVO(1, width, null)));
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.addListener(new SpecialItemsAdapter.ItemListener() {
            @Override
            public void onItemClick(int adapterPosition, Object data) {
                // Spacer items are ignored; only entries lead to a jump.
                if (!(data instanceof SpecialListItemData)) {

                } else {
                    SpecialListBean specialListBean = ((SpecialListItemData) data).getBean();
                    uJump(specialListBean);
                }
            }
        });
    }

    private void fetchTpl3(@NonNull MovieSpecial data) {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.banner.setVisibility(View.VISIBLE);
        List<BannerData> bannerDataList = new ArrayList<>();
        // The header "more" event reads type2_event_position, so resetting it keeps the event on
        // the first page until the user swipes.
        specialListBeans = data.getSpecialListBeanList();
        type2_event_position = 0;
        if (data.getSpecialListBeanList() != null) {
            for (SpecialListBean specialListBean : specialListBeans) {
                bannerDataList.add(new BannerData(specialListBean.getImgUrl(), specialListBean.getTitle(), specialListBean.getSubTitle()));
            }

            // Zeroes the margins of the indicator container's parent; the cast requires that
            // parent to be a RelativeLayout with RelativeLayout layout params.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((RelativeLayout) mBinding.banner.getIndicatorContainer().getParent()).getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            mBinding.banner.setIndicatorRes(R.drawable.bg_banner_unselect, R.drawable.bg_banner_select);

            BannerViewHolder viewHolder = new BannerViewHolder(false);
            // The creator returns the same holder instance on every call.
            MZHolderCreator holderCreator = () -> viewHolder;
            mBinding.banner.setPages(bannerDataList, holderCreator);
        } else {
            // With no entry list the banner is hidden, but the header keeps whatever it showed
            // before.
            mBinding.banner.setVisibility(View.GONE);
        }

        // The listener is added once per view and reads the data bound last.
        if (pageListenerAdded) {
            return;
        }
        pageListenerAdded = true;
        mBinding.banner.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                type2_event_position = position;
                // Reads getData() rather than the bind argument, so the one listener follows
                // whichever data is bound last; position indexes that list directly.
                String subTitle = getData().getSpecialListBeanList().get(position).getSubTitle();
                mBinding.columnTitle.setText(getData().getSpecialListBeanList().get(position).getTitle());
                if (TextUtils.isEmpty(subTitle)) {
                    mBinding.columnSubtitle.setVisibility(View.GONE);
                } else {
                    mBinding.columnSubtitle.setVisibility(View.VISIBLE);
                    mBinding.columnSubtitle.setText(subTitle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void fetchTpl2(@NonNull MovieSpecial data) {
        // Template 2 draws no header or background, so both are cleared again here.
        mBinding.vRoot.setBackground(null);
        mBinding.vRoot.setVisibility(View.GONE);
        SpecialPictureItemsAdapter adapter = new SpecialPictureItemsAdapter();
        ArrayList<ItemData> dataList = adapter.getItems();
        int width = ScreenUtils.dpToPx(context, 12);
        // Each picture is followed by a dark 12dp spacer, so 3 entries give 6 items and the strip
        // ends with a spacer.
        for (SpecialListBean listBean : data.getSpecialListBeanList()) {
            dataList.add(adapter.wrapItem(listBean));
            dataList.add(adapter.wrapItem(new EmptyItemVO(1, width, context.getResources().getColor(R.color.dark))));
        }
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.addListener(new SpecialPictureItemsAdapter.PictureItemListener() {
            @Override
            public void onDataBound(@NonNull ItemEvent<SpecialListBean> event) {

            }

            @Override
            public void onItemClick(int adapterPosition, Object data) {
                // Spacers are ignored; only picture entries lead to a jump.
                if (!(data instanceof SpecialListBean)) {

                } else {
                    SpecialListBean specialListBean = ((SpecialListBean) data);
                    uJump(specialListBean);
                }
            }
        });
    }

    @Override
    public void onPageClick(View view, int i) {
        // Unlike the header "more", this sends the index of the page actually clicked.
        getEventHandler().sendEvent(new ItemEvent<>(EVENT_MOVIE_SPECIAL_2MORE, getData(), i));
    }

    private void uJump(SpecialListBean specialListBean) {
        // Action types "movie", "webview" and "scheme" open a movie detail, a browser, or an
        // intent for the content URI; any other type does nothing.
        if (specialListBean.getActionType().equals("movie")) {
            getActivityRouter().openMovieDetail(context, specialListBean.getActionContent());
        } else if (specialListBean.getActionType().equals("webview")) {
            getActivityRouter().openBrowser(context, specialListBean.getActionContent());
        } else if (specialListBean.getActionType().equals("scheme")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(specialListBean.getActionContent()));
            // Does nothing if nothing handles the URI, and needs an Activity
            // context because no NEW_TASK flag is set.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    private ActivityRouter getActivityRouter() {
        // Resolved from the current context on every call.
        return PridedexApplicationLike.getDefaultActivityRouter(context);
    }
}
