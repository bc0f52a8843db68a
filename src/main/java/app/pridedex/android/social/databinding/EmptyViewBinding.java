/*
 * Gives callers the icon, text and root of an empty-state layout. mapBindings fills a three-slot
 * array: slot 0 is the root LinearLayout, and the ids iv_empty and tv_empty go to slots 1 and 2.
 * Unlike several sibling bindings, the root is kept public as rootLayout. The constructor ends by
 * marking the binding dirty and requesting a rebind, and that pass only clears the flag.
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
import android.widget.TextView;

import app.pridedex.android.social.R;

public class EmptyViewBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView ivEmpty;
    
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final TextView tvEmpty;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }
    public EmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array; slots 0 to 2 are all filled by mapBindings and read by the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivEmpty = (ImageView) bindings[1];
        this.tvEmpty = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Read under the same lock that executeBindings holds while zeroing the flag, so this
            // never observes a reset midway.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag here is what ends the pending state begun by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    
}
