/*
 * Wraps a layout whose root is a ScrollView holding a text view and a RecyclerView, and exposes
 * the root itself as scrollRoot. The constructor casts the three slots that mapBindings returns
 * into the public fields. Dirty flags are guarded by this object's lock: invalidateAll sets them
 * and executeBindings clears them, with no view updates in between.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ScrollRecyclerBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Filled from slot 0, the root of the bound tree.
     */
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final TextView allText;
    @NonNull
    public final RecyclerView recyclerView;
    private long dirtyFlags = -1;

    public ScrollRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, tv_all at 1, recyclerView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[2];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.allText = (TextView) bindings[1];
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so that a flag written by invalidateAll on another thread is seen
        // here.
        synchronized (this) {
            return dirtyFlags != 0;
        }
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

    @Override
    protected void executeBindings() {
        // Only resets the pending state; no view is written, so the fields keep whatever callers
        // set on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
