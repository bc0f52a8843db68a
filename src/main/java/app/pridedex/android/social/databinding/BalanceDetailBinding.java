/*
 * Holds direct references to the nine views of a balance-detail layout, found once at construction
 * so callers use fields instead of repeated view lookups. The static table gives each id its slot
 * in the array that mapBindings fills, and the constructor casts each slot to its field, tags the
 * root with the binding and asks for a first rebind. The only mutable state is dirtyFlags, guarded
 * by the binding's own lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, because there are no observable fields to react to.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class BalanceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.ic_select_date, 3);
        sViewsWithIds.put(R.id.view_balance, 4);
        sViewsWithIds.put(R.id.tv_out_balance_tip, 5);
        sViewsWithIds.put(R.id.tv_in_balance, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    // views
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final android.widget.ImageView selectDateIcon;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout topBar;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView inBalance;
    @NonNull
    public final TextView outBalanceTip;
    @NonNull
    public final android.support.constraint.ConstraintLayout balanceLayout;

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll first sets it to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public BalanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 must be at least one more than the highest slot in sViewsWithIds, which is
        // recyclerView's 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backIcon = (ImageView) bindings[2];
        this.selectDateIcon = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RefreshableRecyclerView) bindings[8];
        this.topBar = (android.support.constraint.ConstraintLayout) bindings[1];
        this.detail = (TextView) bindings[7];
        this.inBalance = (TextView) bindings[6];
        this.outBalanceTip = (TextView) bindings[5];
        this.balanceLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        // Runs after the root's tag was cleared above, so the binding stored here is not erased.
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // the layout declares no variables, so only the dirty flags are reset
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
