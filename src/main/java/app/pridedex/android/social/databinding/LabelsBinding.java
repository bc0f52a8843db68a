/*
 * Wraps a LinearLayout holding a title TextView and a LabelsView from the donkingliang labels
 * library. The constructor maps the views through the static id table into a slot array, casts the
 * slots into fields, attaches the binding to the root and marks it dirty. No data is bound, so
 * executeBindings only resets the dirty flag that hasPendingBindings reads.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.donkingliang.labels.LabelsView;

public class LabelsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1 and the LabelsView to slot 2; slot 0 is the LinearLayout root.
        sViewsWithIds.put (R.id.tv_title, 1);
        sViewsWithIds.put (R.id.labelsView, 2);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public LabelsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // 3 slots cover the root plus both ids. Removing a view from the layout would leave its
        // slot null behind a field marked @NonNull.
        final Object[] bindings = mapBindings (bindingComponent, root, 3, sIncludes, LabelsBinding.sViewsWithIds);
        this.labelsView = (LabelsView) bindings [2];
        this.rootLayout = (LinearLayout) bindings [0];
        this.rootLayout.setTag (null);
        this.titleText = (TextView) bindings [1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This write is made under the same lock that hasPendingBindings and executeBindings
            // use; without it, a plain long write is not guaranteed to be atomic in Java.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means dirty, so this is true from construction until executeBindings() clears it.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
