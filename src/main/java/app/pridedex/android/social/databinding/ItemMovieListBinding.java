/*
 * Caches the image view and six text views of a row so callers can fill them directly. The static
 * id map fixes each view's slot. The constructor has mapBindings walk the root's tree into an
 * eight-entry array, casts each entry into its field, tags the root and marks everything dirty.
 * The dirty flag is the only shared state; invalidateAll, hasPendingBindings and executeBindings
 * each touch it only while holding the object lock. No observable fields take part, so a rebind
 * only resets the flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a movie list row. It has an image and six text views, in slots 1 to 7.
 */
public class ItemMovieListBinding extends ViewDataBinding {
    /**
     * This layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView ivMovie;
    /**
     * Read and written only inside synchronized blocks, apart from the constructor's first write;
     * 0 is the one value that means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvCreatTime;
    @NonNull
    public final TextView tvLeadingRole;
    @NonNull
    public final TextView tvMovieRating;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvType;

    static {
        // Each value is the slot read in the constructor. The name is slot 2 and the rating is
        // slot 7, the last one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_movie, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_creat_time, 3);
        sViewsWithIds.put(R.id.tv_leading_role, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_play, 6);
        sViewsWithIds.put(R.id.tv_movie_rating, 7);
    }

    public ItemMovieListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observed local fields to track.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 8 is slot 7 plus one. Slot 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivMovie = (SimpleDraweeView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        // The root tag is cleared after the root has been taken from slot 0.
        this.root.setTag(null);
        this.tvCreatTime = (TextView) bindings[3];
        this.tvLeadingRole = (TextView) bindings[4];
        // The rating text is read from slot 7, so that slot must be a TextView.
        this.tvMovieRating = (TextView) bindings[7];
        this.tvName = (TextView) bindings[2];
        this.tvPlay = (TextView) bindings[6];
        this.tvType = (TextView) bindings[5];
        // Links the root to this binding only after every view field is filled.
        setRootTag(root);
        // The binding starts pending. The flag changes from -1 to 1.
        invalidateAll();
    }

    // True while the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * The flag write is locked. requestRebind() runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requests a later rebind; executeBindings then sets the flag back to 0, after which
        // hasPendingBindings returns false.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed, so every field change is reported as unhandled with
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flag is zeroed under the lock, an invalidateAll that arrives afterwards
            // sets it again and leaves the binding pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
