/*
 * Keeps the root and four child views in final fields: two headings and two RecyclerViews. Callers
 * can reach them without lookups. mapBindings fills a five-entry array using the id-to-slot map,
 * and the constructor casts each entry by its slot. The dirty flag, guarded by the object lock, is
 * set by invalidateAll and cleared by executeBindings, which has no expressions to evaluate.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for the item_movie_home_list layout; it binds no variables.
 */
public class ItemMovieHomeListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nowWatchTv, 1);
        sViewsWithIds.put(R.id.hotMovieTv, 2);
        sViewsWithIds.put(R.id.nowRecyclerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final TextView hotMovieTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView nowRecyclerView;
    @NonNull
    public final TextView nowWatchTv;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemMovieHomeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root at slot 0 and the four mapped ids at slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.hotMovieTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowRecyclerView = (RecyclerView) bindings[3];
        this.nowWatchTv = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Moves the flag from all bits set to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No local fields are observed, since the constructor passed 0 to super, so this never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding is pending from construction until its first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
