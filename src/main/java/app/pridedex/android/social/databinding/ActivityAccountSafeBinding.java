/*
 * Binding for a layout that includes parent_recyclerview. The static tables put the included
 * binding in slot 1 and two id'd views in slots 2 and 3. The constructor casts these into fields
 * and adopts the included binding as a child. invalidateAll, hasPendingBindings and
 * executeBindings all pass through to that child, so the two act as one binding.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Dialog binding that wraps an included parent_recyclerview layout as a child binding in slot 1.
 */
public class ActivityAccountSafeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has four slots; index 0 is the root, which holds the include in slot
        // 1, and slots 2 and 3 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include index 0 refers to the root; the name, slot 1 and the layout resource together
        // tell mapBindings to create a ParentRecyclerviewBinding in that slot.
        sIncludes.setIncludes(0, new String[]{"parent_recyclerview"}, new int[]{1}, new int[]{R.layout.parent_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }


    /**
     * Holds the child binding of the included layout; this binding's invalidate, pending and
     * execute calls reach it.
     */
    @Nullable
    public final ParentRecyclerviewBinding parentRecycler;

    @NonNull
    public final ImageView cancelImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true before invalidateAll resets it.
     */
    private long mDirtyFlags = -1;

    public ActivityAccountSafeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is 1 here, unlike the sibling bindings, which pass 0.
        super(bindingComponent, root, 1);
        // Four slots: the root, the include and the two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is the view with id tv_cancel and slot 3 the one with id tv_title; each must have
        // the cast type in the layout.
        this.cancelImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.parentRecycler = (ParentRecyclerviewBinding) bindings[1];
        // Registers the included binding as a child so it is tied to this binding's lifecycle.
        setContainedBinding(this.parentRecycler);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is 0x2 rather than 0x1, and invalidating also cascades to the included
            // binding, so both rebind together.
            mDirtyFlags = 0x2L;
        }
        // The constructor calls this only after parentRecycler is assigned, so the child is
        // already in place when this runs.
        parentRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the dialog as a whole.
        if (parentRecycler.hasPendingBindings()) {
            return true;
        }
        // Returns false only when both this binding's flag and the child's pending state are
        // clear.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing is handled and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock; the copy is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending bindings after this one's flags are cleared.
        executeBindingsOn(parentRecycler);
    }
}
