/*
 * Wraps a layout whose root is a HorizontalScrollView holding a CommonTabLayout and exposes the
 * tab layout. mapBindings fills two slots: the scroll view, found by its tag, at 0 and the tab
 * layout, found by id, at 1. The constructor casts both and schedules a rebind. A dirty flag under
 * the instance lock is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.pridedex.android.social.R;

import com.flyco.tablayout.CommonTabLayout;

public class ScrollTabBinding extends ViewDataBinding {

  /**
   * Null because this layout includes no others.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The single id entry places tabLayout at slot 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabLayout, 1);
  }

  /**
   * Starts fully set so the binding is pending before its first rebind.
   */
  private long dirtyFlags = -1L;

  /**
   * Private: kept only to clear its tag, so outside code reaches the root through getRoot.
   */
  @NonNull
  private final HorizontalScrollView rootScroll;

  @NonNull
  public final CommonTabLayout tabLayout;

  public ScrollTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 2 is the root plus one id-mapped view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootScroll = (HorizontalScrollView) bindings[0];
    // Drops the mapping tag from the root scroll view.
    this.rootScroll.setTag(null);
    // The view with id tabLayout must be a CommonTabLayout, or this cast throws during
    // construction.
    this.tabLayout = (CommonTabLayout) bindings[1];
    setRootTag(root);
    // Flags the binding dirty and queues the first executeBindings.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with the single full-rebind bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        // Nonzero means a rebind was requested and has not run.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing the flag here makes hasPendingBindings return false until the next invalidation.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
