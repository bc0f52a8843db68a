/*
 * Exposes the tv_right TextView inside a LinearLayout root. The constructor maps both views into
 * an array, stores them, attaches itself to the root and requests the first pass. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the object's lock, so a flag set
 * on one thread is seen by the others. No variables or observed fields exist, so setVariable and
 * onFieldChange store nothing.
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

/**
 * Binding for a layout with a LinearLayout root and one id'd TextView. It declares no variables,
 * so there is nothing to bind beyond the view references.
 */
public class TabRightBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Filled once in the static block before any instance exists, and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the bindings array; tvRight is read from slot 1.
        viewsWithIds.put(R.id.tv_right, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvRight;
    //   runtime
    private long dirtyFlags = -1;
    public TabRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // Passing 0 tells the base class there are no observable fields, which matches the empty
        // switch below.
        super(bindingComponent, root0, 0);
        // Size 2 is one slot for the root plus one for tv_right, and it must exceed the largest
        // index put into viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root0, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after it has been collected into slot 0.
        this.rootLayout.setTag(null);
        // Throws ClassCastException if the view at tv_right is not a TextView.
        this.tvRight = (TextView) bindings[1];
        // The binding is attached to the root before invalidateAll() schedules the first pass.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, a field change never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * This clears the dirty flags under the lock. With no bound expressions there is nothing else
     * to apply.
     */
    @Override
    protected void executeBindings() {
        // The read and the reset form one locked step, so a later invalidateAll keeps its bit for
        // the next pass.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * This marks everything dirty and asks for a rebind, so hasPendingBindings() reports pending work until executeBindings()
     * runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, because hasPendingBindings compares only against 0.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so the requested pass can take the lock itself.
        requestRebind();
    }

    /**
     * Pending work is reported whenever any dirty bit is set; dirtyFlags starts at -1, so it is
     * set before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
