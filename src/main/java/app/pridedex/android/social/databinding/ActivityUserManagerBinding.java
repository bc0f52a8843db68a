/*
 * Exposes the views of a list screen under a CoordinatorLayout root: two text actions, a header
 * frame, a LinearLayout and a RecyclerView. The constructor has mapBindings walk the root and file
 * each view in the slot its id maps to, then casts each slot into a typed field. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock. Each
 * rebind pass just clears it, since nothing in the layout is bound to data.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for a CoordinatorLayout root holding five id-tagged views, including a RecyclerView; no
 * variables are bound.
 */
public class ActivityUserManagerBinding extends ViewDataBinding {
    /**
     * Null: the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5; the array of 6 reserves slot 0 for the root.
        sViewsWithIds.put(R.id.tv_cecal, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.head_wall, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final FrameLayout headWall;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final CoordinatorLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public ActivityUserManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Six slots means root plus five tagged views; the field order below need not match the
        // slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // head_wall is at slot 4, so bindings[4] must be a FrameLayout or the cast throws.
        this.headWall = (FrameLayout) bindings[4];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Cleared so setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        this.parentLayout = (LinearLayout) bindings[3];
        // No adapter or layout manager is set on the RecyclerView here; the binding only holds the
        // reference.
        this.recyclerView = (RecyclerView) bindings[5];
        this.cancelText = (TextView) bindings[1];
        this.finishText = (TextView) bindings[2];
        // The binding is stored on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit, as nothing else is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True until the first executeBindings, as the flags start at -1, and again after each
     * invalidateAll.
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
     * Returns true for any id and stores nothing, as the layout has no variables.
     */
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

    /**
     * The pass clears the flags and writes to no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock so no pending rebind is missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
