/*
 * Gives typed access to the views of one inflated layout: the base class fills a five-slot array
 * from the static id table, and the constructor casts each slot into a field. Nothing in the
 * layout is bound to data, so the other methods only manage a flag saying a rebind is pending.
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
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class CitySelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final TextView cityButton;
    @NonNull
    public final TextView genderButton;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DefaultToolbar toolbar;

    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btn_city, 3);
        sViewsWithIds.put(R.id.btn_gender, 4);
    }


    public CitySelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view at that slot has another type, so a
        // change of widget in the layout must be matched here.
        this.cityButton = (TextView) bindings[3];
        this.genderButton = (TextView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (DefaultToolbar) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough to mark everything dirty, as no variable has a bit of its
            // own.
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
        // Returns true for any id and value and stores nothing, so setting a variable never
        // triggers a rebind.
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
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


    }
}
