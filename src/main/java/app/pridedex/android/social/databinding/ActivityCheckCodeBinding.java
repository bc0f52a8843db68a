/*
 * Wraps an inflated layout root and hands out typed references to five of its views, found once at
 * construction by matching ids against a static slot table. The constructor resolves every slot
 * through mapBindings, tags the root and calls invalidateAll, which sets a one-bit dirty flag
 * under the object lock and asks for a rebind. executeBindings later swaps that flag back to zero
 * under the same lock, and hasPendingBindings reports whether it is still set. The binding itself
 * never writes to any view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

/**
 * Binding with no variables for a keyboard layout: two lists and three text views in slots 1 to 5.
 */
public class ActivityCheckCodeBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are mapBindings slots; they must agree with the indices read in the
        // constructor.
        sViewsWithIds.put(R.id.tvCheckTitle, 1);
        sViewsWithIds.put(R.id.tvCheckPhone, 2);
        sViewsWithIds.put(R.id.rv_input, 3);
        sViewsWithIds.put(R.id.tvCut, 4);
        sViewsWithIds.put(R.id.rv_keyboard, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView inputList;
    @NonNull
    public final android.support.v7.widget.RecyclerView keyboardList;
    @NonNull
    public final android.widget.TextView checkPhone;
    @NonNull
    public final android.widget.TextView checkTitle;
    @NonNull
    public final android.widget.TextView cutButton;
    /**
     * Starts with all bits set (-1), so a bind counts as pending even before invalidateAll narrows
     * the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 is the number of observable local fields; with none, there are no fields for
        // onFieldChange to handle.
        super(bindingComponent, root, 0);
        // Count 6 is the root plus five tagged views; a higher slot needs a higher count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag that identified the root view.
        this.rootLayout.setTag(null);
        // Slot 3 holds the view with id rv_input and slot 5 the one with rv_keyboard.
        this.inputList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.keyboardList = (android.support.v7.widget.RecyclerView) bindings[5];
        // Slots 2, 1 and 4 hold tvCheckPhone, tvCheckTitle and tvCut, so these field names differ
        // from their ids.
        this.checkPhone = (android.widget.TextView) bindings[2];
        this.checkTitle = (android.widget.TextView) bindings[1];
        this.cutButton = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view, in place of the tag cleared above.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the one dirty bit and schedules a rebind under the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means that invalidateAll, or the initial -1, has not yet been
            // consumed by executeBindings.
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
        // The switch has no cases because nothing is observed, so every change notice is declined
        // with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
