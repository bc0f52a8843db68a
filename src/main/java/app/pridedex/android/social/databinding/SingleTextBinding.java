/*
 * Binds a layout whose only view is a TextView root and exposes it as text. mapBindings fills one
 * slot from the root's tag, and the constructor casts it, clears the tag and invalidates. The
 * lock-guarded dirty flag ties together invalidateAll, hasPendingBindings and executeBindings.
 * Executing a rebind only zeroes the flag, since nothing is bound into the text.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class SingleTextBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the TextView root is the only view and is found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit set, so the binding is pending from construction.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final TextView text;

  public SingleTextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // A single slot at index 0 holds the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.text = (TextView) bindings[0];
    // Removes the tag that let mapBindings locate this root.
    this.text.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Queues executeBindings instead of running it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings has reset the flag.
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
      // Reads and resets under the lock shared with invalidateAll.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
