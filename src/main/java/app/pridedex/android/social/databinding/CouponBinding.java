/*
 * Binds a coupon card: a ConstraintLayout root with an inner price ConstraintLayout and TextViews
 * for price, condition, tip, name, description, time and an apply action. All views are fetched
 * once in the constructor by slot number from the id table. After that, the class keeps one dirty
 * flag, set by invalidateAll, cleared by executeBindings and checked by hasPendingBindings, each
 * under the instance lock. No variables or observed fields feed it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class CouponBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the order below, and the constructor casts each slot to the matching
        // widget type, so changing a number here needs the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_price, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_conditionDesc, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_coupon_name, 5);
        sViewsWithIds.put(R.id.tv_coupon_description, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_apply, 8);
    }
    @NonNull
    public final TextView applyButton;
    @NonNull
    public final TextView conditionText;
    @NonNull
    public final TextView couponDescriptionText;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    private long mDirtyFlags = -1L;

    public CouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root at 0 and the eight mapped ids; tv_apply in slot 8 is the last.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.applyButton = (TextView) bindings[8];
        this.conditionText = (TextView) bindings[3];
        this.couponDescriptionText = (TextView) bindings[6];
        this.couponNameText = (TextView) bindings[5];
        this.priceText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[7];
        this.tipText = (TextView) bindings[4];
        // The price container is a ConstraintLayout in slot 1, unlike the text views around it.
        this.priceLayout = (ConstraintLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marking dirty after construction makes hasPendingBindings report pending work until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; the object passed in is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, matching the zero passed to the superclass, so this never
        // asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so a concurrent invalidateAll is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
