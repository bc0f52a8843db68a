/*
 * Maps a LinearLayout root holding a TabLayout and a custom MyViewPager into public fields, with
 * no variables and no includes. The static id table assigns the slots, and the constructor casts
 * them and starts a first pass through invalidateAll. hasPendingBindings and executeBindings both
 * read the one dirty flag under the same lock that invalidateAll writes it with.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.MyViewPager;

/**
 * Binding for a tab strip above a custom view pager.
 */
public class FragmentMovieHomeSwitchBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The tabs take slot 1 and the pager slot 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        // The viewPager id is cast to MyViewPager below, so the layout must declare that type
        // under this id.
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    /**
     * Filled from slot 1, so the view under R.id.tab must be a TabLayout.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at construction, and the constructor's invalidateAll soon replaces this
     * with 1.
     */
    private long dirtyFlags = -1;

    public FragmentMovieHomeSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so the superclass reserves no change bits.
        super(bindingComponent, root, 0);
        // The size of 3 covers slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag after mapping has read it.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (MyViewPager) bindings[2];
        setRootTag(root);
        // Sets the dirty bit so the first frame runs a pass.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Apart from the initial -1, this class only ever writes 1 or 0 here, so the flag
            // works as a single yes or no.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the read cannot interleave with invalidateAll or
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, so this returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy is taken only inside the lock. No view is updated from it.
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a concurrent mark still leads to another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
