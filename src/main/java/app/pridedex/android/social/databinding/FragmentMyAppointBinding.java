/*
 * Turns a ConstraintLayout root with a RefreshableRecyclerView, a LinearLayout and a date TextView
 * into public fields, with no variables or includes. The static id table decides the slot each
 * view occupies, and the constructor's casts must use the same slots. After mapping, the
 * constructor clears the root tag, attaches the binding and calls invalidateAll. From then on the
 * dirty flag, read and written under this object's lock, is the only changing state.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

/**
 * Binds the launch layout: a ConstraintLayout root plus three id-bearing views, with no variables
 * to bind.
 */
public class FragmentMyAppointBinding extends ViewDataBinding {
    
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    
    /**
     * -1L sets every bit, and the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final TextView tvLaunchDate;
    
    @NonNull
    public final LinearLayout vLaunch;

    

    /**
     * This layout has no includes, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the array mapBindings returns; slot 0 is the root, so ids start
        // at 1.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.v_launch, 2);
        sViewsWithIds.put(R.id.tv_launch_date, 3);
    }
    public FragmentMyAppointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and three id views. The count must be at least one above the
        // highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so the layout's own tag value does not remain on the view.
        this.rootLayout.setTag(null);
        // Slot 1 comes from R.id.recyclerView, and the layout must declare the
        // RefreshableRecyclerView class there or the cast fails.
        this.recyclerView = (RefreshableRecyclerView) bindings[1];
        // Slot 3 is tv_launch_date and slot 2 is v_launch, so these two lines read slots out of
        // numeric order.
        this.tvLaunchDate = (TextView) bindings[3];
        this.vLaunch = (LinearLayout) bindings[2];
        // Links this binding to the root view so it can later be looked up from it.
        setRootTag(root);
        // Marks everything dirty and schedules a first bind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for "everything"; this layout has no variables and so no other flag
            // bits.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings sets the flag to zero.
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so every field change returns false and schedules no pass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy taken below is not applied to any view. The pass only resets the flag.
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll writes them with, so an
        // invalidation arriving meanwhile is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
}
