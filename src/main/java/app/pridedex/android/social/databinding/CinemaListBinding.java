/*
 * Exposes the views of one inflated layout as typed fields. The constructor has the data binding
 * base class walk the view tree into an eight-slot array, placing each view whose id is in the
 * static table at that id's index, then casts each slot into a field. No variables or observable
 * fields are bound, so the remaining methods only keep a pending-rebind flag: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class CinemaListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array. Indexes run 1 to 7 because slot 0
     * holds the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final LinearLayout cinemaButton;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView cinemaText;
    @NonNull
    public final TextView emptyTipsText;

    /**
     * Begins as -1 (all bits set). The constructor's invalidateAll replaces it with 1, and the
     * first executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_empty_tips, 3);
        sViewsWithIds.put(R.id.btn_cinema, 4);
        sViewsWithIds.put(R.id.tv_cinema, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
    }


    public CinemaListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 is one past the highest table index, 7, so mapping a new id to index 8 would
        // also need this raised to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cinemaButton = (LinearLayout) bindings[4];
        this.nextIcon = (ImageView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.rootLayout.setTag(null);
        this.recyclerView = (RefreshableRecyclerView) bindings[2];
        this.toolbar = (DefaultToolbar) bindings[1];
        this.addressText = (TextView) bindings[6];
        this.cinemaText = (TextView) bindings[5];
        this.emptyTipsText = (TextView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return (mDirtyFlags != 0L);
        }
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


    }
}
