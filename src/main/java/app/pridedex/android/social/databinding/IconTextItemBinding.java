/*
 * Wraps an item layout made of an icon image and a text under a ConstraintLayout root, handing
 * both views out as fields. mapBindings fills three slots: the root at 0, the icon at 1 and the
 * text at 2, following the static id table. The constructor casts each slot, clears the root's
 * tag, records the root and then invalidates. A single lock-guarded dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings, and a rebind only resets that flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class IconTextItemBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the casts in the constructor and stay below the array size of 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // iv_icon takes slot 1 and becomes the icon field, while text takes slot 2.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.text, 2);
  }

  /**
   * Initialised to all ones so the binding is pending before the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final SimpleDraweeView icon;
  /**
   * Private and held only so its tag can be cleared, so callers use getRoot instead.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  public IconTextItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 3 is one more than the highest slot, 2, in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.icon = (SimpleDraweeView) bindings[1];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag used while mapping, so the root carries no binding marker afterwards.
    this.rootLayout.setTag(null);
    this.text = (TextView) bindings[2];
    setRootTag(root);
    // Flags the binding dirty and asks for the first executeBindings pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit left set means a scheduled rebind has not run yet.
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
    // The flag is copied and zeroed as one step under the lock shared with invalidateAll.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
