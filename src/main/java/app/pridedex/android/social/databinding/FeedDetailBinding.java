/*
 * Holds direct references to the views of a feed-detail layout, looked up once in the constructor
 * so callers can set text, images and lists without searching the view tree again. A static table
 * gives each view id a slot in the bindings array. The constructor walks the inflated root once
 * through mapBindings, casts each slot to its field, and then marks the binding dirty. The dirty
 * flag is the only mutable state: invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings clears it under the same lock that hasPendingBindings reads. No variables or
 * observable fields are bound, so a rebind changes no view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class FeedDetailBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is reserved for
     * the root, so the ids take slots 1 through 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index cast in the constructor. If a view's type in the
        // layout no longer matches its field's cast, construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.tv_attention, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_person_type, 6);
        sViewsWithIds.put(R.id.tv_person_star, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.view_subject_parent, 9);
        sViewsWithIds.put(R.id.view_subject, 10);
        sViewsWithIds.put(R.id.tv_relay_content, 11);
        sViewsWithIds.put(R.id.photos, 12);
        sViewsWithIds.put(R.id.view_vedio, 13);
        sViewsWithIds.put(R.id.iv_video, 14);
        sViewsWithIds.put(R.id.card_location, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_press_count, 18);
        sViewsWithIds.put(R.id.tv_comment_count, 19);
        sViewsWithIds.put(R.id.tv_share_count, 20);
        sViewsWithIds.put(R.id.iv_chat, 21);
    }

    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout cardLocation;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final SimpleDraweeView ivVideo;
    @NonNull
    public final RecyclerView photos;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPersonStar;
    @NonNull
    public final TextView tvPersonType;
    @NonNull
    public final TextView tvPressCount;
    @NonNull
    public final TextView tvRelayContent;
    @NonNull
    public final TextView tvShareCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final ConstraintLayout viewSubject;
    @NonNull
    public final LinearLayout viewSubjectParent;
    @NonNull
    public final FrameLayout viewVedio;
    /**
     * The root view sits at slot 0. It is private, so callers reach it through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    /**
     * The root passed in must be the inflated root of the matching layout. A registered id that is
     * absent from the tree leaves its slot empty.
     */
    public FeedDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the superclass that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        // The array size of 22 is the root plus the 21 ids registered above. If an id is added to
        // the table without raising this count, its slot index falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.cardLocation = (ConstraintLayout) bindings[15];
        this.ivChat = (ImageView) bindings[21];
        this.ivHead = (SimpleDraweeView) bindings[2];
        this.ivMore = (ImageView) bindings[3];
        this.ivVideo = (SimpleDraweeView) bindings[14];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root once mapping has located it, which frees that tag.
        this.rootLayout.setTag(null);
        this.photos = (RecyclerView) bindings[12];
        this.tvAttention = (TextView) bindings[4];
        this.tvCommentCount = (TextView) bindings[19];
        this.tvContent = (TextView) bindings[8];
        this.tvLocation = (TextView) bindings[16];
        this.tvPersonStar = (TextView) bindings[7];
        this.tvPersonType = (TextView) bindings[6];
        this.tvPressCount = (TextView) bindings[18];
        this.tvRelayContent = (TextView) bindings[11];
        this.tvShareCount = (TextView) bindings[20];
        this.tvTime = (TextView) bindings[17];
        this.tvUsername = (TextView) bindings[5];
        this.viewSubject = (ConstraintLayout) bindings[10];
        this.viewSubjectParent = (LinearLayout) bindings[9];
        this.viewVedio = (FrameLayout) bindings[13];
        // Associates this binding with the root view so it can later be recovered from that view.
        setRootTag(root);
        // The initial -1 is replaced here by the single 0x1 flag, which leaves a rebind pending
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a flag set
        // here cannot be lost between their read and reset.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the runtime to run executeBindings later, so several calls made before then result
        // in one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. After construction this stays true until the
            // first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so the id and value are ignored and the call still
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change is handled; every notification returns false
        // and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a concurrent invalidateAll either lands
        // before the reset and is consumed, or lands after it and stays pending. No view
        // expressions follow, so the views keep whatever values callers set directly.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
