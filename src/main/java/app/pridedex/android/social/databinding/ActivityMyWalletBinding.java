/*
 * Holds typed references to the 28 id-tagged views of the wallet layout and its root, which are
 * resolved once in the constructor. The static map gives each view id a slot. mapBindings walks
 * the inflated tree and fills an array by those slots, and the constructor casts each slot into a
 * final field. There are no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the wallet assets screen; 28 views with ids and no variables or includes.
 */
public class ActivityMyWalletBinding extends ViewDataBinding {
  /**
   * Null because the layout contains no include tags; mapBindings receives it as is.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot index; only mapBindings reads it, in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  public final ConstraintLayout cardWallet;
  /**
   * Each public view field is final and set once from the bindings array, so the references stay
   * fixed for the binding's life.
   */
  @NonNull
  public final SimpleDraweeView ivHeadhot;
  /**
   * The root field is private, so callers reach the same view through getRoot().
   */
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final DefaultToolbar toolbar;
  @NonNull
  public final TextView tvAddCashDetail;
  @NonNull
  public final TextView tvAssets;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView tvBalanceAll;
  @NonNull
  public final TextView tvCash;
  @NonNull
  public final TextView tvCashCount;
  @NonNull
  public final TextView tvCouponDetail;
  @NonNull
  public final TextView tvCurrency;
  @NonNull
  public final TextView tvCurrencyDetail;
  @NonNull
  public final TextView tvEnter;
  @NonNull
  public final TextView tvMonthDetail;
  @NonNull
  public final TextView tvMonthCount;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOutBalance;
  @NonNull
  public final TextView tvRedEnvelope;
  @NonNull
  public final TextView tvRedEnvelopeDetail;
  @NonNull
  public final TextView tvRewards;
  @NonNull
  public final TextView tvSign;
  @NonNull
  public final TextView tvUncashDetail;
  @NonNull
  public final TextView tvZmCurrency;
  @NonNull
  public final ConstraintLayout viewAssets;
  @NonNull
  public final LinearLayout viewCash;
  @NonNull
  public final View viewUnderline;
  @NonNull
  public final SimpleDraweeView viewUserinfo;
  /**
   * Starts at -1 so every bit is set and hasPendingBindings is true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts.
    sIncludes = null;
    // Slots follow the layout's view order; the constructor must read the same index for each id.
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.toolbar maps to 1, so mapBindings stores the toolbar view in bindings[1],
    // which the constructor casts to DefaultToolbar.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.view_userinfo, 2);
    sViewsWithIds.put(R.id.iv_headhot, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_sign, 5);
    sViewsWithIds.put(R.id.card_wallet, 6);
    // This id is spelled tv_manth_detail while the field is tvMonthDetail; slot 7 joins them, so
    // renaming either side must keep that link.
    sViewsWithIds.put(R.id.tv_manth_detail, 7);
    sViewsWithIds.put(R.id.tv_month_count, 8);
    sViewsWithIds.put(R.id.tv_rewards, 9);
    sViewsWithIds.put(R.id.tv_cash_count, 10);
    sViewsWithIds.put(R.id.view_cash, 11);
    sViewsWithIds.put(R.id.tv_balance, 12);
    sViewsWithIds.put(R.id.tv_cash, 13);
    sViewsWithIds.put(R.id.tv_uncash_detail, 14);
    sViewsWithIds.put(R.id.tv_add_cash_detail, 15);
    sViewsWithIds.put(R.id.tv_out_balance, 16);
    sViewsWithIds.put(R.id.tv_balance_all, 17);
    sViewsWithIds.put(R.id.view_underline, 18);
    sViewsWithIds.put(R.id.tv_enter, 19);
    sViewsWithIds.put(R.id.view_assets, 20);
    sViewsWithIds.put(R.id.tv_assets, 21);
    sViewsWithIds.put(R.id.tv_zm_currency, 22);
    sViewsWithIds.put(R.id.tv_currency_detail, 23);
    sViewsWithIds.put(R.id.tv_coupon_detail, 24);
    sViewsWithIds.put(R.id.tv_currency, 25);
    sViewsWithIds.put(R.id.tv_red_envelope_detail, 26);
    sViewsWithIds.put(R.id.tv_red_envelope, 27);
    // The list takes the last slot, 28, so the array needs 29 entries.
    sViewsWithIds.put(R.id.recyclerView, 28);
  }

  public ActivityMyWalletBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    // The third argument, 0, is the count of observable locals; onFieldChange has no cases to
    // match one.
    super(bindingComponent, view, 0);
    // 29 slots: the root at 0 plus views at 1 to 28; a smaller count would break the highest index
    // reads.
    final Object[] bindings = mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds);
    this.cardWallet = (ConstraintLayout) bindings[6];
    this.ivHeadhot = (SimpleDraweeView) bindings[3];
    // Slot 0 always holds the root view passed in, and it is cast here to LinearLayout; a layout
    // with another root type would fail this cast with ClassCastException.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's binding tag so app code can use it.
    this.rootLayout.setTag(null);
    // Each cast must match the view class the layout declares for that id; a mismatch throws
    // ClassCastException during construction.
    this.recyclerView = (RecyclerView) bindings[28];
    this.toolbar = (DefaultToolbar) bindings[1];
    this.tvAddCashDetail = (TextView) bindings[15];
    this.tvAssets = (TextView) bindings[21];
    this.tvBalance = (TextView) bindings[12];
    this.tvBalanceAll = (TextView) bindings[17];
    this.tvCash = (TextView) bindings[13];
    this.tvCashCount = (TextView) bindings[10];
    this.tvCouponDetail = (TextView) bindings[24];
    this.tvCurrency = (TextView) bindings[25];
    this.tvCurrencyDetail = (TextView) bindings[23];
    this.tvEnter = (TextView) bindings[19];
    // Read from slot 7, the id spelled tv_manth_detail.
    this.tvMonthDetail = (TextView) bindings[7];
    this.tvMonthCount = (TextView) bindings[8];
    this.tvName = (TextView) bindings[4];
    this.tvOutBalance = (TextView) bindings[16];
    this.tvRedEnvelope = (TextView) bindings[27];
    this.tvRedEnvelopeDetail = (TextView) bindings[26];
    this.tvRewards = (TextView) bindings[9];
    this.tvSign = (TextView) bindings[5];
    this.tvUncashDetail = (TextView) bindings[14];
    this.tvZmCurrency = (TextView) bindings[22];
    this.viewAssets = (ConstraintLayout) bindings[20];
    this.viewCash = (LinearLayout) bindings[11];
    this.viewUnderline = (View) bindings[18];
    this.viewUserinfo = (SimpleDraweeView) bindings[2];
    // Stores this binding as the root's tag, which is why the tag was cleared first.
    setRootTag(view);
    // Invalidating last means the flag is set and a rebind is scheduled only after every field is
    // assigned.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // One flag bit; no variables exist.
      mDirtyFlags = 1;
    }
    // Called outside the lock; the rebind it schedules runs executeBindings, which clears the flag
    // again.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Non-zero after construction or invalidateAll, and zero only after executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true is returned for any variableId and value, including null.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no cases, any observed field change returns false and schedules no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions depend on the flags, so clearing them ends the pass.
    long dirtyFlags = 0;
    synchronized (this) {
      // The flag is read and cleared as one step under the lock. An invalidateAll from another
      // thread either lands before this and is consumed, or lands after it and stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
