/*
 * Gives direct references to the views of the user's own chat item, so callers can set text and
 * images without looking views up. The constructor uses the static id-to-slot table to map the
 * layout's views into a ten-slot array, casts each slot to its field, tags the root with this
 * binding and then marks it dirty. There are no variables or observed fields, so the dirty flag
 * only records whether a rebind pass is due. invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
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

/**
 * Binding for the user's own chat bubble: text, voice row with count, picture and head image, with
 * a LinearLayout root.
 */
public class ItemChatMeBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView backgroundImage;
  @NonNull
  public final SimpleDraweeView ivHead;
  @NonNull
  public final SimpleDraweeView pictureImage;
  @NonNull
  public final SimpleDraweeView playImage;
  @NonNull
  public final TextView countView;
  @NonNull
  public final TextView messageView;
  @NonNull
  public final LinearLayout voiceLayout;
  @NonNull
  public final TextView tvUsername;
  @NonNull
  public final TextView tvTime;
  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true from the moment of
   * construction until the first executeBindings.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final LinearLayout rootLayout;

  static {
    // The slot numbers here differ from ItemChatOtherBinding for the same ids, so the casts are
    // not interchangeable between the two.
    sViewsWithIds.put(R.id.tv_message, 1);
    sViewsWithIds.put(R.id.view_voice, 2);
    sViewsWithIds.put(R.id.tv_count, 3);
    sViewsWithIds.put(R.id.imageBg, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
    sViewsWithIds.put(R.id.iv_picture, 6);
    sViewsWithIds.put(R.id.iv_head, 7);
    sViewsWithIds.put(R.id.tv_username, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
  }

  public ItemChatMeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local field ids, because nothing is observed; that is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // Ten slots: slot 0 holds the root and slots 1 to 9 hold the mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    // The imageBg, iv_play, iv_picture and iv_head views must all be SimpleDraweeView in the
    // layout for these casts to hold.
    this.backgroundImage = (SimpleDraweeView) bindings[4];
    this.ivHead = (SimpleDraweeView) bindings[7];
    this.pictureImage = (SimpleDraweeView) bindings[6];
    this.playImage = (SimpleDraweeView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared so that setRootTag, and the parent include, can identify this
    // binding from the view.
    this.rootLayout.setTag(null);
    this.countView = (TextView) bindings[3];
    this.messageView = (TextView) bindings[1];
    this.voiceLayout = (LinearLayout) bindings[2];
    this.tvUsername = (TextView) bindings[8];
    this.tvTime = (TextView) bindings[9];
    // Stores this binding as the root's tag, so the binding can later be looked up from the root
    // view alone.
    setRootTag(root);
    // Runs during construction, before a parent's setContainedBinding, so the first frame binds
    // even as an include.
    invalidateAll();
  }

  /**
   * Marks the binding expressions as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single dirty bit; there are no variables.
      mDirtyFlags = 0x01;
    }
    // Schedules a pass that reaches executeBindings later through the library's pending-rebind
    // path, rather than running it now.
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
      // Any nonzero value counts as pending, including the starting -1.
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
    // No local field ids are registered, so no case can match and a field change never asks for a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Clears the flags without touching views, since no expressions exist.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      // Resetting to zero is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
