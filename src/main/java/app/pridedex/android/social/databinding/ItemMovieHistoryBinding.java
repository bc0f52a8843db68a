/*
 * Holds typed references to the root and three child views of a history item, so callers reach
 * them without repeated lookups. The static map gives each view id a slot. The constructor has
 * mapBindings fill an array by those slots, casts each entry into its field, and then marks the
 * binding dirty. The only mutable state is the dirty flag, which invalidateAll, hasPendingBindings
 * and executeBindings share under the object lock. The layout has no binding expressions, so a
 * rebind only clears that flag.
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
 * Binds a history item. The cover, name and scale text are in slots 1 to 3, and the root is in
 * slot 0.
 */
public class ItemMovieHistoryBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending and any other value means a rebind is due; the constructor
     * sets -1, and invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags;
    @NonNull
    public final SimpleDraweeView movieCoverDv;
    @NonNull
    public final TextView movieNameCnTv;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvHistoryScale;

    static {
        // Each value is the bindings array slot that the constructor casts. Renumbering a slot
        // here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieCoverDv, 1);
        sViewsWithIds.put(R.id.movieNameCnTv, 2);
        sViewsWithIds.put(R.id.tv_history_scale, 3);
    }

    public ItemMovieHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 4 is slot 3 plus one. The static fields are named through the class here, but
        // they are the same fields.
        Object[] bindings = mapBindings(bindingComponent, root, 4, ItemMovieHistoryBinding.sIncludes, ItemMovieHistoryBinding.sViewsWithIds);
        this.root = (ConstraintLayout) bindings[0];
        // The root tag is cleared after the root has been taken from slot 0.
        this.root.setTag(null);
        this.movieCoverDv = (SimpleDraweeView) bindings[1];
        this.movieNameCnTv = (TextView) bindings[2];
        this.tvHistoryScale = (TextView) bindings[3];
        // Links the root view to this binding only after every view field has been filled.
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
        // Schedules a later rebind that ends in executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
