/*
 * Exposes the tv_left TextView inside a LinearLayout root. The constructor collects both views
 * through mapBindings, keeps them in fields, attaches itself to the root and requests a pass.
 * dirtyFlags is the only state. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each under the object's lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Left text binding; a LinearLayout root at 0 holds tv_left at 1.
 */
public class TabLeftBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_left, 1);
  }

  /**
   * Minus one marks every bit dirty, so hasPendingBindings is true before the first pass.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from slot 1, the value given to tv_left above.
   */
  @NonNull
  public final TextView left;

  public TabLeftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // Size 2 covers the root plus the one mapped id.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root tag is cleared after binding.
    this.rootLayout.setTag(null);
    this.left = (TextView) bindings[1];
    // Attaching the binding to the root lets it be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Invalidation sets the single bit 0x1.
      dirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, after the bit is set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    // No field is observed, so this always returns false and never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
