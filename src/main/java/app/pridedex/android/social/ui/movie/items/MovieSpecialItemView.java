/*
 * Renders one MovieSpecial block in a feed, choosing by template type between a header with a
 * horizontal card list, a picture strip, or a banner carousel whose selected page drives the
 * header text. onBindData sets the block background and then dispatches to the bind helpers, which
 * share the binding, context and current banner page held in fields. Taps either raise ItemEvents
 * through the item's event handler (type 0 for the header's more button, type 1 for banner pages
 * and the banner's more button) or open a bean directly through openBean according to its action
 * type.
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

import cn.nekocode.items.view.RecyclerViewItemView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class MovieSpecialItemView extends RecyclerViewItemView<MovieSpecial> implements MZBannerView.BannerPageClickListener {
    private final String tag = "MovieSpecialView";
    private List<SpecialListBean> specials = new ArrayList<>();
    private ItemMovieSpecialBinding binding;
    // Refreshed from the root view on every bind; the helpers, openBean and getActivityRouter all
    // use it.
    private Context context;
    // Index of the banner page on screen. Each banner bind resets it to 0, the page listener
    // updates it, and the banner's more button sends it with its event.
    private int currentPage = 0;
    // Makes sure the banner page listener is registered only once per item view, even though
    // bindBanner runs on every bind of template 3.
    private boolean pageListenerAdded = false;


    public MovieSpecialItemView() {

    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_movie_special, parent, false);
        // Registered once when the view is created, so every banner page tap reaches onPageClick
        // whichever item is bound later.
        binding.banner.setBannerPageClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull MovieSpecial data) {
        // Taken on each bind because the helpers below need it to build adapters, layout managers
        // and intents.
        context = binding.getRoot().getContext();
        if(!TextUtils.isEmpty(data.getBackground())){
            // A value starting with "http" is loaded asynchronously by Glide; any other non-empty
            // value is parsed as a color string such as "#RRGGBB".
            if(data.getBackground().startsWith("http")){
                Glide.with(context).load(data.getBackground()).into(new SimpleTarget(){
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // If the view was rebound to another item before the image arrived, the
                        // late result is dropped so it cannot paint over the new item's
                        // background.
                        if (getData() != data) return;
                        setBackgroundDrawable((Drawable) resource, transition);
                    }

                    public void setBackgroundDrawable(@NonNull Drawable resource,
                                                      @Nullable Transition<? super Drawable> transition){
                        binding.root.setBackground(resource);
                    }

                });
            }
            else{
                binding.root.setBackgroundColor(Color.parseColor(data.getBackground()));
            }
        }
        else{
            // Clearing is needed because views are recycled; without it, the previous item's
            // background would stay.
            binding.root.setBackground(null);
        }

        // Template 1 shows the header and horizontal list, 2 shows the picture strip with the
        // header hidden, and 3 shows a header driven by the banner. Any other value leaves
        // visibilities as they were.
        switch (data.getTemplateType()) {
            case 1:
                binding.vRoot.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                bindHeader(data);
                bindHorizontalList(data);
                break;
            case 2:
                binding.vRoot.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                bindPictureList(data);
                break;
            case 3:
                // bindFirstBean reads element 0 only when the list is non-empty.
                binding.vRoot.setVisibility(View.VISIBLE);
                bindFirstBean(data);
                bindBanner(data);
                break;
        }
    }


    // Fills the header from the special itself. Colors are applied only when non-empty. The
    // subtitle view is hidden when the subtitle is empty, so an old subtitle cannot show through.
    private void bindHeader(@NonNull MovieSpecial data) {
        if (!TextUtils.isEmpty(data.getSubTitleColor())) {
            binding.columnSubtitle.setTextColor(Color.parseColor(data.getSubTitleColor()));
        }

        if (!TextUtils.isEmpty(data.getTitleColor())) {
            binding.columnTitle.setTextColor(Color.parseColor(data.getTitleColor()));
        }

        if(TextUtils.isEmpty(data.getSubTitle())){
            binding.columnSubtitle.setVisibility(View.GONE);
        }
        else{
            binding.columnSubtitle.setVisibility(View.VISIBLE);
            binding.columnSubtitle.setText(data.getSubTitle());
        }

        binding.columnTitle.setText(data.getTitle());
        binding.columnIcon.setImageURI(data.getIconUrl());
        // The listener reads getData() and the adapter position at tap time, so it reports the
        // item bound at that moment; event type 0 marks the more button of a list block.
        binding.columnMore.setOnClickListener(v ->{
            getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent(0, getData(),
                    getViewHolder().getAdapterPosition()));
        });
    }

    // Fills the header from the first bean so the banner's first page has a title before any page
    // change.
    private void bindFirstBean(@NonNull MovieSpecial data) {
        // Does nothing if the list is null or empty.
        if (data.getSpecialListBeanList() == null || data.getSpecialListBeanList().isEmpty()) return;
        SpecialListBean listBean = data.getSpecialListBeanList().get(0);
        if(TextUtils.isEmpty(listBean.getSubTitle())){
            binding.columnSubtitle.setVisibility(View.GONE);
        }
        else{
            binding.columnSubtitle.setVisibility(View.VISIBLE);
            binding.columnSubtitle.setText(listBean.getSubTitle());
        }
        binding.columnTitle.setText(listBean.getTitle());
        // currentPage is read at tap time, so the event carries the page then on screen, e.g. 2
        // after swiping to the third page.
        binding.columnMore.setOnClickListener(v ->{
            getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent(1, getData(),
                    currentPage));
        });
    }

    // Builds a fresh SpecialItemsAdapter on each bind, so nothing from a previous item survives in
    // the list.
    private void bindHorizontalList(@NonNull MovieSpecial data) {
        // Prepare the adapter
        SpecialItemsAdapter adapter = new SpecialItemsAdapter();
        ArrayList<cn.nekocode.items.data.ItemData> itemList = adapter.getItems();
        // 12 dp converted to pixels for the current screen density, then passed to the spacers at
        // both ends.
        int padding = ScreenUtils.dpToPx(context, 12);

        // A spacer goes before and after the cards, so 3 beans give 5 items: spacer, three cards,
        // spacer.
        itemList.add(adapter.wrapItem(new EmptyItemVO(1, padding, null)));
        for (SpecialListBean bean : data.getSpecialListBeanList()) {
            // Every card gets the same flag, which is true only when the block background is an
            // http image.
            SpecialListItemData itemData =
                    new SpecialListItemData(!TextUtils.isEmpty(data.getBackground())
                            && data.getBackground().startsWith("http"),
                            bean);
            cn.nekocode.items.data.ItemData<SpecialListItemData> item = adapter.wrapItem(itemData);
            itemList.add(item);
        }
        itemList.add(adapter.wrapItem(new EmptyItemVO(1, padding, null)));

        // Prepare the layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);

        // Prepare the RecyclerView
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);

        // Listen the events of RecyclerView
        adapter.addListener(new SpecialItemsAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Spacer clicks carry EmptyItemVO data, so this type check lets only card taps
                // open their bean.
                if (data instanceof SpecialListItemData) {
                    SpecialListBean bean = ((SpecialListItemData) data).getBean();
                    openBean(bean);
                }
            }
        });
    }

    // Shows the banner in place of the list and rebuilds its pages from the beans; a null list
    // hides the banner.
    private void bindBanner(@NonNull MovieSpecial data) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.banner.setVisibility(View.VISIBLE);

        List<BannerData> banners = new ArrayList<>();
        specials = data.getSpecialListBeanList();
        // Reset so a recycled view starts on the first page, which matches the title bindFirstBean
        // just wrote.
        currentPage = 0;
        if(data.getSpecialListBeanList()!=null){
            for(SpecialListBean bean: specials){
                banners.add(new BannerData(bean.getImgUrl(), bean.getTitle(), bean.getSubTitle()));
            }
            // Zeroes the margins of the layout holding the page indicator before the indicator
            // drawables are set.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((RelativeLayout)binding.banner.getIndicatorContainer().getParent()).getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            binding.banner.setIndicatorRes(R.drawable.bg_banner_unselect,
                    R.drawable.bg_banner_select);

            BannerViewHolder bannner = new BannerViewHolder(false);
            // The creator hands back the same holder instance for every page it is asked for.
            com.zhouwei.mzbanner.holder.MZHolderCreator mCreator = () -> bannner;
            binding.banner.setPages(banners, mCreator);
        }
        else{
            binding.banner.setVisibility(View.GONE);
        }

        // Later binds of this view return here; the listener already registered keeps working
        // because it reads getData() whenever a page is selected.
        if (pageListenerAdded) return;
        pageListenerAdded = true;
        binding.banner.addPageChangeLisnter(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // Title and subtitle follow the selected page, e.g. selecting page 1 shows the
                // second bean's text; an empty subtitle hides its view.
                String subTitle = getData().getSpecialListBeanList().get(currentPage).getSubTitle();
                binding.columnTitle.setText(getData().getSpecialListBeanList().get(currentPage).getTitle());
                if(TextUtils.isEmpty(subTitle)){
                    binding.columnSubtitle.setVisibility(View.GONE);
                }
                else{
                    binding.columnSubtitle.setVisibility(View.VISIBLE);
                    binding.columnSubtitle.setText(subTitle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // Builds a SpecialPictureItemsAdapter with a dark spacer after every bean, so 2 beans give
    // bean, spacer, bean, spacer. The background and header are cleared because this template uses
    // neither.
    private void bindPictureList(@NonNull MovieSpecial data) {
        binding.root.setBackground(null);
        binding.vRoot.setVisibility(View.GONE);
        SpecialPictureItemsAdapter adapter = new SpecialPictureItemsAdapter();
        ArrayList<cn.nekocode.items.data.ItemData> itemList = adapter.getItems();

        int padding = ScreenUtils.dpToPx(context, 12);
        for (SpecialListBean bean : data.getSpecialListBeanList()) {
            cn.nekocode.items.data.ItemData<SpecialListBean> item = adapter.wrapItem(bean);
            itemList.add(item);
            itemList.add(adapter.wrapItem(new EmptyItemVO(1, padding, context.getResources().getColor(R.color.dark))));
        }

        // Prepare the layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);

        // Prepare the RecyclerView
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);

        // Listen the events of RecyclerView
        adapter.addListener(new SpecialPictureItemsAdapter.PictureItemListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Spacers carry EmptyItemVO, so only bean taps reach openBean.
                if (data instanceof SpecialListBean) {
                    openBean((SpecialListBean) data);
                }
            }
        });
    }

    // Called by the banner when a page is tapped; sends event type 1 with the tapped page index,
    // the same type the more button sends with currentPage.
    @Override
    public void onPageClick(View view, int position) {
        getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent(1, getData(), position));
    }

    // Dispatches on the bean's action type. "movie" calls openMovieDetail and "webview" calls
    // openBrowser, each with the action content; "scheme" goes through an implicit intent; any
    // other type does nothing.
    private void openBean(SpecialListBean data){
        if(data.getActionType().equals("movie")){
            getActivityRouter()
                    .openMovieDetail(context, data.getActionContent());
        }
        else if(data.getActionType().equals("webview")){
            getActivityRouter()
                    .openBrowser(context, data.getActionContent());
        }
        else if(data.getActionType().equals("scheme")){
            // The implicit intent carries only data, with no action; nothing opens if no
            // activity can handle it.
            Intent intent = new Intent();
            intent.setData(Uri.parse(data.getActionContent()));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    // Looked up from the context on each call rather than held in a field.
    private ActivityRouter getActivityRouter() {
        return PridedexApplicationLike.getDefaultActivityRouter(context);
    }
}
