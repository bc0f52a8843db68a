/*
 * Wraps the item_column layout, whose only view is its root, an MZBannerView. mapBindings is told
 * there is one slot and is given no id table, so the root is the sole entry and becomes
 * columnView. The inflate overloads build the layout, and bind wraps an existing root after
 * checking its tag. The class binds no variables, so the dirty flag only shows whether a rebind is
 * pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

import com.zhouwei.mzbanner.MZBannerView;

public class ItemColumnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Left null because no child views need slots. Only slot 0, the root, is filled.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final MZBannerView columnView;
    /**
     * Starts fully dirty. The constructor resets it to 1, and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public ItemColumnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 1 holds only the root. A child added to this table would need slot 1 and a
        // size of 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.columnView = (MZBannerView) bindings[0];
        // Clears the layout marker on the root that bind checked, before setRootTag attaches this
        // binding.
        this.columnView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super call passed 0, so there is never a change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clears the flag under the lock. The local copy is unused because nothing is pushed
            // into the banner view.
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the matching
        // binding.
        return DataBindingUtil.<ItemColumnBinding>inflate(inflater, R.layout.item_column, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the banner gets no parent layout params until the caller
        // attaches it.
        return bind(inflater.inflate(R.layout.item_column, null, false), bindingComponent);
    }

    @NonNull
    public static ItemColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemColumnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker. A null tag also fails, because
        // the marker string is the receiver of equals.
        if (!"layout/item_column_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemColumnBinding(bindingComponent, view);
    }
}
