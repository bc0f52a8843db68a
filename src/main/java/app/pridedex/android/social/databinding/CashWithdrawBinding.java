/*
 * Exposes the views of a cash-withdrawal screen layout as typed fields: a back icon, balance and
 * title texts, two EditText inputs, a TabLayout, an underline view and a submit text. The
 * constructor has mapBindings walk the inflated tree once and fill a 14-slot array. Each view is
 * then cast out of the slot that the static id table assigned to it. The class tracks no variables
 * and binds no data, so its only state is a dirty flag that invalidateAll sets, hasPendingBindings
 * reports and executeBindings clears, all under the instance lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class CashWithdrawBinding extends ViewDataBinding {

  /**
   * Null because the layout contains no include tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id a fixed array slot. The constructor's casts depend on these numbers, so
   * adding, removing or renumbering an entry means changing the matching cast and the array size.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 13 are taken in order here, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_record, 2);
    sViewsWithIds.put(R.id.tv_cash_title, 3);
    // For example, et_cash is put at 4, so cashInput reads bindings[4] and casts it to EditText. A
    // mismatched type here would fail with a ClassCastException at construction.
    sViewsWithIds.put(R.id.et_cash, 4);
    sViewsWithIds.put(R.id.underline, 5);
    sViewsWithIds.put(R.id.tv_in_balance, 6);
    sViewsWithIds.put(R.id.tv_all_balance, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.tv_real_name, 9);
    sViewsWithIds.put(R.id.tv_detail, 10);
    sViewsWithIds.put(R.id.et_bank_card, 11);
    sViewsWithIds.put(R.id.tv_bank, 12);
    sViewsWithIds.put(R.id.tv_submit, 13);
  }

  /**
   * -1L sets all bits, so the binding reports pending bindings from the moment it exists.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final EditText bankCardInput;
  @NonNull
  public final TextView allBalance;
  @NonNull
  public final TextView bankLabel;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final TextView cashTitle;
  @NonNull
  public final EditText cashInput;
  @NonNull
  public final TextView detail;
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView inBalance;
  @NonNull
  public final TextView realName;
  @NonNull
  public final TextView record;
  @NonNull
  public final TextView submit;
  @NonNull
  public final View underline;

  public CashWithdrawBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 14 is the root plus the 13 mapped ids, so it must stay one greater than the highest slot
    // used.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.bankCardInput = (EditText) bindings[11];
    this.cashInput = (EditText) bindings[4];
    this.backIcon = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the tag that mapBindings used to recognise the root view.
    this.rootLayout.setTag(null);
    this.tabLayout = (TabLayout) bindings[8];
    this.allBalance = (TextView) bindings[7];
    this.bankLabel = (TextView) bindings[12];
    this.cashTitle = (TextView) bindings[3];
    this.detail = (TextView) bindings[10];
    this.inBalance = (TextView) bindings[6];
    this.realName = (TextView) bindings[9];
    this.record = (TextView) bindings[2];
    this.submit = (TextView) bindings[13];
    this.underline = (View) bindings[5];
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the single bit this binding uses to mean "everything needs rebinding".
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A nonzero flag means a rebind has been requested but not yet executed.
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
    // The constructor passed 0 observable fields to super, so no localFieldId matches and the
    // method always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and zeroing it together keeps invalidateAll from slipping in between the
    // read and the reset.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
