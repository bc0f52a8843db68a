/*
 * Holds these views as public final fields: a title, an icon, a subtitle, a "more" text, a
 * RecyclerView, a banner and an inner ConstraintLayout. The constructor fills an eight-entry array
 * through mapBindings using the static id-to-slot map. It then casts each slot into its field,
 * tags the root and calls invalidateAll. After that only the dirty flag changes: invalidateAll
 * sets it to 1 and asks for a rebind, hasPendingBindings tests it and executeBindings resets it to
 * 0, each under the object lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binding for a layout with no binding expressions: it only looks up its views once and holds them
 * in final fields.
 */
public class ItemMovieSpecialBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is reserved for the root
     * view, so slots run from 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The inner layout with id v_root takes slot 1, separate from the outer root in slot 0.
        sViewsWithIds.put(R.id.v_root, 1);
        sViewsWithIds.put(R.id.column_title, 2);
        sViewsWithIds.put(R.id.column_icon, 3);
        sViewsWithIds.put(R.id.column_subtitle, 4);
        sViewsWithIds.put(R.id.column_more, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final SimpleDraweeView columnIcon;
    @NonNull
    public final TextView columnMore;
    /**
     * The outer root from slot 0; it is public here, so callers can reach it directly as well as
     * through the child fields.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView columnSubtitle;
    @NonNull
    public final TextView columnTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout vRoot;
    /**
     * Starts at -1 (all bits set), so the binding counts as having pending work before
     * invalidateAll first runs.
     */
    private long mDirtyFlags = -1;

    public ItemMovieSpecialBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 means there are no observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // The size 8 must be one more than the highest slot in sViewsWithIds (7); a smaller size
        // would leave views without a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout for that id, or construction fails with
        // a ClassCastException.
        this.banner = (MZBannerView) bindings[7];
        this.columnIcon = (SimpleDraweeView) bindings[3];
        this.columnMore = (TextView) bindings[5];
        // Slot 0 is the root view passed in; its tag is cleared after the lookup.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.columnSubtitle = (TextView) bindings[4];
        this.columnTitle = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[6];
        // vRoot comes from slot 1 and root from slot 0, so the two fields hold different layouts.
        this.vRoot = (ConstraintLayout) bindings[1];
        // Runs after every field is assigned, so the root is tagged only once the binding is fully
        // built.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // Held under the lock so this write and the read-and-clear in executeBindings() do not interleave across
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the rebind it schedules ends in executeBindings, which clears the
        // flag.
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
        // There are no cases because no fields are observed; returning false means a field change
        // never triggers a rebind.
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
            // A flag set by invalidateAll after this reset stays non-zero, so the binding remains
            // pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
