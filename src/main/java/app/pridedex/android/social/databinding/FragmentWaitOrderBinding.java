/*
 * Binds fragment_wait_order, whose root is a RefreshableRecyclerView exposed as recyclerView. Both
 * inflate paths and bind funnel into the constructor, which maps the root from its tag, stores the
 * binding on the view and marks it dirty. The layout declares no variables and observes nothing,
 * so executeBindings only resets the dirty flag.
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
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class FragmentWaitOrderBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    /**
     * Set to -1 so the binding is pending from the start; invalidateAll replaces it with 1 and
     * executeBindings with 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentWaitOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is the only mapped view, so one slot suffices and slot 0 holds the
        // RefreshableRecyclerView cast on the next line.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RefreshableRecyclerView)bindings[0];
        // Clears the layout's binding tag from the root so it is no longer taken for an unbound
        // view; the binding is then kept on the root by setRootTag.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were declared in the super call, so this always reports that
        // nothing changed.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a rebind pass clears the flag; the lock matches the one
            // used when the flag is written.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_wait_order, attaching it to root only if attachToRoot
        // is true, and returns the matching binding.
        return DataBindingUtil.<FragmentWaitOrderBinding>inflate(inflater, R.layout.fragment_wait_order, root, attachToRoot, bindingComponent);
    }

    public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's XML layout parameters are not applied;
        // bind then validates the tag.
        return bind(inflater.inflate(R.layout.fragment_wait_order, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentWaitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWaitOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged for fragment_wait_order, or untagged, is rejected with a
        // RuntimeException quoting the tag found.
        if (!"layout/fragment_wait_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentWaitOrderBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id returns true and the value goes unused.
        return true;
    }
}
