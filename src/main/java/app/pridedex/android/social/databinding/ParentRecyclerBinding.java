/*
 * Binds a layout whose root is itself a RefreshableRecyclerView and exposes that view as
 * recyclerView. mapBindings fills a single slot from the root's tag. The constructor clears that
 * tag, records the root and invalidates. A lock-guarded dirty flag is set by invalidateAll,
 * checked by hasPendingBindings and cleared by executeBindings. TopbarRecyclerBinding includes
 * this layout and drives these methods from its own.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class ParentRecyclerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the only view is the root, which mapBindings finds by its tag instead of by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit set at creation, so the binding counts as pending from the start.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final RefreshableRecyclerView recyclerView;

  public ParentRecyclerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 1 holds just the root at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (RefreshableRecyclerView) bindings[0];
    // The root's tag served only to locate it during mapping.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits with the single full-rebind bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        // Nonzero means a scheduled rebind has not run yet. An enclosing binding also checks this
        // through its own hasPendingBindings.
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
      // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
