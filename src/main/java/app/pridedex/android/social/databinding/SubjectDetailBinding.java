/*
 * Gives typed access to a subject detail screen: a top bar with back and more images and a media
 * count text, a video player, a banner, and a bottom bar with content, comment and praise texts
 * split by a line view. Eleven ids map to slots 1 to 11. mapBindings fills a 12-slot array with
 * the root at 0, and the constructor casts each slot into a field. Nothing is bound, so the dirty
 * flags only record whether a rebind is pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.SubjectPlayer;

import com.zhouwei.mzbanner.MZBannerView;

public class SubjectDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.video_player is slot 5, so videoPlayer is bindings[5] cast to
        // SubjectPlayer, and R.id.line is slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_media_count, 3);
        sViewsWithIds.put(R.id.more, 4);
        sViewsWithIds.put(R.id.video_player, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.bottombar, 7);
        sViewsWithIds.put(R.id.tv_subject_content, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_praise, 11);
    }


    @NonNull
    public final ConstraintLayout appBar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final ConstraintLayout bottomBar;
    /**
     * Typed as plain View, so its cast from slot 10 accepts any view type.
     */
    @NonNull
    public final View line;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView mediaCountText;
    @NonNull
    public final TextView praiseText;
    @NonNull
    public final TextView subjectContentText;
    @NonNull
    public final SubjectPlayer videoPlayer;
    /**
     * -1 at construction, 1 after invalidateAll and 0 after executeBindings; hasPendingBindings
     * treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1;
    /**
     * Private, so the root is reached through the base class getRoot().
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public SubjectDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root at 0 plus the table's highest slot, 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (ConstraintLayout) bindings[1];
        this.backImage = (ImageView) bindings[2];
        this.banner = (MZBannerView) bindings[6];
        this.bottomBar = (ConstraintLayout) bindings[7];
        this.line = (View) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is matched by position, not by id, and its plain tag is cleared after mapping.
        this.rootLayout.setTag(null);
        this.moreImage = (ImageView) bindings[4];
        this.commentText = (TextView) bindings[9];
        this.mediaCountText = (TextView) bindings[3];
        this.praiseText = (TextView) bindings[11];
        this.subjectContentText = (TextView) bindings[8];
        this.videoPlayer = (SubjectPlayer) bindings[5];
        setRootTag(root);
        // Called after every field is assigned so a scheduled rebind never meets an unassigned
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so observed changes never ask for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
