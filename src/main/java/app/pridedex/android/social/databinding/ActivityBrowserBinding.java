/*
 * Binds three views, toolbar, webView and progressBar1, into typed fields by slot, then runs the
 * usual one-bit dirty cycle. invalidateAll sets the bit and requests a rebind, and
 * hasPendingBindings reports it. executeBindings clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.ZMWebView;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binding with no expressions for a web page screen: toolbar, web view and progress bar.
 */
public class ActivityBrowserBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The field progressBar comes from id progressBar1 in slot 3; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progressBar1, 3);
    }
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final ZMWebView webView;
    /**
     * -1 marks the binding dirty from creation.
     */
    private long mDirtyFlags = -1;

    public ActivityBrowserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 is the number of observed local fields, and this layout has none.
        super(bindingComponent, root, 0);
        // Size 4 covers the root and three children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Inside the constructor, plain root means the View parameter and this.root means the
        // field; both refer to the root view that mapBindings puts in slot 0.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        // The casts to the app's own toolbar and web view types must match the layout, or
        // construction fails.
        this.toolbar = (DefaultToolbar) bindings[1];
        this.webView = (ZMWebView) bindings[2];
        // Tags the root once every field is set.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // The lock orders this write against executeBindings().
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is already set.
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called since the bindings were last
     * executed.
     *
     * @return true if pending updates exist.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The start value of -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Executes bindings; this layout has no expressions, so only the dirty flags are cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag value read here is never used afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
