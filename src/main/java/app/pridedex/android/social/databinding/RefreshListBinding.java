/*
 * Wraps a layout made of one RefreshableRecyclerView, which is both the root and the only exposed
 * view. mapBindings builds a one-slot array with no id map or includes. The constructor casts slot
 * 0, clears its tag, ties the root to this binding and schedules a first pass, and that pass only
 * resets the dirty flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class RefreshListBinding extends ViewDataBinding {
    
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    
    /**
     * -1 sets every bit; invalidateAll in the constructor then overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public RefreshListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RefreshableRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll until executeBindings zeroes the
            // flag.
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
}
