/*
 * Gives typed access to the item_coupon layout, a ConstraintLayout root that holds a nested price
 * ConstraintLayout and seven texts. The inflate overloads create the tree, and bind wraps an
 * existing root only after its tag is checked against this layout's marker. The constructor has
 * mapBindings walk the views once into a nine-slot array and casts each slot into a field. The
 * layout binds no variables, so the remaining methods only track and clear a pending-rebind flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ItemCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id to its slot, from view_price at 1 to tv_apply at 8. Slot 0 is left for the
     * root, which is why the array has nine entries.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvConditionDesc;
    @NonNull
    public final TextView tvCouponDescription;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip;
    /**
     * The nested price container sits in slot 1. Its tvPrice child has its own slot, 2, so the
     * text is reached directly and not through this view.
     */
    @NonNull
    public final ConstraintLayout viewPrice;
    /**
     * Kept private because callers reach the root through the binding's root view and not through
     * this field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set. invalidateAll narrows the flag to 1, and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.view_price, 1);
        viewsWithIds.put(R.id.tv_price, 2);
        viewsWithIds.put(R.id.tv_conditionDesc, 3);
        viewsWithIds.put(R.id.tv_tip, 4);
        viewsWithIds.put(R.id.tv_coupon_name, 5);
        viewsWithIds.put(R.id.tv_coupon_description, 6);
        viewsWithIds.put(R.id.tv_time, 7);
        viewsWithIds.put(R.id.tv_apply, 8);
    }

    public ItemCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the highest slot, 8, plus one. Giving a new id slot 9 without raising this
        // size would overflow the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout marker tag, which bind matched before construction.
        this.rootLayout.setTag(null);
        // tvApply reads slot 8 because R.id.tv_apply was mapped to 8. Each cast index must agree
        // with the static block or the wrong TextView is returned.
        this.tvApply = (TextView) bindings[8];
        this.tvConditionDesc = (TextView) bindings[3];
        this.tvCouponDescription = (TextView) bindings[6];
        this.tvCouponName = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[7];
        this.tvTip = (TextView) bindings[4];
        // The cast to ConstraintLayout fails at construction if the view with id view_price is any
        // other type.
        this.viewPrice = (ConstraintLayout) bindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, which only clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since no variables exist for this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, because the super call passed 0, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Swaps the flag to 0 under the lock so a concurrent invalidateAll is not dropped. The
            // local copy feeds no view updates.
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the coupon root is returned unattached and without
        // parent layout params.
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equality is called on the marker string, so a view with a null tag fails the check here
        // and does not cause a null dereference.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}
