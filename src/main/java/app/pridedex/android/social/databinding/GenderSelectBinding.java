/*
 * Binds a layout with a ConstraintLayout root and five id-bearing children: a close image, a
 * LinearLayout header, two TextViews read from the iv_women and iv_man ids, and a submit TextView.
 * The constructor casts the slots filled by mapBindings into fields. invalidateAll sets a single
 * dirty bit and executeBindings clears it, and nothing is written into the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

public class GenderSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.view_head, 2);
        sViewsWithIds.put(R.id.iv_women, 3);
        // R.id.iv_man goes to slot 4, and the constructor reads slot 4 into manIcon, while slot 3
        // (iv_women) goes to womanIcon.
        sViewsWithIds.put(R.id.iv_man, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView manIcon;
    @NonNull
    public final android.widget.TextView womanIcon;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.LinearLayout headLayout;
    private long mDirtyFlags = -1L;

    public GenderSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 6 is the root plus five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageView) bindings[1];
        // Both views are cast to TextView even though their ids start with iv_, so the layout must
        // declare them as TextView or a subclass. Otherwise the constructor throws
        // ClassCastException.
        this.manIcon = (android.widget.TextView) bindings[4];
        this.womanIcon = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[5];
        this.headLayout = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        // Schedules the first rebind with the dirty bit set.
        invalidateAll();
    }
    /**
     * Changes the flag and calls requestRebind as two separate steps; only the flag change is made
     * under the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without keeping the value, because no variables exist to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so no notification triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty bit under the lock and leaves the views as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
