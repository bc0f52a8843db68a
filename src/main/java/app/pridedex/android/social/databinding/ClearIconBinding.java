/*
 * Exposes the clear icon of a small layout whose root is a LinearLayout. The constructor maps a
 * two-slot array, with the root in slot 0 and the view with id iv_clear in slot 1, then schedules
 * a first rebind. With no variables or observable fields, that pass only resets the dirty flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

public class ClearIconBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView ivClear;
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_clear, 1);
    }
    public ClearIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivClear = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag once the root has been captured in rootLayout.
        this.rootLayout.setTag(null);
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
            // True from construction until the first executeBindings pass zeroes the flag, and
            // true again after each invalidateAll.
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
        // No observable fields are registered, since the constructor passes 0 to super, so no
        // change is ever reported.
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
