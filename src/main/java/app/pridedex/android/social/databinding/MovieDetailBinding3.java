/*
 * Holds direct references to the views of a movie detail layout, namely a cover image, a rating
 * bar and four text views under a ConstraintLayout root. The constructor walks the view tree once
 * through mapBindings, keeps each view in a public field and marks the binding dirty. The dirty
 * flags are guarded by the object's lock. invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reports whether they are nonzero. No variables or observed fields are bound,
 * so executeBindings changes no view.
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
import com.hedgehog.ratingbar.RatingBar;

public class MovieDetailBinding3 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its index in the array returned by mapBindings; index 0 belongs to the
     * root, so six ids need a seven-element array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView movieCoverDv;
    @NonNull
    public final TextView movieNameCnTv;
    @NonNull
    public final TextView movieRatingTv;
    /**
     * Any nonzero value marks a rebind as pending; accessed only inside synchronized blocks on
     * this object.
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLeaderRole;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieRatingTv, 1);
        sViewsWithIds.put(R.id.movieNameCnTv, 2);
        sViewsWithIds.put(R.id.tv_leader_role, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.movieCoverDv, 6);
    }

    public MovieDetailBinding3(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields, in line with the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end replaces it with 1, which is still
        // nonzero.
        this.mDirtyFlags = -1L;
        // Fills index 0 with the root and indices 1 to 6 with the views listed in sViewsWithIds;
        // for example R.id.ratingbar maps to 5, so bindings[5] is the RatingBar.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.movieCoverDv = (SimpleDraweeView) bindings[6];
        this.movieNameCnTv = (TextView) bindings[2];
        this.movieRatingTv = (TextView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can later be fetched from the root view.
        this.root.setTag(null);
        this.ratingBar = (RatingBar) bindings[5];
        this.tvDescription = (TextView) bindings[4];
        this.tvLeaderRole = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind, so hasPendingBindings is true right
        // after construction.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without keeping either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags inside one lock keeps a concurrent invalidateAll
            // from being lost: its write either precedes the copy or survives as a new nonzero
            // value.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
