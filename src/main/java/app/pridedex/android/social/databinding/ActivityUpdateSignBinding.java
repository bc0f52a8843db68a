/*
 * Wraps a four-view text-entry screen with references found once at construction. mapBindings
 * places the root in slot 0 and each mapped id in its own slot, and the constructor casts those
 * slots to typed public fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock. Each pass only clears it, as no data is bound to any view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for a LinearLayout root with four id-tagged views; no variables are bound.
 */
public class ActivityUpdateSignBinding extends ViewDataBinding {
    /**
     * Null as the layout has no include tags to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4; the constructor allocates 5 so slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_cecal, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.et_sign, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final EditText signEdit;
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public ActivityUpdateSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Size 5 is the root plus four tagged views; changing the map needs this count changed
        // too.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // et_sign was put at slot 3, so bindings[3] must be an EditText in the layout.
        this.signEdit = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared so setRootTag can attach this binding.
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        this.countText = (TextView) bindings[4];
        this.finishText = (TextView) bindings[2];
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit suffices with no variables; a start value of -1 counts as pending too.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True from construction, since the flags start at -1, until executeBindings resets them to 0.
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
     * Ignores both arguments and returns true for any id.
     */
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

    /**
     * The scheduled pass only resets the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap under the lock so invalidations from other threads are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
