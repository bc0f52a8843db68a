/*
 * Holds direct references to the eleven views of a mobile-number form, found once when the binding
 * is built. The constructor asks mapBindings to walk the root and place each view in the slot its
 * id maps to, then casts each slot into a field. The single mDirtyFlags field is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock. invalidateAll
 * sets it and schedules a pass, and executeBindings clears it without touching any view, since
 * nothing here is bound to data.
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
 * Binding for a layout with ten id-tagged views under a LinearLayout root; no variables are bound.
 */
public class ActivityUpdateMobileBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings finds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 10 follow the order below; the array size of 11 in the constructor must cover
        // the highest slot.
        sViewsWithIds.put(R.id.tv_calcel, 1);
        sViewsWithIds.put(R.id.view_country_code, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
        sViewsWithIds.put(R.id.tv_country_code, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.tv_send_code, 6);
        sViewsWithIds.put(R.id.et_verify_code, 7);
        sViewsWithIds.put(R.id.cb_service, 8);
        sViewsWithIds.put(R.id.tv_service, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    // views
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final CheckBox serviceCheckBox;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final EditText verifyCodeEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout countryCodeView;
    // runtime
    private long mDirtyFlags = -1L;
    public ActivityUpdateMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed fields; 0 matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // 11 slots means one root plus ten tagged views; the casts below fail with
        // ClassCastException if the layout type changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Example: cb_service was put at slot 8, so bindings[8] holds the CheckBox.
        this.serviceCheckBox = (CheckBox) bindings[8];
        this.verifyCodeEdit = (EditText) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        this.countryText = (TextView) bindings[3];
        this.countryCodeText = (TextView) bindings[4];
        // The id here is tv_mobile but the view is cast to EditText, so the layout element must be
        // an EditText whatever the id says.
        this.mobileEdit = (EditText) bindings[5];
        this.sendCodeText = (TextView) bindings[6];
        this.serviceText = (TextView) bindings[9];
        this.submitText = (TextView) bindings[10];
        this.countryCodeView = (ConstraintLayout) bindings[2];
        // Stores this binding on the root view, which lets lookups from the view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used because there are no bound variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reports true while any flag bit is set. That holds from construction, because the field
     * starts at -1, until executeBindings clears it.
     */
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
     * Ignores both arguments and returns true for any id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields nothing can change, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind scheduled. It only clears the flags, so hasPendingBindings
     * turns false afterwards and no view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together so no invalidation between the two steps is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
