/*
 * Binds one feed subject into an inflated item layout. onCreateItemView inflates the binding once
 * per view, and onBindData fills it on each bind from the item's HomeSubject: author header, text,
 * relay block, media, location, time line and counters, in that order. bindResources chooses
 * between a photo grid and a video cover, and applyAspectSize sizes the cover once Fresco reports
 * the image size. Taps do not act here; bindClickListeners and the photo adapter turn them into
 * numbered ItemEvents sent to the event handler. Because views are recycled, most views get their
 * visibility set in both branches of each check.
 */
package app.pridedex.android.social.ui.subject.item;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.FeedDetailBinding;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.Poi;
import app.pridedex.android.social.backend.model.Resource;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.subject.ViewHomeSubject;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.subject.adapter.SubjectResourceAdapter;
import app.pridedex.android.social.ui.subject.span.TimeLineUtility;
import app.pridedex.android.social.ui.subject.span.UrlTouchListener;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.TimeUtils;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.SpaceItemDecoration;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSubjectItemView extends RecyclerViewItemView<ViewHomeSubject> {


    /**
     * 推荐数据
     */
    HomeSubject homeSubject;

    /**
     * Set once in onCreateItemView and reused by every later bind of this recycled view, so
     * onBindData relies on onCreateItemView having run first.
     */
    protected FeedDetailBinding binding;
    private SubjectResourceAdapter resourceAdapter;
    private SpaceItemDecoration photoDecoration;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the root view itself.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.item_subject, parent, false);
        return binding.getRoot();
    }


    @Override
    public void onBindData(@NonNull final ViewHomeSubject item) {
        homeSubject = item.getHomeSubject();
        final User user = homeSubject.getUser();

        binding.ivHead.setImageURI(user.getUserHeadimgurlResource());
        binding.tvUsername.setText(user.getUserNickname());

        // Gender 1 picks the boy icon and 2 the girl icon; any other value leaves null, which
        // clears an icon left over from an earlier binding of this recycled view.
        Drawable drawable = null;
        if (user.getUserGender() == 1) {
            drawable = item.getContext().getResources()
                    .getDrawable(R.drawable.ic_sex_boy);
            // setCompoundDrawables draws with the drawable's current bounds, which start empty, so
            // they are set to its minimum size or the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else if (user.getUserGender() == 2) {
            drawable = item.getContext().getResources()
                    .getDrawable(R.drawable.ic_sex_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        binding.tvUsername.setCompoundDrawables(null, null, drawable, null);

        // Group and constellation labels are hidden when null and shown otherwise; both branches
        // are needed so a recycled view does not keep the previous user's label.
        if (user.getGroup() == null) {
            binding.tvPersonType.setVisibility(View.GONE);
        } else {
            binding.tvPersonType.setVisibility(View.VISIBLE);
            binding.tvPersonType.setText(user.getGroup());
        }
        if (user.getConstellation() == null) {
            binding.tvPersonStar.setVisibility(View.GONE);
        } else {
            binding.tvPersonStar.setVisibility(View.VISIBLE);
            binding.tvPersonStar.setText(user.getConstellation());
        }

        if (!homeSubject.getSubjectContent().isEmpty()) {
            binding.tvContent.setVisibility(View.VISIBLE);
            // Links, topics and nicknames become MyURLSpan spans first, then the spanned text goes
            // through EmojiUtil.fitEmojiText; the UrlTouchListener makes those spans react to
            // taps.
            binding.tvContent.setText(com.tb.emoji.EmojiUtil.fitEmojiText(
                    TimeLineUtility.buildLinkedText(
                            homeSubject.getSubjectContent(),
                            TimeLineUtility.TimeLineStatus.FEED),
                    item.getContext()));
            binding.tvContent.setOnTouchListener(new UrlTouchListener());
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        if (homeSubject.getRelay() != null) {
            binding.tvRelayContent.setVisibility(View.VISIBLE);
            // A relay puts the original author's nickname before the relayed text as a "//nick "
            // prefix, giving for example "//nick hello"; with no original user the prefix is
            // empty.
            String end = homeSubject.getRelay().getOriginalUser() == null ? ""
                    : "//" + homeSubject.getRelay()
                    .getOriginalUser()
                    .getUserNickname()
                    + " ";

            binding.tvRelayContent.setText(
                    com.tb.emoji.EmojiUtil.fitEmojiText(
                            TimeLineUtility.buildLinkedText(
                                    end + homeSubject.getRelay().getSubjectContent(),
                                    TimeLineUtility.TimeLineStatus.FEED),
                            item.getContext()));

            binding.tvRelayContent.setOnTouchListener(new UrlTouchListener());
            // A relay gets a different background from a plain subject, and its photos and videos
            // come from the relayed subject rather than the outer one.
            binding.viewSubject
                    .setBackgroundColor(
                            PridedexApplicationLike.getAppContext()
                                    .getResources()
                                    .getColor(R.color.dark_grey_two));

            bindResources(homeSubject.getRelay().getPhotos(),
                    homeSubject.getRelay().getVideos(),
                    item);
        } else {
            binding.tvRelayContent.setVisibility(View.GONE);
            binding.viewSubject.setBackgroundColor(PridedexApplicationLike.getAppContext()
                    .getResources()
                    .getColor(R.color.dark));

            bindResources(homeSubject.getPhotos(), homeSubject.getVideos(), item);
        }

        // distanceStr stays empty unless the subject has a Poi and the app's location has a
        // latitude; then both coordinate pairs are parsed from strings and passed to
        // CommonUtils.calculateDistance.
        String distanceStr = "";
        Poi poi = homeSubject.getPoi();
        if (poi != null) {
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(poi.getAddr());
            if (PridedexApplicationLike.getaMapInfo().getLatitude() != null) {
                AMapInfo aMapInfo = PridedexApplicationLike.getaMapInfo();
                distanceStr = CommonUtils.calculateDistance(Double.parseDouble(aMapInfo.getLatitude()),
                        Double.parseDouble(aMapInfo.getLongitude()),
                        Double.parseDouble(poi.getLat()),
                        Double.parseDouble(poi.getLng()));
            }
        } else {
            binding.tvLocation.setVisibility(View.GONE);
        }

        String time = TimeUtils.formatRelativeTime(TimeUtils
                .parseToMillis(homeSubject.getCreatedAt(),
                        ""));

        String opera;
        opera = "浏览";
        // The count label uses 播放 instead of 浏览 when the subject's own video list is non-empty.
        if (homeSubject.getVideos() != null &&
                !homeSubject.getVideos().isEmpty()) {
            opera = "播放";
        }
        // Parts are joined with " · " separators; with no distance the text reads like "<time> ·
        // · 40浏览", keeping both separators.
        binding.tvTime.setText(time
                + " · "
                + distanceStr
                + " · "
                + homeSubject.getShowCount()
                + opera);

        // Counts are concatenated with "" to make strings; passing the int directly would make
        // setText treat it as a string resource id.
        binding.tvPressCount.setText("" + homeSubject.getPraiseCount());
        binding.tvCommentCount.setText("" + homeSubject.getCommentCount());
        binding.tvShareCount.setText("" + homeSubject.getRelayCount());
        // The selected state mirrors the praise flag, so a selector on the counter can show
        // whether it is set.
        binding.tvPressCount.setSelected(homeSubject.getPraiseFlag());

        // On the logged-in user's own subject the more and attention buttons are hidden; equals is
        // called on the logged-in user's id.
        if (PridedexApplicationLike.getmUserInfo().getUser().getUserId().equals(homeSubject.getUser().getUserId())) {
            binding.ivMore.setVisibility(View.GONE);
            binding.tvAttention.setVisibility(View.GONE);
        } else {
            binding.tvAttention.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on each bind so their lambdas capture the current item, not one
        // from an earlier binding.
        bindClickListeners(item);

        // The root's tag carries the bound HomeSubject for code that only has the view.
        binding.getRoot().setTag(homeSubject);
    }

    /**
     * Shows a 3-column photo grid, a single video cover, or neither; null and empty lists are
     * treated alike, and when both lists are non-empty the video branch runs last and hides the
     * grid again.
     */
    private void bindResources(List<Resource> photos,
                               List<Resource> videos,
                               ViewHomeSubject item) {
        if (photos != null && photos.size() > 0) {
            binding.viewVedio.setVisibility(View.GONE);
            binding.photos.setVisibility(View.VISIBLE);
            // The adapter is created on every bind from the current photo list.
            resourceAdapter = new SubjectResourceAdapter(photos);

            // Keeps up to 20 detached cells of the grid before they are recycled.
            binding.photos.setItemViewCacheSize(20);
            binding.photos.setDrawingCacheEnabled(true);
            binding.photos.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Scrolling is turned off in both directions so the grid lays out all its cells and
            // the outer feed handles scrolling.
            binding.photos.setLayoutManager(
                    new GridLayoutManager(item.getContext(), 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
            binding.photos.setAdapter(resourceAdapter);
            // The decoration is added once per item view and kept across rebinds.
            if (photoDecoration == null) {
                photoDecoration = new SpaceItemDecoration(2);
                binding.photos.addItemDecoration(photoDecoration);
            }
            // A photo tap sends event type 5 with the tapped position boxed as an Integer.
            resourceAdapter.setItemClickListener(
                    new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(Object data, View view, int position) {
                            Resource resource = (Resource) data;
                            getEventHandler().sendEvent(new ItemEvent<>(5, item, Integer.valueOf(position)));

                        }
                    });
        } else {
            binding.photos.setVisibility(View.GONE);
        }

        if (videos != null && videos.size() > 0) {
            binding.viewVedio.setVisibility(View.VISIBLE);
            binding.photos.setVisibility(View.GONE);

            // setOldController lets Fresco reuse the controller already on this recycled cover
            // view.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(binding.ivVideo.getController())
                    .setControllerListener(new ControllerListener<ImageInfo>() {
                        public void onImageSet(String id, ImageInfo imageInfo) {
                        }

                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo info) {
                            // Intermediate images go to onImageSet, which does nothing, so only
                            // the final image resizes the cover.
                            onImageSet(id, info);
                        }

                        @Override
                        public void onRelease(String id) {
                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo,
                                      Animatable anim) {
                            // The cover is resized only once the decoded image's real width and
                            // height are known.
                            applyAspectSize(binding.ivVideo, imageInfo.getWidth(),
                                    imageInfo.getHeight());
                        }

                        @Override
                        public void onIntermediateImageFailed(String id, Throwable throwable) {
                        }

                        @Override
                        public void onSubmit(String id, Object info) {
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                        }
                    })
                    .setUri(Uri.parse(
                            videos.get(0).getCover())
                    ).build();
            binding.ivVideo.setController(controller);
        } else {
            binding.viewVedio.setVisibility(View.GONE);
        }
    }

    /**
     * Fits the view into a 200 dp box along the longer image side, keeping the aspect ratio with
     * integer division. If 200 dp is 400 px, a 1200×800 image gives 400×266 and a 600×900 image
     * gives 266×400; a square image takes the first branch and comes out 400×400.
     */
    private void applyAspectSize(View view,
                                 int imageWidth,
                                 int imageHeight) {
        int width;
        int height;
        if (imageWidth >= imageHeight) {
            width = ScreenUtils.dpToPx(PridedexApplicationLike.getAppContext()
                    , 200.0F);
            height = width * imageHeight / imageWidth;
        } else {
            height = ScreenUtils.dpToPx(PridedexApplicationLike.getAppContext(), 200.0F);
            width = height * imageWidth / imageHeight;
        }
        // The existing layout params are changed and set back so the view requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    // The first constructor argument of each event is its type, handled by the item's listener
    private void bindClickListeners(ViewHomeSubject item) {
        // One map is made per bind and shared by the praise, comment and root listeners; each
        // click puts its entries before sending, so after a praise tap the map also holds "press"
        // for later comment or root events.
        Map<String, Object> map = new HashMap<>();
        binding.tvPressCount.setOnClickListener(v -> {
            map.put("press", binding.tvPressCount);
            map.put("binding", binding);
            getEventHandler().sendEvent(
                    new ItemEvent<>(0, item, map)
            );
        });

        binding.tvCommentCount.setOnClickListener(v -> {
            map.put("binding", binding);
            getEventHandler().sendEvent(
                    new ItemEvent<>(1, item, map)
            );
        });

        binding.tvShareCount.setOnClickListener(v -> {
            getEventHandler().sendEvent(
                    new ItemEvent<>(2, item)
            );
        });

        binding.ivMore.setOnClickListener(v -> {
            getEventHandler().sendEvent(
                    new ItemEvent<>(3, item)
            );
        });
        // A tap anywhere else on the item sends the same type 1 event and map as the comment
        // counter.
        binding.getRoot().setOnClickListener(v -> {
            map.put("binding", binding);
            getEventHandler().sendEvent(
                    new ItemEvent<>(1, item, map)
            );
        });
        // Head, video cover and attention taps send types 4, 6 and 9 with the item alone.
        binding.ivHead.setOnClickListener(v -> {
            getEventHandler().sendEvent(
                    new ItemEvent<>(4, item)
            );
        });
        binding.ivVideo.setOnClickListener(v -> {
            getEventHandler().sendEvent(
                    new ItemEvent<>(6, item)
            );
        });
        binding.tvAttention.setOnClickListener(v -> {
            getEventHandler().sendEvent(
                    new ItemEvent<>(9, item)
            );
        });
    }

}
