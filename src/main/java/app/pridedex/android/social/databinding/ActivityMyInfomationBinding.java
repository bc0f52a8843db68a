/*
 * Holds typed views of a profile edit screen, read from the slots that sViewsWithIds assigns to
 * each id. The constructor lets mapBindings gather the root and five views into a six-slot array,
 * then casts each slot to its field. It clears the root's tag before setRootTag tags the root with
 * this binding. One dirty flag, read and written under the instance lock, carries the pending
 * state between invalidateAll, hasPendingBindings and executeBindings. Nothing is bound, so a
 * rebind only resets the flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import app.pridedex.android.social.R;

/**
 * Binding with no variables for a profile edit screen; five tagged views in slots 1 to 5 over the
 * root.
 */
public class ActivityMyInfomationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the mapBindings slot the constructor reads back.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.divider_line, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }
    // views
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar topBar;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView usernameText;
    /**
     * All bits set at first, so a pending check made during construction returns true;
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyInfomationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Count 6 is the root plus five tagged views; slots above 5 would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // dividerLine is typed as a plain View, so any view class with the id divider_line passes
        // this cast.
        this.dividerLine = (android.view.View) bindings[4];
        // Slot 2 holds the view with id iv_head, read as a SimpleDraweeView.
        this.avatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag from the root once located.
        this.rootLayout.setTag(null);
        // Slot 1 holds the view with id topbar, read as the custom toolbar type.
        this.topBar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
        // Slot 5 is tv_submit and slot 3 is tv_username; the field names differ from the ids, so
        // use the slot numbers when tracing a view.
        this.submitButton = (android.widget.TextView) bindings[5];
        this.usernameText = (android.widget.TextView) bindings[3];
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
            // Any nonzero value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the switch has no cases and every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
