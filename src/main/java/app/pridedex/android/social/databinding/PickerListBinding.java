/*
 * Binds a layout with a ConstraintLayout root holding a DefaultToolbar, a cancel TextView and a
 * RecyclerView. The constructor casts the four slots filled by mapBindings (root at 0, then the
 * ids in put order) into fields. One dirty bit is set by invalidateAll and cleared by
 * executeBindings, and no data reaches the views here.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

public class PickerListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar topBar;
    @NonNull
    public final android.widget.TextView cancelButton;
    private long mDirtyFlags = -1L;

    public PickerListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root plus three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        // Slot 1 must hold a DefaultToolbar in the layout, or this cast throws.
        this.topBar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
        this.cancelButton = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs executeBindings.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reads the flag under the same lock that executeBindings uses to clear it.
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

    /**
     * Returns true for any variable id without storing anything, because the class has no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this returns false for every field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the pending state only; the views keep their current values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
