/*
 * Wraps parent_recyclerview, whose only view is its root, a RefreshableRecyclerView, and exposes
 * that view as recyclerView. The static factories either inflate the layout or accept an existing
 * view; bind checks the tag and the constructor then maps the root. There are no variables or
 * observable fields, so invalidateAll, hasPendingBindings and executeBindings just set, test and
 * clear one flag. ParentRecyclerviewWithToolbarBinding holds one of these for its included layout
 * and drives it through those three methods.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import app.pridedex.android.social.R;

public class ParentRecyclerviewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root needs a reference, and the root always takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final app.pridedex.android.social.widget.RefreshableRecyclerView recyclerView;

    public ParentRecyclerviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the whole layout is the recycler view at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (app.pridedex.android.social.widget.RefreshableRecyclerView) bindings[0];
        // Clears the tag bind checked; from this point the view no longer passes bind's check.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting flags are all ones; this sets them to 0x1 and requests a rebind. An enclosing
        // binding also triggers this through its own invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // An enclosing binding asks this too, so a pending pass here keeps the parent pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, because no observable field is registered, as the 0 passed to super shows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ParentRecyclerviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ParentRecyclerviewBinding>inflate(inflater, R.layout.parent_recyclerview, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind, so the returned view is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.parent_recyclerview, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards the constructor's cast of the root; a mismatched tag throws with the tag value in
        // the message.
        if (!"layout/parent_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ParentRecyclerviewBinding(bindingComponent, view);
    }

}
