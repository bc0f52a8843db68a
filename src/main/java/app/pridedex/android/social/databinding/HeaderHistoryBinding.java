/*
 * Binds header_history, a LinearLayout root holding an ImageView, ivClear, located by its id.
 * Callers reach it through inflate or bind, which check the layout tag and run the constructor; it
 * maps both views, keeps the binding on the root and marks itself dirty for a first pass. No
 * variables or observed fields exist, so rebinding only clears mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

public class HeaderHistoryBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivClear;
    /**
     * All bits set at first so the binding is pending; invalidateAll in the constructor sets 1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Routes the view with id iv_clear into slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_clear, 1);
    }

    public HeaderHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root from its binding tag in 0, the image found by id in 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivClear = (ImageView)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Only the root's binding tag is cleared; ivClear was found by id, so its tag is not
        // touched.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered as an observed field, so this can only answer false.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules the rebind pass that runs executeBindings and resets the flag set above.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static HeaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_history, attaching to root only when attachToRoot is
        // true, and returns the binding for that layout.
        return DataBindingUtil.<HeaderHistoryBinding>inflate(inflater, R.layout.header_history, root, attachToRoot, bindingComponent);
    }

    public static HeaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's XML layout parameters unapplied; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.header_history, (ViewGroup) null, false), bindingComponent);
    }

    public static HeaderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged for header_history, or with no tag, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/header_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HeaderHistoryBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id gets true and the value is not stored.
        return true;
    }
}
