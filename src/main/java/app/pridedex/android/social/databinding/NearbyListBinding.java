/*
 * Binds one inflated layout to typed fields for a toolbar, a RefreshableRecyclerView, two
 * LinearLayouts, two text views and an ImageView. The base class finds these through the static id
 * table, and the constructor casts them from an eight-slot array. Nothing is bound to data, so the
 * methods after the constructor only track a pending-rebind flag.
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

public class NearbyListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order: toolbar 1, recyclerView 2, change_city 3, btn_city 4, change_distance 5,
     * btn_distane_order 6, iv_distance 7; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final TextView cityButton;
    @NonNull
    public final TextView distanceOrderButton;
    @NonNull
    public final LinearLayout changeCityLayout;
    @NonNull
    public final LinearLayout changeDistanceLayout;
    @NonNull
    public final ImageView distanceIcon;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1 and executeBindings resets it.
     */
    private long mDirtyFlags = -1L;


    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.change_city, 3);
        sViewsWithIds.put(R.id.btn_city, 4);
        sViewsWithIds.put(R.id.change_distance, 5);
        sViewsWithIds.put(R.id.btn_distane_order, 6);
        sViewsWithIds.put(R.id.iv_distance, 7);
    }


    public NearbyListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Field names differ from ids: cityButton is btn_city in slot 4, and the change_city and
        // change_distance views in slots 3 and 5 become changeCityLayout and changeDistanceLayout.
        this.cityButton = (TextView) bindings[4];
        this.distanceOrderButton = (TextView) bindings[6];
        this.changeCityLayout = (LinearLayout) bindings[3];
        this.changeDistanceLayout = (LinearLayout) bindings[5];
        this.distanceIcon = (ImageView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RefreshableRecyclerView) bindings[2];
        this.toolbar = (DefaultToolbar) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invoked last in the constructor, so a new binding reports a pending rebind until
     * executeBindings runs.
     */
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

    /**
     * Reports true for any variable id without storing the value.
     */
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
     * Clears the flag and updates no view, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock keeps the reset atomic with respect to invalidateAll and hasPendingBindings.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


    }
}
