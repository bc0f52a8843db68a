/*
 * Exposes a title TextView and a plain tip View inside a ConstraintLayout root. The constructor
 * maps the views into slots, stores them, attaches the binding to the root and requests a first
 * pass. After that, invalidateAll, hasPendingBindings and executeBindings coordinate through
 * dirtyFlags under the object's lock. With no variables, a pass only resets that field.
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

/**
 * Title-with-tip binding; the title is at 1 and the tip, a plain View, at 2.
 */
public class TabItemCouponBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tip, 2);
  }

  /**
   * Minus one sets every bit, so pending work is reported from construction until executeBindings
   * first runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final View tip;
  @NonNull
  public final TextView title;
  @NonNull
  private final ConstraintLayout rootLayout;

  public TabItemCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing 0 tells the base class to track no observable fields, which matches the empty switch
    // in onFieldChange.
    super(bindingComponent, root, 0);
    // Size 3 covers the root plus the two mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root tag is nulled as it is bound.
    this.rootLayout.setTag(null);
    // The tip is typed as View, so any view class at that id casts without error.
    this.tip = (View) bindings[2];
    this.title = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // A single dirty bit is used.
      dirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released, so the pass it leads to can take the
    // same lock.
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
    // With no cases, every field change is ignored, and false means no rebind follows.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset under the lock.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
