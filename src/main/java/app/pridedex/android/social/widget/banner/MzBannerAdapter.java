/*
 * Supplies BannerLayout's pager with one SimpleDraweeView per ColumnContent. Each view loads its
 * image URL with centre-crop scaling and reports taps through the listener set on this adapter. A
 * view is created when the pager asks for its position and removed when the pager lets it go. The
 * view itself serves as the page key.
 */
package app.pridedex.android.social.widget.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.ColumnContent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * One page per column content, showing its image; a tap reports the page position.
 */
public class MzBannerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<ColumnContent> contents;
    private BannerLayout.OnBannerItemClickListener listener;

    public MzBannerAdapter(Context context, ArrayList<ColumnContent> contents) {
        this.context = context;
        this.contents = contents;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager and the dot row stay empty.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SimpleDraweeView image = new SimpleDraweeView(context);
        image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        image.setImageURI(contents.get(position).getImgUrl());
        // The listener field is read when the tap happens, so a listener set after the page was
        // created still gets the tap. The captured position is the page index.
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned.
        container.removeView((View) object);
    }
}
