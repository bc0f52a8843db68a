/*
 * Exposes the three views of a tab item: an icon image, a tab label and a small chat-point image
 * inside a ConstraintLayout root. The constructor has mapBindings fill four slots according to the
 * static id table and casts each to its field type. It clears the root's tag, then invalidates to
 * schedule a rebind. No variables are bound, so the instance-locked dirty flag is all the state:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TabItemBinding extends ViewDataBinding {

  /**
   * Null because the layout has no include tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's slot here must match a cast in the constructor and stay below the array size of 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // ic_icon gets 1, tv_tab 2 and iv_chat_point 3, with slot 0 reserved for the root.
    sViewsWithIds.put(R.id.ic_icon, 1);
    sViewsWithIds.put(R.id.tv_tab, 2);
    sViewsWithIds.put(R.id.iv_chat_point, 3);
  }

  /**
   * -1L marks everything dirty until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final SimpleDraweeView icon;
  @NonNull
  public final ImageView chatPoint;
  /**
   * Private, so outside code reaches the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tab;

  public TabItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 4 is the root plus the three id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.icon = (SimpleDraweeView) bindings[1];
    // The chat point is a plain ImageView, while the icon at slot 1 is a SimpleDraweeView, so the
    // two casts are not interchangeable.
    this.chatPoint = (ImageView) bindings[3];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag.
    this.rootLayout.setTag(null);
    this.tab = (TextView) bindings[2];
    setRootTag(root);
    // Raises the dirty flag and requests the first rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // The one bit this binding uses for "rebind everything".
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A nonzero flag means a rebind has been requested but not executed.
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
    // No observable fields were registered, so there are no cases and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset share one lock, so a concurrent invalidateAll is never lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
