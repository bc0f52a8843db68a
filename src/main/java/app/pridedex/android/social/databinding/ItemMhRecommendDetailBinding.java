/*
 * Binds a movie item with a cover image, rating, Chinese name and actors text to typed fields
 * through Android data binding, rooted at a ConstraintLayout. The constructor fills a five-slot
 * array from the id table, casts each slot, attaches itself to the root and calls invalidateAll.
 * The mDirtyFlags long, guarded by this object's lock, carries the pending state between
 * invalidateAll, hasPendingBindings and executeBindings. With no variables, a rebind only returns
 * it to 0.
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
 * Binds a movie-actors item. It has a cover, rating, Chinese name and actors text in slots 1 to 4.
 */
public class ItemMhRecommendDetailBinding extends ViewDataBinding {
    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending. Only zero versus nonzero is tested.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView movieActors;
    @NonNull
    public final SimpleDraweeView movieCoverDv;
    @NonNull
    public final TextView movieNameCnTv;
    @NonNull
    public final TextView movieRatingTv;
    @NonNull
    private final ConstraintLayout root;

    static {
        // Each value is the slot read in the constructor. The cover is slot 1 and the actors text
        // is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieCoverDv, 1);
        sViewsWithIds.put(R.id.movieRatingTv, 2);
        sViewsWithIds.put(R.id.movieNameCnTv, 3);
        sViewsWithIds.put(R.id.movieActors, 4);
    }

    public ItemMhRecommendDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 5 is slot 4 plus one. Slot 0 is the root, which has no id entry.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (ConstraintLayout) bindings[0];
        // The root tag is cleared after the root has been taken from slot 0.
        this.root.setTag(null);
        this.movieActors = (TextView) bindings[4];
        // A Fresco SimpleDraweeView. The view at slot 1 must be one, or this cast throws
        // ClassCastException.
        this.movieCoverDv = (SimpleDraweeView) bindings[1];
        this.movieNameCnTv = (TextView) bindings[3];
        this.movieRatingTv = (TextView) bindings[2];
        setRootTag(root);
        // The binding starts pending. The flag -1 is replaced by 1.
        invalidateAll();
    }

    // True while the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        // Starts true so that -1 and 1 both report pending. Only 0 turns it off.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Only the flag write holds the lock. requestRebind() runs after it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Outside the lock so the lock is not held while the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
