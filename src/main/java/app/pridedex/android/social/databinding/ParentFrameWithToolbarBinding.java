/*
 * Gives typed access to the three views of parent_frame_with_toolbar: the linear root, a
 * DefaultToolbar and a FrameLayout named content. The inflate methods load the layout and pass it
 * to bind, which checks the root tag and constructs the binding. The constructor looks each view
 * up once through mapBindings. No variables are bound, so the dirty flags only record whether a
 * pass has run since the last invalidateAll.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import app.pridedex.android.social.R;

public class ParentFrameWithToolbarBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbar takes slot 1 and content takes slot 2; slot 0 is the root, which is why mapBindings
     * is asked for 3 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout content;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar toolbar;

    public ParentFrameWithToolbarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // A single traversal of root fills the slot array; content is then read from slot 2 and
        // toolbar from slot 1, matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so handing this same view to bind later fails
        // its tag check.
        this.mboundView0.setTag(null);
        this.toolbar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and schedules a rebind; the binding stays pending
        // until that pass clears them.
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
            // A nonzero value means a pass is owed; it becomes zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * super was given zero observable fields, so no field change is ever tracked and this reports
     * no change.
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
        // Reads and zeroes the flags under the lock; nothing else needs binding, so the pass ends
        // there.
        synchronized(this) {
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
    public static ParentFrameWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentFrameWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into root, which may be null, and returns the binding DataBindingUtil builds
        // for the layout's root view.
        return android.databinding.DataBindingUtil.<ParentFrameWithToolbarBinding>inflate(inflater, R.layout.parent_frame_with_toolbar, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ParentFrameWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentFrameWithToolbarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent with attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return bind(inflater.inflate(R.layout.parent_frame_with_toolbar, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ParentFrameWithToolbarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ParentFrameWithToolbarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, raises a RuntimeException that
        // names the tag it found.
        if (!"layout/parent_frame_with_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ParentFrameWithToolbarBinding(bindingComponent, view);
    }

}
