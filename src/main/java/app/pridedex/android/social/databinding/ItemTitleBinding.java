/*
 * Wraps a header layout made of a ConstraintLayout and three TextViews, handing callers ready
 * references to the three text views. Construction maps the tree into four slots, assigns the
 * fields, records the binding on the root and calls invalidateAll. That call schedules
 * executeBindings, which only clears the dirty flag because nothing in the layout is bound to
 * data.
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

public class ItemTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView explainView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
  /**
   * -1 keeps hasPendingBindings true from the start; the field is read and written only under the
   * instance lock after construction.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Title, subtitle and explain ids take slots 1, 2 and 3, in that order. The constructor reads
    // explainView from slot 3 and titleView from slot 1.
    sViewsWithIds.put(R.id.tv_item_title, 1);
    sViewsWithIds.put(R.id.tv_item_subtitle, 2);
    sViewsWithIds.put(R.id.tv_item_explain, 3);
  }

  public ItemTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Requests 4 slots: the root in slot 0 and the three mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.explainView = (TextView) bindings[3];
    this.subtitleView = (TextView) bindings[2];
    this.titleView = (TextView) bindings[1];
    setRootTag(root);
    // Leaves mDirtyFlags at 0x01 and schedules executeBindings, which brings it back to 0.
    invalidateAll();
  }

  /**
   * Marks the binding expressions as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x01;
    }
    requestRebind();
  }

  /**
   * Return true if this binding has pending bindings to be rebound.
   *
   * @return true if the binding has pending bindings, false otherwise.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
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
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
