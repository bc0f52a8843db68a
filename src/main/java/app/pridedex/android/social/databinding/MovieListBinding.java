/*
 * Binds a layout rooted in a LinearLayout that holds a toolbar, an empty-state view, a title
 * TextView and two FrameLayout containers for lists. The constructor takes each view from the
 * array mapBindings returns, at the slot given in the static id table, and casts it to its field
 * type; a type mismatch there fails with ClassCastException when the binding is created. Nothing
 * is bound to variables, so the remaining methods only manage the dirty flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class MovieListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 5 in insertion order and slot 0 is the root, which is why the
        // constructor asks for 6 entries.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.v_empty, 2);
        sViewsWithIds.put(R.id.movie_list, 3);
        sViewsWithIds.put(R.id.tv_titel_hot, 4);
        sViewsWithIds.put(R.id.movie_hot_list, 5);
    }
    // views
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView hotTitleText;
    @NonNull
    public final FrameLayout movieHotList;
    @NonNull
    public final FrameLayout movieList;
    @NonNull
    public final DefaultToolbar topbar;
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public MovieListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The plain tag on the root is cleared, and setRootTag then links this binding to that
        // view.
        this.rootLayout.setTag(null);
        this.movieHotList = (FrameLayout) bindings[5];
        this.movieList = (FrameLayout) bindings[3];
        this.topbar = (DefaultToolbar) bindings[1];
        this.hotTitleText = (TextView) bindings[4];
        this.emptyView = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending work; only bit 0 is used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Running the bindings only resets the pending state, since no expressions write to the
        // views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
