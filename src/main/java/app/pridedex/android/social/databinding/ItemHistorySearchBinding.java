/*
 * Binds the item_history_search layout, whose root is a single TextView exposed as tvHistory.
 * inflate and bind both confirm the root's layout tag before the constructor runs. Because the
 * root itself is the only bound view, mapBindings needs no id table. The shared dirty flag is
 * raised by invalidateAll and cleared by executeBindings without touching the view, so the caller
 * sets the text directly.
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
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ItemHistorySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The layout's root is this TextView, so it sits in slot 0 and needs no id.
     */
    @NonNull
    public final TextView tvHistory;

    public ItemHistorySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A count of 1 covers only the root. With sViewsWithIds null, no other views are looked
        // up.
        this.tvHistory = (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        // Clears the layout tag on the root after mapping, leaving setRootTag to link the binding
        // to the view.
        this.tvHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Null rather than empty because no view besides the root has to be resolved.
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. This sets it to 1 and asks for a rebind pass.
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
        // Accepts any variable id without keeping the value, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Consumes the pending flag under the lock. No view is updated here.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHistorySearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set app-wide.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the TextView's layout_ attributes are not applied until it is added
        // to a parent with its own params.
        return bind(inflater.inflate(R.layout.item_history_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHistorySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistorySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, by
        // throwing below.
        if ("layout/item_history_search_0".equals(view.getTag())) {
            return new ItemHistorySearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
