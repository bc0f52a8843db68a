/*
 * Wraps a layout made of a LinearLayout root, one TextView and a plain View used as an underline,
 * all exposed as public fields. Construction maps the three views by id slot, clears the root's
 * tag, stores the binding on the root and flags it dirty. The dirty flag is the only state:
 * invalidateAll() writes it, hasPendingBindings() tests it and executeBindings() resets it, all
 * under the same lock. Nothing in this class writes to the views.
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
 * Binding with no expressions for a text input with an underline view.
 */
public class ItemPwdInputBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two child ids in slots 1 and 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_input also maps to slot 1 in ItemPayInputBinding, but each class reads only its
        // own static table, so the two do not clash.
        sViewsWithIds.put(R.id.tv_input, 1);
        sViewsWithIds.put(R.id.underline, 2);
    }
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final View underline;
    /**
     * -1 means dirty from creation.
     */
    private long mDirtyFlags = -1;

    public ItemPwdInputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 registers no observable fields, so onFieldChange() has no cases.
        super(bindingComponent, root, 0);
        // Size 3 covers the root and two children; it must exceed the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvInput = (TextView) bindings[1];
        // Kept as a plain View, so any view type at that id passes the cast.
        this.underline = (View) bindings[2];
        // Tags the root after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // The lock orders this write against the clear in executeBindings().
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
            // Right after construction the flag is 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id is reported as accepted.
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
            // The copy is read inside the lock, so the value taken and the clear come from the
            // same moment.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
