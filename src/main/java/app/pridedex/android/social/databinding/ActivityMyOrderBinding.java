/*
 * Binds a toolbar, a tab layout and a pager under a linear root and keeps one pending-rebind flag.
 * The id table fixes their slots at 1 to 3, and the constructor casts those slots after
 * mapBindings fills a four-slot array. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it and executeBindings resets it, all under the instance lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binding of a toolbar, tab layout and pager; no variables.
 */
public class ActivityMyOrderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final DefaultToolbar topbar;
  @NonNull
  public final ViewPager viewPager;
  /**
   * All bits set at first, so pending checks before the constructor's invalidateAll return true.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 1);
    // The tab layout id is tab, yet the field is named tabLayout; slot 2 links the two.
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public ActivityMyOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    super(bindingComponent, view, 0);
    // Four slots: root 0, toolbar 1, tabs 2, pager 3.
    final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's binding tag for other use.
    this.rootLayout.setTag(null);
    // Slot 2 must hold a design-library TabLayout, or this cast throws ClassCastException.
    this.tabLayout = (TabLayout) bindings[2];
    this.topbar = (DefaultToolbar) bindings[1];
    this.viewPager = (ViewPager) bindings[3];
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because the layout has no variables whose changes need separate
      // tracking.
      mDirtyFlags = 1;
    }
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing it, since no variables exist.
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

  @Override
  protected void executeBindings() {
    // The flags are cleared with nothing to bind.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
