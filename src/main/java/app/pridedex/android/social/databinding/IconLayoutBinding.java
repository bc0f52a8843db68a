/*
 * Gives typed access to the views of a layout holding one ImageView inside a LinearLayout. The
 * constructor fills a two-slot array through mapBindings and keeps the image and the root. It then
 * calls invalidateAll so a rebind is scheduled at once. The dirty flag is the only mutable state:
 * it is set and read under the instance lock, and executeBindings clears it without binding any
 * data into the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

public class IconLayoutBinding extends ViewDataBinding {

  /**
   * No included layouts, so no include table is needed.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the image needs an id lookup, because the root is found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon, 1);
  }

  /**
   * All bits set at creation keeps hasPendingBindings true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final ImageView icon;
  /**
   * Kept private, so outside code uses getRoot for the root view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  public IconLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 2 slots: index 0 for the root and index 1 for icon.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.icon = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's binding tag is only needed during mapping, so it is dropped here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Replaces whatever was pending with the one full-rebind bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true until executeBindings has zeroed the flag.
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
      // After this runs, hasPendingBindings reports false until the next invalidateAll.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
