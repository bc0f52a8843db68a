/*
 * Builds a chat row binding from a ConstraintLayout root, a time TextView and two included child
 * bindings, one for each side of the conversation. The static tables give slots 1 and 2 to the
 * includes and slot 3 to the time view. The constructor casts them, registers both children as
 * contained and schedules a first pass. Invalidation, pending checks and binding passes first act
 * on this binding's own flag under its lock, then run the same operation on chatOther and then
 * chatMe outside the lock.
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
 * Binding for a chat row that includes one layout for the other party's message and one for the
 * user's own, plus a time label.
 */
public class ItemChatBinding extends ViewDataBinding {

  /**
   * Filled from slot 2, the item_chat_me include.
   */
  @Nullable
  public final ItemChatMeBinding chatMe;
  /**
   * Filled from slot 1, the item_chat_other include.
   */
  @Nullable
  public final ItemChatOtherBinding chatOther;
  @NonNull
  public final TextView timeView;
  /**
   * -1 marks every bit dirty until invalidateAll narrows it to 0x04.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // There are four slots: root 0, the two included bindings 1 and 2, and the time view 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Both includes hang off the root at index 0 and fill slots 1 and 2, in the same order as the
    // layout names.
    sIncludes.setIncludes(0, new String[]{"item_chat_other", "item_chat_me"},
            new int[]{1, 2},
            new int[]{R.layout.item_chat_other, R.layout.item_chat_me});
    sViewsWithIds = new SparseIntArray();
    // Slot 3 follows the two include slots, and the constructor casts it to TextView.
    sViewsWithIds.put(R.id.tv_time, 3);
  }

  public ItemChatBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument, 2, is the number of local field ids this binding declares.
    super(bindingComponent, root, 2);
    // Size 4 matches the IncludedLayouts size above: the root, two includes and the time view.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag after mapping has read it.
    this.rootLayout.setTag(null);
    this.timeView = (TextView) bindings[3];
    this.chatMe = (ItemChatMeBinding) bindings[2];
    // Registering each included binding as contained ties its lifecycle and rebinds to this
    // parent.
    setContainedBinding(this.chatMe);
    this.chatOther = (ItemChatOtherBinding) bindings[1];
    setContainedBinding(this.chatOther);
    // Links this binding to the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding expressions of this binding and its included bindings as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      // The bit 0x04 follows the bits this binding reserves for its two fields, so the rebind flag
      // does not clash with them.
      mDirtyFlags = 0x04;
    }
    // The children are marked dirty before this binding requests its own rebind, so one pass
    // covers all three.
    chatOther.invalidateAll();
    chatMe.invalidateAll();
    // Schedules the pass. hasPendingBindings stays true until executeBindings has run.
    requestRebind();
  }

  /**
   * This is pending if either this binding or an included child is pending; the own flag is
   * checked first under the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // chatOther is checked before chatMe, and the first pending one ends the check.
    if (chatOther.hasPendingBindings()) {
      return true;
    }
    if (chatMe.hasPendingBindings()) {
      return true;
    }
    // Reached only when this binding and both included bindings have nothing pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, because the row declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field ids are matched, so this returns false and starts no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The copy is taken only to reset the flag under the lock. Nothing in this row is set from
      // it.
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Children run after the parent's flags are cleared; order other then me matches the slot
    // order.
    executeBindingsOn(chatOther);
    executeBindingsOn(chatMe);
  }

}
