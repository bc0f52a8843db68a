/*
 * Wraps an inflated layout whose ConstraintLayout root holds one TextView, and exposes both as
 * public fields. The constructor finds each view by the slot given in sViewsWithIds, clears the
 * root's tag, stores the binding on the root and marks it dirty. mDirtyFlags is the only mutable
 * state: invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it,
 * each under the instance lock. No variables or observable fields take part, so a rebind changes
 * no view.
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

/**
 * Binding with no expressions for a search input with a single text view.
 */
public class ItemPayInputBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A single child id in slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the array index the constructor reads tvInput from.
        sViewsWithIds.put(R.id.tv_input, 1);
    }
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final ConstraintLayout root;
    /**
     * -1 marks the binding dirty from creation, before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemPayInputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 means no observable fields are tracked, which is why onFieldChange() has nothing
        // to handle.
        super(bindingComponent, root, 0);
        // Size 2: root at 0 and the text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.tvInput = (TextView) bindings[1];
        // The root is public here, unlike some sibling bindings, so callers can reach it directly.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tags the root only after both fields are assigned.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // The lock keeps this write ordered against the read-and-clear in executeBindings().
        synchronized(this) {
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
            // Any nonzero value counts: 0x1 after invalidateAll() gives true, and 0 after
            // executeBindings() gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no field ids were registered in the constructor.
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
            // Once the flag is zeroed, hasPendingBindings() reports false until the next
            // invalidateAll().
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
