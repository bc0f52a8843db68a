/*
 * Exposes the views of activity_out_balance_list as final typed fields, with a ConstraintLayout
 * root and eight id-bearing children. The list child is a RefreshableRecyclerView and the top bar
 * is a plain ConstraintLayout. Creation always funnels through the constructor, which resolves all
 * the views in one mapBindings pass, stores the binding on the root and schedules a rebind. Only
 * the lock-guarded dirty flag changes afterwards, and rebinding just clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class ActivityOutBalanceListBinding extends ViewDataBinding {
    
    /**
     * Null; there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each child view id with a slot from 1 to 8 in the mapBindings result; slot 0 belongs
     * to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icSelectDate;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Filled from slot 8, the highest, which sets the array size of 9 used in the constructor.
     */
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout topbar;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvInBalance;
    @NonNull
    public final TextView tvOutBalanceTip;
    @NonNull
    public final ConstraintLayout viewBalance;
    /**
     * Begins at -1, all bits set, so a rebind counts as pending from creation on.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must stay in step with the casts in the constructor, or a field
        // gets the wrong view type and the cast fails.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.ic_select_date, 3);
        sViewsWithIds.put(R.id.view_balance, 4);
        sViewsWithIds.put(R.id.tv_out_balance_tip, 5);
        sViewsWithIds.put(R.id.tv_in_balance, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    /**
     * Called by bind once the root's tag has been checked; fills every view field exactly once.
     */
    public ActivityOutBalanceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root at 0 plus the eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.icBack = (ImageView) bindings[2];
        this.icSelectDate = (ImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout-name tag, so passing this root to bind a second time throws because its
        // tag is then null.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshableRecyclerView) bindings[8];
        this.topbar = (ConstraintLayout) bindings[1];
        this.tvDetail = (TextView) bindings[7];
        this.tvInBalance = (TextView) bindings[6];
        this.tvOutBalanceTip = (TextView) bindings[5];
        this.viewBalance = (ConstraintLayout) bindings[4];
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Under the lock, narrows the dirty word to 0x1, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true until executeBindings resets the flags to 0.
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
     * Returns false because no observable fields were registered; the base constructor got a count
     * of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Answers true for any id and stores nothing, as this class has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reads and zeroes the flags atomically under the lock; there are no view expressions to run
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOutBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation and creates the binding; root may be null when
     * attachToRoot is false.
     */
    @NonNull
    public static ActivityOutBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOutBalanceListBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_out_balance_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOutBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and sends the result through bind, so the tag check applies.
     */
    @NonNull
    public static ActivityOutBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_out_balance_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOutBalanceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged "layout/activity_out_balance_list_0" passes; any other tag, null
     * included, raises RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityOutBalanceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_out_balance_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOutBalanceListBinding(bindingComponent, view);
    }
}
