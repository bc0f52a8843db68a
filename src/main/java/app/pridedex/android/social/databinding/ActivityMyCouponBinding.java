/*
 * Gives typed access to a toolbar, a tab strip and a pager under a ConstraintLayout root.
 * viewIdMap ties each id to a slot, mapBindings fills a four-slot array to match, and the
 * constructor casts each entry to its field. A dirty flag under the instance lock connects
 * invalidateAll, hasPendingBindings and executeBindings. With no variables, a rebind only clears
 * that flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds a toolbar, a tab strip and a ViewPager under a ConstraintLayout root; there are no
 * includes.
 */
public class ActivityMyCouponBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set at first, so a pending check during construction returns true; invalidateAll at
     * the end of the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    static {
        // Three id'd views in slots 1 to 3 plus the root in slot 0 make the 4 passed to
        // mapBindings.
        viewIdMap.put(R.id.topbar, 1);
        viewIdMap.put(R.id.tab, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    public ActivityMyCouponBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        // No observable locals.
        super(component, view, 0);

        final Object[] bindings = mapBindings(component, view, 4, includes, viewIdMap);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared so setRootTag can store the binding.
        this.rootLayout.setTag(null);
        // Field names differ from the ids: tab fills tabLayout and topbar fills toolbar, so trace
        // views by slot number.
        this.tabLayout = (CommonTabLayout) bindings[2];


        // Slot 1 must hold a DefaultToolbar, or this cast throws ClassCastException.
        this.toolbar = (DefaultToolbar) bindings[1];


        // Slot 3 is the view with id viewPager and must be a ViewPager.
        this.viewPager = (ViewPager) bindings[3];


        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if the layout has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are reset and nothing else is bound.
            this.dirtyFlags = 0;
        }
    }
}
