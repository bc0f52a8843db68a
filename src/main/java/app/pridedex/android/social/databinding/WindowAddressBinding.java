/*
 * Binds the window_address layout: a root ConstraintLayout holding cancel and submit TextViews and
 * two WheelView pickers named for province and city. The static inflate and bind methods check the
 * root's tag and then construct the binding, which copies the four id-tagged views out of a
 * five-slot array from mapBindings. The layout declares no variables, so invalidateAll and
 * executeBindings only set and clear a dirty flag. Nothing here sets listeners or wheel data; the
 * caller reaches the views through the public fields.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

public class WindowAddressBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow this table, so wvProvince takes slot 3 and wvCity slot 4. The
        // constructor assigns wvCity first, but only the slot index matters, not the assignment
        // order.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_submit, 2);
        sViewsWithIds.put(R.id.wv_province, 3);
        sViewsWithIds.put(R.id.wv_city, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final com.contrarywind.view.WheelView wvCity;
    @NonNull
    public final com.contrarywind.view.WheelView wvProvince;
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WindowAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the layout tag from the root, which makes a second bind() on it fail the tag
        // check.
        this.mboundView0.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvSubmit = (android.widget.TextView) bindings[2];
        this.wvCity = (com.contrarywind.view.WheelView) bindings[4];
        this.wvProvince = (com.contrarywind.view.WheelView) bindings[3];
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only clears the pending flags under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Nothing is observed, so no change triggers a rebind.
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

    @NonNull
    public static WindowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WindowAddressBinding>inflate(inflater, R.layout.window_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WindowAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root gets no parent-based layout params, then checks it
     * through bind().
     */
    @NonNull
    public static WindowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_address, null, false), bindingComponent);
    }
    @NonNull
    public static WindowAddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WindowAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root of window_address whose tag no earlier binding has cleared; any
        // other view throws a RuntimeException that shows the tag found.
        if (!"layout/window_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowAddressBinding(bindingComponent, view);
    }
}
