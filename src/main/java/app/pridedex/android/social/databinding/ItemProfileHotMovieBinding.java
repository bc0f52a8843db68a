/*
 * Holds typed references to the views of a movie card: one Fresco image view and six text views
 * under a private ConstraintLayout root. The constructor finds each view by its id slot through
 * mapBindings, casts it to its field type, clears the root's tag, stores the binding on the root
 * and marks it dirty. Callers fill the views directly through the public fields, since
 * executeBindings() writes nothing. invalidateAll(), hasPendingBindings() and executeBindings()
 * share mDirtyFlags under the instance lock.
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
 * Binding with no expressions for a hot movie card holding one image and six text views.
 */
public class ItemProfileHotMovieBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven child ids in slots 1 to 7; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the puts, not the order of the fields. The constructor
        // reads each field from its own slot, so tvReallyPrice comes from 3.
        sViewsWithIds.put(R.id.iv_hot_movie, 1);
        sViewsWithIds.put(R.id.tv_discount, 2);
        sViewsWithIds.put(R.id.tv_really_price, 3);
        sViewsWithIds.put(R.id.tv_discount_price, 4);
        sViewsWithIds.put(R.id.tv_movie_rating, 5);
        sViewsWithIds.put(R.id.tv_movie_name, 6);
        sViewsWithIds.put(R.id.tv_leading_role, 7);
    }
    @NonNull
    public final SimpleDraweeView ivHotMovie;
    /**
     * Private, so outside code reaches the root only through getRoot() of the base class.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvLeadingRole;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvMovieRating;
    @NonNull
    public final TextView tvReallyPrice;
    /**
     * All bits set at start, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1;

    public ItemProfileHotMovieBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Zero observable fields are registered, so onFieldChange() never receives an id.
        super(bindingComponent, root, 0);
        // 8 equals the highest slot plus one; it has to grow with the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast has to match the layout view with that id, or construction fails with a
        // ClassCastException.
        this.ivHotMovie = (SimpleDraweeView) bindings[1];
        // Slot 0 is the root; its tag is cleared here.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvDiscount = (TextView) bindings[2];
        // tvDiscountPrice is in slot 4 and tvReallyPrice in slot 3, the reverse of their field
        // order.
        this.tvDiscountPrice = (TextView) bindings[4];
        this.tvLeadingRole = (TextView) bindings[7];
        this.tvMovieName = (TextView) bindings[6];
        this.tvMovieRating = (TextView) bindings[5];
        this.tvReallyPrice = (TextView) bindings[3];
        // Called once all fields are set so the root is tagged only for a finished binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // Shares its lock with executeBindings(), so a set and a clear cannot interleave.
        synchronized(this) {
                // This overwrites the initial -1 with a single bit; any nonzero value reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called since the bindings were last
     * executed.
     *
     * @return true if pending updates exist.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Executes bindings; this layout has no expressions, so only the dirty flags are cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After the clear, hasPendingBindings() returns false until invalidateAll() runs
            // again; no view is written in between.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
