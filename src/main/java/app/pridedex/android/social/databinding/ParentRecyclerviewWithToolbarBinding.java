/*
 * Binds parent_recyclerview_with_toolbar, a LinearLayout root that holds a DefaultToolbar and an
 * included parent_recyclerview layout. The include is exposed as a nested
 * ParentRecyclerviewBinding. The constructor maps the views and the include in one pass, then
 * registers the nested binding so its changes reach onFieldChange. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the nested binding, which keeps parent
 * and child in step. Two flag bits are used: 0x1 for a change in the nested binding and 0x2 for a
 * full invalidation.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import app.pridedex.android.social.BR;
import app.pridedex.android.social.R;

public class ParentRecyclerviewWithToolbarBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and topbar at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that, inside the view at slot 0, the include tagged parent_recyclerview fills
        // slot 1 with a binding for the parent_recyclerview layout. mapBindings therefore returns
        // a ParentRecyclerviewBinding at that slot rather than a view.
        sIncludes.setIncludes(0, new String[]{"parent_recyclerview"}, new int[]{1}, new int[]{app.pridedex.android.social.R.layout.parent_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
    }
    // views
    @android.support.annotation.Nullable
    public final app.pridedex.android.social.databinding.ParentRecyclerviewBinding layoutContent;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout parent;
    @android.support.annotation.NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar topbar;

    public ParentRecyclerviewWithToolbarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one local field id, id 0, which setContainedBinding below takes for
        // layoutContent.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutContent = (app.pridedex.android.social.databinding.ParentRecyclerviewBinding) bindings[1];
        // Registers the nested binding as local field 0, so a change in it arrives at
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutContent);
        this.parent = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping; the checked tag is not kept.
        this.parent.setTag(null);
        this.topbar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[2];
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x2 and also invalidates the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the nested binding is dropped;
                // the nested binding is invalidated on the next line, so its own pass still
                // happens.
                mDirtyFlags = 0x2L;
        }
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's flags count too, so the parent reports pending while either one has
        // work.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is ignored.
                return onChangeLayoutContent((app.pridedex.android.social.databinding.ParentRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(app.pridedex.android.social.databinding.ParentRecyclerviewBinding LayoutContent, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks this binding. Flag 0x1 is ORed in, so with 0x2
            // already set the flags become 0x3, and returning true tells the caller a rebind is
            // needed; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
            dirtyFlags = mDirtyFlags;
            // Both bits are cleared together; neither drives any expression here, so the only
            // other step of the pass is the nested one.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass inside this one, so a single executeBindings
        // clears both.
        executeBindingsOn(layoutContent);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContent
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ParentRecyclerviewWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ParentRecyclerviewWithToolbarBinding>inflate(inflater, R.layout.parent_recyclerview_with_toolbar, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The include is resolved inside the constructor that bind calls, so the nested binding
        // exists as soon as this returns.
        return bind(inflater.inflate(R.layout.parent_recyclerview_with_toolbar, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewWithToolbarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentRecyclerviewWithToolbarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws before any include mapping is attempted.
        if (!"layout/parent_recyclerview_with_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ParentRecyclerviewWithToolbarBinding(bindingComponent, view);
    }

}
