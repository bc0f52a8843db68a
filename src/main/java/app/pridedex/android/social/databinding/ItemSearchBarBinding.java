/*
 * Binds a search row layout whose private LinearLayout root holds a single TextView exposed as
 * searchTv. The constructor maps both views by slot, clears the root's tag, stores the binding on
 * the root and marks it dirty. mDirtyFlags is the only state: invalidateAll() sets it,
 * hasPendingBindings() checks it and executeBindings() resets it, each under the instance lock. No
 * view content is set here.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding with no expressions for a search row with one text view.
 */
public class ItemSearchBarBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The field searchTv comes from id searchTv in slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchTv, 1);
    }
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView searchTv;
    /**
     * -1 means dirty from creation.
     */
    private long mDirtyFlags = -1;

    public ItemSearchBarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // No observable fields are registered, so onFieldChange() never has a case to handle.
        super(bindingComponent, root, 0);
        // Size 2: root at 0, text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root is private; its tag is cleared once it has been looked up.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Read from slot 1, the slot sViewsWithIds gives to R.id.searchTv.
        this.searchTv = (TextView) bindings[1];
        // Called last, once both fields are set.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // The lock keeps this write ordered against the read-and-clear in executeBindings().
        synchronized(this) {
                // One bit replaces the initial -1; any nonzero value is reported as pending.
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
            // After construction the flag is 0x1, so this returns true; after executeBindings() it
            // is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, as the layout has no variables.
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
            dirtyFlags = this.mDirtyFlags;
            // The clear happens under the same lock that hasPendingBindings() reads with.
            this.mDirtyFlags = 0;
        }
    }

}
