/*
 * Maps a ConstraintLayout root and two included child bindings into fields. It keeps one dirty
 * flag for itself and passes invalidation, pending checks and binding passes on to both children.
 * The static include table fixes the array slot each child lands in. The constructor reads those
 * slots, registers each child as contained, then calls invalidateAll so the first pass covers all
 * three bindings. The own flag is read and written under this object's lock, and the calls to the
 * children are made after that lock is released.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.R;

/**
 * Binding whose root holds two included layouts and no id-tagged views of its own.
 */
public class FragmentMovieHistoryBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, and 1 and 2 hold the two includes in the order their names
        // are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes attach under slot 0, the root. Each name pairs by position with a slot and
        // a layout resource.
        sIncludes.setIncludes(0, new String[]{"parent_recyclerview", "include_empty"}, new int[]{1, 2}, new int[]{R.layout.parent_recyclerview, R.layout.include_empty});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    public final IncludeEmptyBinding parentRecyclerview;
    @Nullable
    public final ParentRecyclerviewBinding includeEmpty;
    /**
     * Starts as all ones (-1), so every bit reads dirty until the constructor's invalidateAll
     * narrows it to bit 2 alone.
     */
    private long dirtyFlags = -1;

    public FragmentMovieHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 reserves change bits 0 and 1 for the two contained bindings.
        super(bindingComponent, root, 2);
        // The size of 3 covers the root plus both includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 0 holds the root view passed in, so the layout's root element must be a
        // ConstraintLayout for this cast to succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentRecyclerview = (IncludeEmptyBinding) bindings[2];
        // Registers the child so the framework tracks it and routes its lifecycle and rebinds
        // through this parent.
        setContainedBinding(this.parentRecyclerview);
        this.includeEmpty = (ParentRecyclerviewBinding) bindings[1];
        setContainedBinding(this.includeEmpty);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies above the two bits reserved by the count of 2 and marks this binding
            // itself as dirty.
            dirtyFlags = 0x4;
        }
        // Children are marked too, so a full rebind also refreshes both included layouts.
        includeEmpty.invalidateAll();
        parentRecyclerview.invalidateAll();
        // Only schedules the pass. executeBindings runs later, and until then hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the own flag is read under the lock. The children are checked afterwards
            // because each holds its own lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks includeEmpty first, then parentRecyclerview, and stops at the first one that is
        // pending.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (parentRecyclerview.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and both children have clear flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because this layout has no
        // variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change reported here returns false and starts no
        // rebind from this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot holds the flags as they were at the start of the pass. No view of this
        // layout is set from it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clears the own flags before running the children, so marks made during their passes
            // are kept.
            this.dirtyFlags = 0;
        }
        // Runs both included bindings now, in the same pass as the parent.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(parentRecyclerview);
    }

}
