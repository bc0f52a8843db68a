/*
 * Holds typed references to the six views of a coupon screen, resolved once from the inflated root
 * by a static table of id-to-slot pairs. The constructor casts each slot to its widget type, tags
 * the root, then marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one long flag, guarded by the object lock. Only the flag changes over the binding's life,
 * because no data is pushed into the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binding for a coupon screen with no bound variables; it only holds typed references to the views
 * found by id.
 */
public class ActivityCouponBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves only views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final EditText couponInput;
    @NonNull
    public final ImageView couponIcon;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView couponDetailText;
    @NonNull
    public final TextView submitText;


    private long mDirtyFlags = -1L;

    static {
        // The index given to each id is the slot in the bindings array that the constructor reads,
        // so the numbers here and the casts below must stay in step.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.iv_coupon, 3);
        sViewsWithIds.put(R.id.et_coupon, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.tv_coupon_detail, 6);
    }


    public ActivityCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 local-field count means that no observable fields are tracked.
        super(bindingComponent, root, 0);
        // The size 7 covers the root at slot 0 plus the six ids registered above; a new id needs a
        // larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 4 is et_coupon and slot 3 is iv_coupon; the casts throw ClassCastException if the
        // layout uses other widget types.
        this.couponInput = (EditText) bindings[4];
        this.couponIcon = (ImageView) bindings[3];
        // Slot 0 is always the root view; its tag is cleared so the binding's own tag can be set
        // on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (TextView) bindings[2];
        // The topbar id at slot 1 fills toolbar, and the tip id at slot 2 fills tipText.
        this.toolbar = (DefaultToolbar) bindings[1];
        // tv_coupon_detail is at slot 6 and tv_submit at slot 5, which is the reverse of the field
        // order.
        this.couponDetailText = (TextView) bindings[6];
        this.submitText = (TextView) bindings[5];

        setRootTag(root);
        // Dirty flags start at -1 and are reset to 1 here, so a first bind is always pending after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so only the flag write is
        // synchronized.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // Any non-zero flag, including the initial -1, counts as a pending binding.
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
        // No field is observed, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock so a concurrent invalidateAll is not lost;
            // with no variables there is nothing to apply afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


    }
}
