/*
 * Gives direct, typed references to the eleven id views of an item: a cover image, rating, name,
 * type and play count texts, and a discount container with its price texts. The static id map
 * assigns each view a slot. mapBindings walks the root's view tree to fill a twelve-entry array by
 * those slots, and the constructor casts each entry into a final field. A single dirty flag,
 * guarded by the object lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. With no binding expressions, running a rebind does nothing else, so callers set
 * text and images on these fields themselves.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a movie purchase item. It holds the cover, rating, name, type, play count, and a discount
 * block with its price texts, eleven id views in all.
 */
public class ItemMovieHomeBinding extends ViewDataBinding {
    /**
     * Null since the layout has no included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout discountLL;
    @NonNull
    public final TextView discountPriceTv;
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final TextView limitFreeTv;
    /**
     * Shared by the three lock-holding methods below; 0 is the only value that means no pending
     * work.
     */
    private long mDirtyFlags;
    @NonNull
    public final SimpleDraweeView movieCoverDv;
    @NonNull
    public final TextView movieNameCnTv;
    @NonNull
    public final TextView movieRatingTv;
    @NonNull
    public final TextView movieTypeTv;
    @NonNull
    public final TextView origPriceTv;
    @NonNull
    public final TextView origPriceWith;
    @NonNull
    public final TextView playNumTv;
    @NonNull
    private final ConstraintLayout root;

    static {
        // Each value is a bindings array slot. The discount container is slot 6 and its texts are
        // slots 7 to 9. The original price is slot 10 and the free text is slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieCoverDv, 1);
        sViewsWithIds.put(R.id.movieRatingTv, 2);
        sViewsWithIds.put(R.id.movieNameCnTv, 3);
        sViewsWithIds.put(R.id.movieTypeTv, 4);
        sViewsWithIds.put(R.id.playNumTv, 5);
        sViewsWithIds.put(R.id.discountLL, 6);
        sViewsWithIds.put(R.id.discountTv, 7);
        sViewsWithIds.put(R.id.origPriceWith, 8);
        sViewsWithIds.put(R.id.discountPriceTv, 9);
        sViewsWithIds.put(R.id.origPriceTv, 10);
        sViewsWithIds.put(R.id.limitFreeTv, 11);
    }

    public ItemMovieHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observed local fields means no observable data is tracked, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 12 is the highest slot, 11, plus one. Adding a price view means adding a map
        // entry and raising this size.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.discountLL = (LinearLayout) bindings[6];
        // Each cast must match the view type at that slot. For example, slot 6 must be a
        // LinearLayout while slots 7 to 11 are TextViews.
        this.discountPriceTv = (TextView) bindings[9];
        this.discountTv = (TextView) bindings[7];
        this.limitFreeTv = (TextView) bindings[11];
        this.root = (ConstraintLayout) bindings[0];
        // The root tag is cleared after the root has been taken from slot 0.
        this.root.setTag(null);
        this.movieCoverDv = (SimpleDraweeView) bindings[1];
        this.movieNameCnTv = (TextView) bindings[3];
        this.movieRatingTv = (TextView) bindings[2];
        this.movieTypeTv = (TextView) bindings[4];
        this.origPriceTv = (TextView) bindings[10];
        this.origPriceWith = (TextView) bindings[8];
        this.playNumTv = (TextView) bindings[5];
        // Done after all eleven view fields are cast, so the root is linked only to a fully built
        // binding.
        setRootTag(root);
        // The binding starts pending. The flag changes from -1 to 1.
        invalidateAll();
    }

    // True while the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        // Starts true and drops to false only when the flag reads exactly 0, so both -1 and 1
        // count as pending.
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
        // Asks for a later rebind, which runs executeBindings and resets the flag to 0; until then
        // hasPendingBindings stays true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no local fields are observed, so any change reports false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the reset happen under one lock, so an invalidateAll on another thread
            // either lands before the reset or sets the flag again after it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
