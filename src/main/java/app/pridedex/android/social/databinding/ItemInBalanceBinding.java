/*
 * Ties an order-row layout to typed view fields through Android data binding. The static table
 * maps each view id to an array slot. The constructor passes that table to mapBindings, then casts
 * slots 1 to 4 into the text fields and slot 0 into the root. One long, dirtyFlags, guarded by
 * this object's lock, is shared by invalidateAll, hasPendingBindings and executeBindings. The
 * constructor leaves it at 1 with a rebind requested, and executeBindings later sets it to 0
 * without writing to any view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Holds the views of an order row: the title, the time, the order id and the amount. Slot 0 is the
 * root.
 */
public class ItemInBalanceBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags, so no nested binding is built into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.tv_title, 1);
        sViewsWithIds.put (R.id.tv_time, 2);
        sViewsWithIds.put (R.id.tv_orderid, 3);
        // The amount takes the highest slot, 4, so the binding array needs five entries.
        sViewsWithIds.put (R.id.tv_amount, 4);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    public ItemInBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, which is why onFieldChange has no cases. The
        // dirtyFlags initializer to -1 runs right after this call returns.
        super (bindingComponent, root, 0);
        // Five slots. The casts below read slots 4 down to 1 and must match this table.
        final Object[] bindings = mapBindings (bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings [0];
        // Clears the root's tag after mapping.
        this.rootLayout.setTag (null);
        this.amountText = (TextView) bindings [4];
        this.orderIdText = (TextView) bindings [3];
        this.timeText = (TextView) bindings [2];
        this.titleText = (TextView) bindings [1];
        // Attaches this binding to the root view only after every field has been filled in.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One pending bit replaces the all-ones initial value.
            dirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including -1 before invalidateAll runs.
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            // The read and the reset are done together under the lock, so no bit is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
