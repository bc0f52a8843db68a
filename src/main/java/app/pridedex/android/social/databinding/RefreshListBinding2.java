/*
 * Binds a layout with a ConstraintLayout root holding a ConstraintLayout top bar, a back image and
 * a RefreshableRecyclerView. mapBindings fills four slots, root first, and the constructor casts
 * them into fields. One dirty bit is set by invalidateAll and cleared by executeBindings, and no
 * values are pushed into the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

public class RefreshListBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final app.pridedex.android.social.widget.RefreshableRecyclerView recyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout topBar;
    private long mDirtyFlags = -1L;

    public RefreshListBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root plus three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 2 must be an ImageView in the layout, or the constructor throws ClassCastException.
        this.backButton = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Slot 3 must hold a RefreshableRecyclerView for this cast to work.
        this.recyclerView = (app.pridedex.android.social.widget.RefreshableRecyclerView) bindings[3];
        this.topBar = (android.support.constraint.ConstraintLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * The flag is nonzero from invalidateAll until executeBindings resets it.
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
     * Returns true for every id and stores nothing, because there are no variables to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, no change notification leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags under the lock; the views are left as they are.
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
