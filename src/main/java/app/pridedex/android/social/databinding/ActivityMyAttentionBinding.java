/*
 * Binds a refreshable list and a side hint bar under a frame root and tracks one pending-rebind
 * flag. The id table places the list at slot 1 and the side bar at slot 2, and the constructor
 * casts them after mapBindings fills the array. The flag is set by invalidateAll, reported by
 * hasPendingBindings and reset by executeBindings, always under the instance lock. There are no
 * variables to evaluate.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;
import app.pridedex.android.social.widget.sidebar.HintSideBar;

/**
 * Binding for a list with a side hint bar; no variables or includes.
 */
public class ActivityMyAttentionBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  public final HintSideBar hintSideBar;
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  public final RefreshableRecyclerView recyclerView;
  /**
   * All bits set, so pending checks before the constructor's invalidateAll also return true.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.hintSideBar, 2);
  }

  public ActivityMyAttentionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    super(bindingComponent, view, 0);
    // Three slots: root 0, list 1, side bar 2; casts below depend on this order.
    final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    // A view at R.id.hintSideBar of another class makes this cast throw ClassCastException.
    this.hintSideBar = (HintSideBar) bindings[2];
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the binding tag left on the root during mapping.
    this.rootLayout.setTag(null);
    this.recyclerView = (RefreshableRecyclerView) bindings[1];
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Single flag; any nonzero value means a rebind is pending.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs this read with the reset in executeBindings.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing it, as the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notice returns false and requests no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are only reset; nothing reads them.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
