/*
 * Binds a layout that consists only of a RefreshableRecyclerView root and exposes it as
 * recyclerView. The constructor fills a single slot through mapBindings, casts it and clears its
 * tag. It then marks the binding dirty so a rebind is scheduled. The lock-guarded dirty flag is
 * shared by invalidateAll, which sets it, hasPendingBindings, which reads it, and executeBindings,
 * which zeroes it without binding any values.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class RefreshRecyclerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view besides the root needs an id lookup.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1L makes the binding pending from construction onward.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final RefreshableRecyclerView recyclerView;

  public RefreshRecyclerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // One slot, index 0, for the root view.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (RefreshableRecyclerView) bindings[0];
    // Clears the tag mapBindings used to recognise the root.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of calling it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true while a requested rebind has not yet executed.
      if (dirtyFlags != 0) {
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

  /**
   * With zero observable fields passed to super, nothing can match and the result is false.
   */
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
      // The flag is zeroed in the same locked step that reads it, so no invalidation falls between
      // the two.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
