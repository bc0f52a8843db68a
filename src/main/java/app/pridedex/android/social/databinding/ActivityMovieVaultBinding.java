/*
 * Binds a toolbar and a refreshable list under a linear root and keeps one pending-rebind flag.
 * The id table fixes the toolbar at slot 1 and the list at slot 2, which the constructor reads
 * back after mapBindings. invalidateAll, hasPendingBindings and executeBindings share that flag
 * under the instance lock. Since nothing is bound, a rebind only clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binding pairing a toolbar with a refreshable list; it holds no variables.
 */
public class ActivityMovieVaultBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RefreshableRecyclerView recyclerView;
  @NonNull
  public final DefaultToolbar toolbar;
  /**
   * All bits set at first, so a pending check during construction returns true; invalidateAll then
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public ActivityMovieVaultBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    super(bindingComponent, view, 0);
    // Three slots: root 0, toolbar 1, list 2, matching the static map.
    final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag leaves the root's tag free for other use.
    this.rootLayout.setTag(null);
    // A view at R.id.recyclerView that is not a RefreshableRecyclerView makes this cast throw
    // ClassCastException.
    this.recyclerView = (RefreshableRecyclerView) bindings[2];
    this.toolbar = (DefaultToolbar) bindings[1];
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // One flag bit is enough because no variables exist.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs this read with the reset in executeBindings, so a caller never sees a
    // half-finished update.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since there are no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every notice returns false and no rebind follows.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags is the whole job; there is nothing to bind.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
