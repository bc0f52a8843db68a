/*
 * Binds the view_search_bar layout, which has a root LinearLayout exposed as searchBarLL plus a
 * CardView and a TextView inside it. Views arrive through the inflate or bind methods, pass a tag
 * check, and are read by the constructor from a three-slot array. With no variables and no
 * observed fields, the rebind cycle only raises and clears a dirty flag.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

public class ViewSearchBarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the two id-tagged views to slots 1 and 2, while slot 0 holds the root.
        sViewsWithIds.put(R.id.searchBar, 1);
        sViewsWithIds.put(R.id.searchTv1, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView searchBar;
    /**
     * The root view at slot 0; unlike the roots in the other bindings, it is public, so callers
     * can reach the outer LinearLayout directly.
     */
    @NonNull
    public final android.widget.LinearLayout searchBarLL;
    @NonNull
    public final android.widget.TextView searchTv1;
    private long mDirtyFlags = -1L;

    public ViewSearchBarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds an array of 3 holding root, searchBar and searchTv1; for example, R.id.searchTv1
        // maps to slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.searchBar = (android.support.v7.widget.CardView) bindings[1];
        this.searchBarLL = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it, so calling bind() on this root
        // again throws.
        this.searchBarLL.setTag(null);
        this.searchTv1 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, replacing the initial -1, under the same lock that executeBindings
                // takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSearchBarBinding>inflate(inflater, R.layout.view_search_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, then runs the tag check in bind().
     */
    @NonNull
    public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_search_bar, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSearchBarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchBarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched tag, including null on a root that is already bound, throws with that tag
        // in the message.
        if (!"layout/view_search_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchBarBinding(bindingComponent, view);
    }
}
