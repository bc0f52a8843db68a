/*
 * Binds a layout that stacks a DefaultToolbar above a FrameLayout content area inside a
 * LinearLayout root, and exposes the toolbar and the content frame. mapBindings fills three slots:
 * the root at 0, the toolbar at 1 and the content at 2. The constructor casts each slot, clears
 * the root's tag and schedules a rebind. The dirty flag, guarded by the instance lock, is the only
 * state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class ToolbarContentBinding2 extends ViewDataBinding {

  /**
   * Null because no other layout is included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table for id-mapped views. The numbers must match the constructor's casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // toolbar takes slot 1 and content takes slot 2.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.content, 2);
  }

  /**
   * All bits set, so the binding is pending from the start.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final FrameLayout content;
  /**
   * Private and used only to clear its tag, so callers use getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  public ToolbarContentBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 3 is the root plus the two mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.content = (FrameLayout) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the tag that let mapBindings find the root.
    this.rootLayout.setTag(null);
    // The view with id toolbar must be a DefaultToolbar, or construction fails on this cast.
    this.toolbar = (DefaultToolbar) bindings[1];
    setRootTag(root);
    // Marks the binding dirty and asks for the first rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits with the single full-rebind bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        // Nonzero means a rebind is outstanding.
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
      // Reading and zeroing under one lock keeps an invalidation from slipping between the two
      // steps.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
