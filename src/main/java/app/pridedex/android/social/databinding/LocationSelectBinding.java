/*
 * Binds a location row whose root frame contains an included sub-layout plus two text views for
 * the location and its detail. The include table places the sub-layout's binding in slot 1, and
 * this binding then owns that child. Invalidating, checking for pending work and executing
 * bindings each handle this binding's own flag and then pass through to the child. A rebind is
 * pending when either this flag or the child's state says so.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class LocationSelectBinding extends ViewDataBinding {

    /**
     * Four slots are needed: the root, the included layout, and the two text views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 names the root as the parent that holds the include. The include tagged
        // bg_item_select_location goes to slot 1 and is built from
        // R.layout.bg_item_select_location.
        sIncludes.setIncludes(0, new String[]{"bg_item_select_location"}, new int[]{1}, new int[]{R.layout.bg_item_select_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.tv_location_detail, 3);
    }

    // views
    @Nullable
    public final SingleLayoutBinding bgItemSelectLocation;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationDetail;
    @NonNull
    private final FrameLayout frameLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public LocationSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one local field id to the superclass. The pending flag uses bit 0x2
        // rather than 0x1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgItemSelectLocation = (SingleLayoutBinding) bindings[1];
        // Registers this binding as the child's container.
        setContainedBinding(this.bgItemSelectLocation);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvLocation = (TextView) bindings[2];
        this.tvLocationDetail = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 where the other bindings in this package use 0x1.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included views.
        this.bgItemSelectLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, pending work in the included binding still
        // counts.
        if (bgItemSelectLocation.hasPendingBindings()) {
            return true;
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
        // The switch has no cases, so changes reported for the declared local field id return
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's bindings right after this binding's flag is cleared, so the included
        // views refresh in the same pass.
        executeBindingsOn(bgItemSelectLocation);
    }
}
