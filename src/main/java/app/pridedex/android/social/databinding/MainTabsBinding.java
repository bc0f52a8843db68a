/*
 * Binds the main screen's tab header and pager. mapBindings fills six slots: the root
 * ConstraintLayout in slot 0, and the ids topbar, tab, iv_new, iv_search and viewPager in slots 1
 * to 5. Each field takes its view from one of those slots. The lifecycle methods hold only a dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.pridedex.android.social.R;

public class MainTabsBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView ivNew;
    
    @NonNull
    public final ImageView ivSearch;
    
    
    
    private long mDirtyFlags = -1L;
    /**
     * Holds the root from slot 0, not the view with id topbar; that view sits in slot 1 and is
     * exposed as tabContainer.
     */
    @NonNull
    private final ConstraintLayout topBar;
    
    /**
     * The view with id tab, taken from slot 2.
     */
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final ConstraintLayout tabContainer;
    
    @NonNull
    public final ViewPager viewPager;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.iv_new, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    public MainTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivNew = (ImageView) bindings[3];
        this.ivSearch = (ImageView) bindings[4];
        // The root is taken from slot 0 and its mapping tag cleared; setRootTag below then ties
        // the root view to this binding.
        this.topBar = (ConstraintLayout) bindings[0];
        this.topBar.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.tabContainer = (ConstraintLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as no method here reads a variable.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
}
