/*
 * Exposes the views of a profile row: a name text, an info text and a head image under a
 * ConstraintLayout root. The constructor has mapBindings fill four slots by the static id table
 * and casts each slot to its field. It then clears the root's mapping tag and invalidates. The
 * class binds no data, so the dirty flag is its only changing state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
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

public class ProfileItemBinding extends ViewDataBinding {

  /**
   * Null because no layouts are included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id its array slot. The numbers must agree with the constructor's casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tv_name goes to 1, et_info to 2 and iv_head to 3, with the root at 0.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.et_info, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
  }

  /**
   * All bits set so the binding counts as pending until its first execution.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final TextView info;
  @NonNull
  public final SimpleDraweeView head;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView name;

  public ProfileItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 4 slots: the root plus three id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // et_info is stored as a TextView, so the view at slot 2 only needs to be a TextView or a
    // subclass of it.
    this.info = (TextView) bindings[2];
    this.head = (SimpleDraweeView) bindings[3];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag that identified the root during mapping.
    this.rootLayout.setTag(null);
    this.name = (TextView) bindings[1];
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit this binding uses.
      dirtyFlags = 0x1L;
    }
    // Queues the rebind rather than binding synchronously.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit still set means a rebind is outstanding.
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
    // No observable fields were registered (count 0 in super), so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy and the reset happen under one lock, so the flag cannot change between them.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
