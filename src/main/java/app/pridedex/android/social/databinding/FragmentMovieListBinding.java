/*
 * Exposes a layout whose root is a RefreshableRecyclerView as a single public field. The
 * constructor maps that root, clears its tag, links the binding to it and requests a first pass.
 * The dirty flag, guarded by this object's lock, is the only changing state, and executeBindings
 * just clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.widget.RefreshableRecyclerView;

/**
 * Binding whose whole layout is one refreshable recycler view.
 */
public class FragmentMovieListBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id map is needed because the only view is the root in slot 0.
        sViewsWithIds = null;
    }

    /**
     * Comes from slot 0, so the layout's root element must be the app's RefreshableRecyclerView
     * for the cast to work.
     */
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public FragmentMovieListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so the superclass reserves no change bits.
        super(bindingComponent, root, 0);
        // A size of 1 holds just the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RefreshableRecyclerView) bindings[0];
        // The recycler is the root itself, so its layout tag is cleared after mapping.
        this.recyclerView.setTag(null);
        // Links the binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty bit so the first frame runs a pass.
        this.invalidateAll();
    }

    /**
     * Sets bit 0 and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without keeping the value, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no field ids to match, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is never applied to a view. Only clearing the flag matters here.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags atomically, so a dirty mark made during the pass is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
