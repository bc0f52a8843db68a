/*
 * Holds typed references to the title, subtitle and explain text views of the item_account_safe
 * layout, rooted in a private constraint layout. The static factories inflate the layout or accept
 * a view, and bind checks its layout tag. The constructor fills the fields from four slots and
 * schedules one rebind. With no variables or observed fields, executeBindings only clears the
 * dirty flag that hasPendingBindings reads, both under the instance lock.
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

public class ItemAccountSafeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a binding is pending even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    public final TextView tvItemExplain;
    public final TextView tvItemSubtitle;
    public final TextView tvItemTitle;

    static {
        // Title, subtitle and explain take slots 1, 2 and 3; slot 0 is the root, which gives the
        // count of four passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_title, 1);
        sViewsWithIds.put(R.id.tv_item_subtitle, 2);
        sViewsWithIds.put(R.id.tv_item_explain, 3);
    }

    public ItemAccountSafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root, so the tag check in bind fails if this view is
        // bound a second time.
        this.mboundView0.setTag(null);
        this.tvItemExplain = (TextView) bindings[3];
        this.tvItemSubtitle = (TextView) bindings[2];
        this.tvItemTitle = (TextView) bindings[1];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_account_safe into the parent through DataBindingUtil and casts the result
        // to this class.
        return (ItemAccountSafeBinding) DataBindingUtil.inflate(inflater, R.layout.item_account_safe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.item_account_safe, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ItemAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccountSafeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from item_account_safe carries layout/item_account_safe_0
        // and binds, while a view whose tag is null produces "view tag isn't correct on
        // view:null".
        if ("layout/item_account_safe_0".equals(view.getTag())) {
            return new ItemAccountSafeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
