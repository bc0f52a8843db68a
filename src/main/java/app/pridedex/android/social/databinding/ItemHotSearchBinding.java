/*
 * Binds the item_hot_search layout and exposes its two text views, tvIndex and tvContent, as typed
 * fields. A factory method inflates or accepts the view, verifies its layout tag, and builds the
 * binding. The constructor maps both views in one pass over the tree. No variables are declared,
 * so the dirty flag only records whether a rebind is pending, and executeBindings clears it
 * without changing any view.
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
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ItemHotSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.tv_index to slot 1 and R.id.tv_content to slot 2. The root fills slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvIndex;
    /**
     * Guarded by the instance lock. It is nonzero from construction until executeBindings runs,
     * and nonzero again after each invalidateAll.
     */
    private long mDirtyFlags;

    public ItemHotSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 3 is the root plus the two ids, so bindings[2] is tvContent and bindings[1] is
        // tvIndex.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Strips the layout tag from the root after mapping. setRootTag below then links the
        // binding to it.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvIndex = (TextView) bindings[1];
        setRootTag(root);
        // Schedules the first pass so pending work is cleared once the binding is executed.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes 1 under the lock and then requests a rebind outside it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, since the layout defines no variables. Any id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never dirty the binding.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flags atomically with respect to invalidateAll. No view is
            // written.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to the parent only when attachToRoot is true.
        return (ItemHotSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are dropped, and bind still verifies the
        // tag.
        return bind(inflater.inflate(R.layout.item_hot_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHotSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or one with a null tag, fails this equals check and
        // reaches the throw.
        if ("layout/item_hot_search_0".equals(view.getTag())) {
            return new ItemHotSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
