/*
 * Gives a follow-list screen typed fields for its title, three text views inside a LinearLayout
 * group, and a RefreshableRecyclerView. The constructor has mapBindings walk the inflated tree
 * once and casts each slot of the returned array to its field type, with slot 0 as the
 * ConstraintLayout root. Nothing is bound from data: setVariable and onFieldChange keep no state,
 * and executeBindings only resets the flags that invalidateAll sets.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class FollowListBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its slot in the bindings array: tv_notify maps to 5, which the
        // constructor casts to notifyText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.tv_attention, 3);
        sViewsWithIds.put(R.id.tv_funs, 4);
        sViewsWithIds.put(R.id.tv_notify, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final TextView attentionText;
    @NonNull
    public final TextView funsText;
    @NonNull
    public final TextView notifyText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public FollowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.groupLayout = (LinearLayout) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RefreshableRecyclerView) bindings[6];
        this.attentionText = (TextView) bindings[3];
        this.funsText = (TextView) bindings[4];
        this.notifyText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Writes the flag under the same lock that hasPendingBindings and executeBindings use, then
     * asks the runtime to schedule a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so the switch has no cases and every change report
        // returns false, which does not mark the binding dirty.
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
    }

}
