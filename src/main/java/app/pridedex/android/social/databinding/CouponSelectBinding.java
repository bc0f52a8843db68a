/*
 * Binds a selectable coupon row: a ConstraintLayout root with name, description, price, condition,
 * tip and time TextViews, an underline View, and ImageViews for use type, left and right
 * semicircles and a selection mark. The constructor resolves every view through the id table, and
 * unlike CouponBinding it exposes the root publicly. After construction, the only state is a
 * single dirty flag, shared by invalidateAll, executeBindings and hasPendingBindings under the
 * instance lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class CouponSelectBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11; slot 0 is left for the root, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_name, 1);
        sViewsWithIds.put(R.id.tv_coupon_description, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_conditionDesc, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.underline, 6);
        sViewsWithIds.put(R.id.iv_use_type, 7);
        sViewsWithIds.put(R.id.iv_semicircle_left, 8);
        sViewsWithIds.put(R.id.iv_semicircle_right, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.iv_select, 11);
    }
    @NonNull
    public final TextView conditionText;
    @NonNull
    public final TextView couponDescriptionText;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final ImageView leftSemicircleIcon;
    @NonNull
    public final ImageView rightSemicircleIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View underlineView;
    @NonNull
    public final ImageView useTypeIcon;
    private long mDirtyFlags = -1L;

    public CouponSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is one more than the highest slot, 11 for iv_select, so every index read below fits.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.conditionText = (TextView) bindings[4];
        this.couponDescriptionText = (TextView) bindings[2];
        this.couponNameText = (TextView) bindings[1];
        this.leftSemicircleIcon = (ImageView) bindings[8];
        this.rightSemicircleIcon = (ImageView) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is read from slot 0 and its tag is cleared before setRootTag attaches this
        // binding to the view.
        this.rootLayout.setTag(null);
        this.selectIcon = (ImageView) bindings[11];
        this.priceText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[10];
        this.tipText = (TextView) bindings[5];
        // The underline is cast only to View, so callers get no widget-specific methods on it.
        this.underlineView = (View) bindings[6];
        this.useTypeIcon = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 replaces whatever was there, so a pending value of -1 from construction is
            // narrowed to one bit.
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
            // The cleared flag makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
