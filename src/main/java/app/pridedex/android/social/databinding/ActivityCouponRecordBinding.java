/*
 * Binds a toolbar and a list inside a LinearLayout root, with no data flowing through the binding.
 * Two ids map to slots 1 and 2, and the constructor casts them into public fields. After that,
 * invalidateAll, hasPendingBindings and executeBindings set, test and clear one dirty flag under
 * the object lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binding for a layout with a toolbar over a list; no bound variables.
 */
public class ActivityCouponRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Each index is the bindings array slot the constructor reads back; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }


    public ActivityCouponRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 0 means that no observable fields are tracked.
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root of the layout must be a LinearLayout for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The recyclerView id sits at slot 2 and toolbar at slot 1, as set in the static table.
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (DefaultToolbar) bindings[1];

        setRootTag(root);
        // Schedules the first bind; hasPendingBindings stays true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested outside the lock, once the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is answered with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock; nothing else follows because the layout binds
            // no expressions.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


    }
}
