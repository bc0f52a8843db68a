/*
 * Holds direct references to the views of one inflated row layout: a root LinearLayout, three
 * SimpleDraweeViews, two TextViews and a nested LinearLayout. The constructor finds each view once
 * through mapBindings, attaches this binding to the root view, and then calls invalidateAll. The
 * rebind that follows reaches executeBindings. There are no binding expressions or variables, so
 * that pass only clears the dirty flag and never writes to the views.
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

public class ChatRoomMeItemBinding extends ViewDataBinding {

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
   * Starts at -1, with every bit set, so hasPendingBindings is already true before the
   * constructor's invalidateAll narrows the value to 0x01.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is reserved
    // for the root, so these ids use slots 1 to 6 and the array size passed below is 7.
    sViewsWithIds.put(R.id.tv_text, 1);
    sViewsWithIds.put(R.id.view_voice, 2);
    sViewsWithIds.put(R.id.tv_count, 3);
    sViewsWithIds.put(R.id.imageBg, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
    sViewsWithIds.put(R.id.iv_head, 6);
  }

  public ChatRoomMeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The casts below depend on each slot holding the widget type named here; a layout change that
    // swaps a view's class would fail here with a ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.backgroundImage = (SimpleDraweeView) bindings[4];
    this.headImage = (SimpleDraweeView) bindings[6];
    this.playImage = (SimpleDraweeView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the same view, so the binding
    // can later be looked up from the view.
    this.rootLayout.setTag(null);
    this.countView = (TextView) bindings[3];
    this.textView = (TextView) bindings[1];
    this.voiceLayout = (LinearLayout) bindings[2];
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

  /**
   * Copies and zeroes the dirty flags under the instance lock. Because no expressions exist, the
   * only visible effect is that hasPendingBindings turns false.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
