/*
 * Gives direct view references for the other party's chat item, mapped by a static id-to-slot
 * table into a ten-slot array. The constructor casts each slot to its field, tags the root and
 * marks the binding dirty. With no variables or observed fields, the only state is the dirty flag,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears under the instance
 * lock. As an example of the slot rule, iv_play is put at slot 4 here, so playImage reads
 * bindings[4]; in the user's own chat binding the same id sits at slot 5.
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
 * Binding for the other party's chat bubble; it has the same fields as ItemChatMeBinding but a
 * different slot order.
 */
public class ItemChatOtherBinding extends ViewDataBinding {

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
   * Starts with all bits set, so the binding reports pending work even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final LinearLayout rootLayout;

  static {
    // The head image comes first here (slot 1), which matches the view order in this layout, not
    // in the "me" variant.
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.view_voice, 3);
    sViewsWithIds.put(R.id.iv_play, 4);
    sViewsWithIds.put(R.id.imageBg, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
    sViewsWithIds.put(R.id.iv_picture, 7);
    sViewsWithIds.put(R.id.tv_username, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
  }

  public ItemChatOtherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No local field ids, since the binding observes nothing.
    super(bindingComponent, root, 0);
    // Ten slots: the root in slot 0 plus nine mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    // The casts read slots 5, 1, 7 and 4 by the numbers set above; renumbering one side without
    // the other casts the wrong view.
    this.backgroundImage = (SimpleDraweeView) bindings[5];
    this.ivHead = (SimpleDraweeView) bindings[1];
    this.pictureImage = (SimpleDraweeView) bindings[7];
    this.playImage = (SimpleDraweeView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag is reset so that setRootTag can bind this view to this binding instance.
    this.rootLayout.setTag(null);
    this.countView = (TextView) bindings[6];
    this.messageView = (TextView) bindings[2];
    this.voiceLayout = (LinearLayout) bindings[3];
    this.tvUsername = (TextView) bindings[8];
    this.tvTime = (TextView) bindings[9];
    // Records this binding on the root view, so the root alone is enough to retrieve it.
    setRootTag(root);
    // Sets the dirty flag at once, so the parent ItemChatBinding sees this child as pending until the
    // first executeBindings.
    invalidateAll();
  }

  /**
   * Marks the binding expressions as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero flag makes hasPendingBindings return true.
      mDirtyFlags = 0x01;
    }
    // Queues a later executeBindings pass instead of binding right away.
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
      // Nonzero, including the initial -1, means a pass is still owed.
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
    // With zero local field ids there is no case to match, so the method always returns false and
    // never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only clears the dirty state; there is nothing to bind.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      // Zeroing the flag is all this pass does; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
