/*
 * Binds the cinema-selection screen, exposing its toolbar, refreshable list, city and
 * distance-order controls and distance icon as typed fields filled once from the mapped view tree.
 * Callers obtain it through inflate, which produces the layout, or bind, which first checks that a
 * view carries this layout's tag. The constructor assigns each field from its slot and then
 * schedules a pass. Shared dirty flags, read and written under the binding's monitor, record a
 * pending pass, and executeBindings only clears them because the layout has no bound expressions.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ActivityDateSelectCinemaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 7 to the id-bearing views in this order; the constructor reads each field
     * from the matching slot, so the two must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.change_city, 3);
        sViewsWithIds.put(R.id.btn_city, 4);
        sViewsWithIds.put(R.id.change_distance, 5);
        sViewsWithIds.put(R.id.btn_distane_order, 6);
        sViewsWithIds.put(R.id.iv_distance, 7);
    }

    // views
    @NonNull
    public final TextView btnCity;
    @NonNull
    public final TextView btnDistaneOrder;
    @NonNull
    public final android.widget.LinearLayout changeCity;
    @NonNull
    public final android.widget.LinearLayout changeDistance;
    @NonNull
    public final android.widget.ImageView ivDistance;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final app.pridedex.android.social.widget.RefreshableRecyclerView recyclerView;
    @NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar toolbar;

    /**
     * Nonzero from the start, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDateSelectCinemaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: seven ids plus slot 0 for the ConstraintLayout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCity = (TextView) bindings[4];
        // Slot 6 comes from the btn_distane_order entry, so the field keeps that spelling.
        this.btnDistaneOrder = (TextView) bindings[6];
        this.changeCity = (android.widget.LinearLayout) bindings[3];
        this.changeDistance = (android.widget.LinearLayout) bindings[5];
        this.ivDistance = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag check in bind expects the layout tag that this line removes, so bind rejects a
        // view that is already bound.
        this.mboundView0.setTag(null);
        this.recyclerView = (app.pridedex.android.social.widget.RefreshableRecyclerView) bindings[2];
        this.toolbar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind only after every field below the super call
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the pending flags for 0 atomically; the captured value is not used further because
        // no view depends on bound data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDateSelectCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateSelectCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource id selects this binding class inside DataBindingUtil; root may be
        // null when attachToRoot is false.
        return DataBindingUtil.<ActivityDateSelectCinemaBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_date_select_cinema, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDateSelectCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateSelectCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation without a parent skips the parent's layout params; the new root's tag is
        // checked in bind.
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_date_select_cinema, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDateSelectCinemaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateSelectCinemaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For example, passing a view inflated from the movie-selection layout gives a different
        // tag and throws here.
        if (!"layout/activity_date_select_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDateSelectCinemaBinding(bindingComponent, view);
    }
}
