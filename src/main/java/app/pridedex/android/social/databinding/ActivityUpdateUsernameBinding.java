/*
 * Gives typed access to the four tagged views of a name-editing screen plus its LinearLayout root.
 * The constructor lets mapBindings fill an array of slots from the static id map and casts each
 * slot to a field. It then tags the root and marks the binding dirty. The dirty flags are shared
 * by invalidateAll, hasPendingBindings and executeBindings, all guarded by the object's lock, and
 * the rebind pass they drive updates no view.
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
 * Binding for a LinearLayout root with four id-tagged views for name editing; no variables are
 * bound.
 */
public class ActivityUpdateUsernameBinding extends ViewDataBinding {
    /**
     * No include tags in this layout, so there are no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 index the array from mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_cecal, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.et_username, 3);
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
    public final EditText usernameEdit;
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public ActivityUpdateUsernameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Five slots: the root plus four tagged views; the casts below depend on the layout's
        // element types.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.usernameEdit = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared so setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        // tv_count sits at slot 4, the highest, which is why the array has five entries.
        this.countText = (TextView) bindings[4];
        this.finishText = (TextView) bindings[2];
        // Stores the binding as the root's tag so it can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists; the initial -1 also reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true while any bit of mDirtyFlags is set, including the -1 start value, and false
     * once executeBindings has run.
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
     * Takes no variable; both arguments are ignored and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Capture and clear atomically so a concurrent invalidateAll still triggers a later
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
