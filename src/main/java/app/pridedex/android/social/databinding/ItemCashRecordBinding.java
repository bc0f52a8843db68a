/*
 * Maps a balance record row into public fields: a ConstraintLayout root, title, balance, type and
 * time TextViews, and a LinearLayout container. The id table assigns slots 1 to 5, and the
 * constructor casts each slot to its field and schedules a first pass through invalidateAll. One
 * dirty flag, guarded by this object's lock, records whether a pass is pending, and each pass only
 * clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for a balance list item with four text views and a nested LinearLayout, all found by id.
 */
public class ItemCashRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView balanceView;
  @NonNull
  public final TextView cashTypeView;
  @NonNull
  public final TextView timeView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final LinearLayout balanceLayout;
  /**
   * -1 sets every bit, so the binding is pending even before invalidateAll writes 0x01.
   */
  private long mDirtyFlags = -1;
  /**
   * There are no included layouts, so the include table is null.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // The slot order here sets the indexes the constructor casts from: title 1, layout 2, balance
    // 3, type 4, time 5.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.view_balance, 2);
    sViewsWithIds.put(R.id.tv_balance, 3);
    sViewsWithIds.put(R.id.tv_cash_type, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
  }

  public ItemCashRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 local fields, so nothing is observed and no change bits are reserved.
    super(bindingComponent, root, 0);
    // The size 6 is the five id slots plus the root in slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapping has read it.
    this.rootLayout.setTag(null);
    // Slots 3, 4 and 5 are tv_balance, tv_cash_type and tv_time, and slot 1 is tv_title. All four
    // casts require TextViews in the layout.
    this.balanceView = (TextView) bindings[3];
    this.cashTypeView = (TextView) bindings[4];
    this.timeView = (TextView) bindings[5];
    this.titleView = (TextView) bindings[1];
    // Slot 2 is the view_balance container, so the cast must match its LinearLayout type in the
    // layout.
    this.balanceLayout = (LinearLayout) bindings[2];
    // Links this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // Sets the flag and requests the first pass.
    invalidateAll();
  }

  /**
   * Marks the binding expressions as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      // Marks the one dirty bit; this binding tracks no variable bits.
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
      // Nonzero means a pass is due, which holds from construction until executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, as no variables exist.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without cases, every field change returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Resets the flags under the lock; there is nothing to apply to the views.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The read and the clear sit in one lock, so an invalidateAll from another thread cannot
      // slip between them.
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
