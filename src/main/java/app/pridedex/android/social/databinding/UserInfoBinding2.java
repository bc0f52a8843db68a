/*
 * Collects the eleven views of a user-summary layout into fields: a ConstraintLayout root, two
 * SimpleDraweeViews, two ImageViews, five TextViews and a LinearLayout. The constructor asks
 * mapBindings for eleven slots, casts each one into its field, clears the root tag, stores this
 * binding on the root and then invalidates. The rebind it schedules runs executeBindings, which
 * has no expressions to evaluate, so the only state that ever changes is mDirtyFlags. The
 * setVariable and onFieldChange methods leave every view untouched.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoBinding2 extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView headImage;
  @NonNull
  public final SimpleDraweeView placeImage;
  @NonNull
  public final ImageView genderImage;
  @NonNull
  public final ImageView friendImage;
  @NonNull
  public final TextView addressView;
  @NonNull
  public final TextView addressDetailView;
  @NonNull
  public final TextView dateStatusView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView timeView;
  @NonNull
  public final LinearLayout nameLayout;
  /**
   * -1 is nonzero, so hasPendingBindings is true even before invalidateAll sets the value to 0x01.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Ten ids fill slots 1 to 10; the highest, tv_dateStatus at 10, plus the root slot 0 gives the
    // array size of 11 below.
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.v_name, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.iv_user_gender, 4);
    sViewsWithIds.put(R.id.iv_with_friend, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.iv_place, 7);
    sViewsWithIds.put(R.id.tv_address, 8);
    sViewsWithIds.put(R.id.tv_address_detail, 9);
    sViewsWithIds.put(R.id.tv_dateStatus, 10);
  }

  public UserInfoBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // A mismatch between this count and the table above would leave a slot out of range or empty,
    // and the casts would then fail.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.headImage = (SimpleDraweeView) bindings[1];
    this.placeImage = (SimpleDraweeView) bindings[7];
    this.genderImage = (ImageView) bindings[4];
    this.friendImage = (ImageView) bindings[5];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Runs before setRootTag, so the root view ends up tagged with this binding.
    this.rootLayout.setTag(null);
    this.addressView = (TextView) bindings[8];
    this.addressDetailView = (TextView) bindings[9];
    this.dateStatusView = (TextView) bindings[10];
    this.nameView = (TextView) bindings[3];
    this.timeView = (TextView) bindings[6];
    // Slot 2, filled from v_name, is the only LinearLayout field; nameView comes from slot 3.
    this.nameLayout = (LinearLayout) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding expressions as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x01;
    }
    // Schedules the pass that ends in executeBindings; the flag stays at 0x01 until that pass
    // runs.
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
