/*
 * Binds a coupon record row: a coupon code text and a time text under a LinearLayout root. The
 * constructor maps the two ids to slots 1 and 2, casts them, tags the root and invalidates. After
 * that, the dirty flag is the only state. invalidateAll sets it and requestRebind queues a pass,
 * and executeBindings clears it. No variables or observed fields take part.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ItemCouponRecordBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_code, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
    }
    @NonNull
    public final TextView couponCodeText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView timeText;
    /**
     * All bits start set, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, because nothing is observed.
        super(bindingComponent, root, 0);
        // The count of 3 is the root plus tv_coupon_code at 1 and tv_time at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.couponCodeText = (TextView) bindings[1];
        this.timeText = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag must follow the cast, and rootLayout is public here so callers can
        // reach the root directly.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the root can be used to look it up.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value is what hasPendingBindings checks, so any later invalidateAll makes the binding report
            // pending work again.
            mDirtyFlags = 0x1L;
        }
        // Queues the pass that will run executeBindings and clear the flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are reset under the lock so invalidateAll on another thread is seen by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
