/*
 * Binds an exit screen whose root LinearLayout holds one included parent_recyclerview layout, a
 * DefaultToolbar and a TextView, and it has no variables of its own. The constructor maps the view
 * tree into a four-slot array, keeps the views and the included binding, then calls invalidateAll
 * so a rebind is scheduled. dirtyFlags is guarded by the instance lock and is the only mutable
 * state. executeBindings clears it and forwards the pass to the included binding, and
 * hasPendingBindings checks both levels.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class ExitAppBinding extends ViewDataBinding {

    /**
     * There are four slots: 0 is the root, 1 is the included layout, and 2 and 3 are the id-mapped
     * views. The call setIncludes(0, ...) places the include directly under slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Every bit starts set, so the binding reports pending work until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    @Nullable
    public final ParentRecyclerviewBinding parentRecycler;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView exitText;

    static {
        includes.setIncludes(0, new String[]{"parent_recyclerview"}, new int[]{1}, new int[]{R.layout.parent_recyclerview});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topbar, 2);
        viewIdMap.put(R.id.tv_exit_app, 3);
    }

    public ExitAppBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        super(component, view, 1);

        final Object[] bindings = mapBindings(component, view, 4, includes, viewIdMap);

        this.parentRecycler = (ParentRecyclerviewBinding) bindings[1];
        // Registering the include as a contained binding routes its rebind requests through this
        // parent.
        setContainedBinding(this.parentRecycler);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (DefaultToolbar) bindings[2];

        this.exitText = (TextView) bindings[3];

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty, including those of the included layout, and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is invalidated here too, so one pass refreshes both levels.
        parentRecycler.invalidateAll();
        requestRebind();
    }

    /**
     * Indicates if the layout or its included layout has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (parentRecycler.hasPendingBindings()) {
            return true;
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

    /**
     * Clears the dirty flags and executes the included layout's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(parentRecycler);
    }
}
