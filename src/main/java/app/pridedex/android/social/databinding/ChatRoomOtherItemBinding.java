/*
 * Gives callers field access to the views of one inflated row: a LinearLayout root, three
 * SimpleDraweeViews, two TextViews and a nested LinearLayout. Construction runs mapBindings over
 * the tree, stores the binding on the root and marks it dirty. The scheduled rebind then runs
 * executeBindings, which only resets the flag because the layout declares no expressions or
 * variables. The fields match those of the companion "me" row binding, but their slot numbers
 * differ.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChatRoomOtherItemBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView backgroundImage;
  @NonNull
  public final SimpleDraweeView headImage;
  @NonNull
  public final SimpleDraweeView playImage;
  @NonNull
  public final TextView countView;
  @NonNull
  public final TextView textView;
  @NonNull
  public final LinearLayout voiceLayout;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Initial value -1 is nonzero, so the binding counts as pending from creation; invalidateAll
   * then sets it to 0x01 and executeBindings to 0.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot order here differs from the companion row binding; for example, iv_head is slot 1
    // here but slot 6 there. Each cast in the constructor must use this file's numbers.
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_text, 2);
    sViewsWithIds.put(R.id.view_voice, 3);
    sViewsWithIds.put(R.id.iv_play, 4);
    sViewsWithIds.put(R.id.imageBg, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
  }

  public ChatRoomOtherItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots: the root in slot 0 plus the six ids in the table above.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.backgroundImage = (SimpleDraweeView) bindings[5];
    this.headImage = (SimpleDraweeView) bindings[1];
    this.playImage = (SimpleDraweeView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root tag is cleared first, and setRootTag below then stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    this.countView = (TextView) bindings[6];
    this.textView = (TextView) bindings[2];
    this.voiceLayout = (LinearLayout) bindings[3];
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
