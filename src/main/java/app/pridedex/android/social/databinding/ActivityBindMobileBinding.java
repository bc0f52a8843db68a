/*
 * A static table maps ten view ids to slots 1 through 10, and the constructor reads each slot into
 * a typed field. The binding then runs a one-bit dirty cycle with nothing to evaluate.
 * invalidateAll sets the bit and requests a rebind, and hasPendingBindings reports the bit.
 * executeBindings only clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Holds the views of the phone verification form: cancel, country code, mobile and code inputs,
 * the service checkbox and submit. Slot 0 is the root.
 */
public class ActivityBindMobileBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor reads, so changing one means
        // changing the matching cast.
        sViewsWithIds.put (R.id.tv_calcel, 1);
        // The country code container sits at slot 2. Its country and code texts are at 3 and 4.
        sViewsWithIds.put (R.id.view_country_code, 2);
        sViewsWithIds.put (R.id.tv_country, 3);
        sViewsWithIds.put (R.id.tv_country_code, 4);
        // tv_mobile fills slot 5 and is read into mobileEdit.
        sViewsWithIds.put (R.id.tv_mobile, 5);
        sViewsWithIds.put (R.id.tv_send_code, 6);
        sViewsWithIds.put (R.id.et_verify_code, 7);
        // cb_service fills slot 8 and is read as a CheckBox; tv_service in slot 9 holds its text.
        sViewsWithIds.put (R.id.cb_service, 8);
        sViewsWithIds.put (R.id.tv_service, 9);
        // Submit holds the highest slot, 10, which makes the 11 below necessary.
        sViewsWithIds.put (R.id.tv_submit, 10);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final CheckBox serviceCheckBox;
    @NonNull
    public final EditText verifyCodeEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ConstraintLayout countryCodeView;

    public ActivityBindMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which matches the empty onFieldChange
        // below.
        super (bindingComponent, root, 0);
        // Eleven slots, 0 to 10. The mobile and code fields are cast to EditText, so their layout
        // views must be edit texts.
        final Object[] bindings = mapBindings (bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.serviceCheckBox = (CheckBox) bindings [8];
        this.verifyCodeEdit = (EditText) bindings [7];
        this.rootLayout = (LinearLayout) bindings [0];
        // Clears the tag on the root layout after it has been mapped.
        this.rootLayout.setTag (null);
        this.cancelText = (TextView) bindings [1];
        this.countryText = (TextView) bindings [3];
        this.countryCodeText = (TextView) bindings [4];
        this.mobileEdit = (EditText) bindings [5];
        this.sendCodeText = (TextView) bindings [6];
        this.serviceText = (TextView) bindings [9];
        this.submitText = (TextView) bindings [10];
        // Slot 2 is the country code container, cast to ConstraintLayout, so the layout must use
        // that type.
        this.countryCodeView = (ConstraintLayout) bindings [2];
        // Stores this binding on the root view after every field is set, so the binding can be
        // looked up from the view.
        setRootTag(root);
        // Runs last, so the first rebind request sees a fully built binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One pending bit replaces the all-ones start value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the start value of -1, means a pass is due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set without storing it, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap under the lock keeps an invalidateAll from a concurrent call from being
            // dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
