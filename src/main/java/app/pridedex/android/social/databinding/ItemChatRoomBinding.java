/*
 * Binds a chat room row that nests two included child bindings, one for the other party and one
 * for the user, beside a tip text and a come-in hint. The static block registers both includes and
 * three id-mapped views in a six-slot array. The constructor casts the slots, registers the
 * children as contained bindings, tags the root and invalidates. invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding's own flag first and then forward to chatRoomOther
 * and then chatRoomMe. In this way the parent drives its children's rebinds and their pending
 * state.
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
 * Binding for a chat room row with other/me includes, a tip text and a "come in" hint layout.
 */
public class ItemChatRoomBinding extends ViewDataBinding {

  /**
   * The mapped array provides this child from slot 2. invalidateAll, hasPendingBindings and
   * executeBindings dereference it with no null check, so they rely on the include being present
   * in the layout.
   */
  @Nullable
  public final ItemChatRoomMeBinding chatRoomMe;
  @Nullable
  public final ItemChatRoomOtherBinding chatRoomOther;
  @NonNull
  public final LinearLayout tipComeInLayout;
  @NonNull
  public final TextView comeInView;
  @NonNull
  public final TextView tipView;
  /**
   * All bits are set at first, so the row counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Six slots: root 0, includes 1 and 2, then tv_tip 3, tip_come_in 4 and tv_come_in 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes attach under the root at index 0, other in slot 1 and me in slot 2, matching
    // the order of the layout names.
    sIncludes.setIncludes(0, new String[]{"item_chat_room_other", "item_chat_room_me"},
            new int[]{1, 2},
            new int[]{R.layout.item_chat_room_other, R.layout.item_chat_room_me});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.tip_come_in, 4);
    sViewsWithIds.put(R.id.tv_come_in, 5);
  }

  public ItemChatRoomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two local field ids are declared, one per included binding.
    super(bindingComponent, root, 2);
    // The include roots land in slots 1 and 2 as child binding objects, and the three ids go into
    // slots 3 to 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 4 must be a LinearLayout and slot 5 a TextView in the layout, or the casts fail.
    this.tipComeInLayout = (LinearLayout) bindings[4];
    this.comeInView = (TextView) bindings[5];
    this.tipView = (TextView) bindings[3];
    this.chatRoomMe = (ItemChatRoomMeBinding) bindings[2];
    // Each child is registered as contained before setRootTag and the first rebind.
    setContainedBinding(this.chatRoomMe);
    this.chatRoomOther = (ItemChatRoomOtherBinding) bindings[1];
    setContainedBinding(this.chatRoomOther);
    // Tags the root with this parent binding, so looking it up from the root returns the row, not
    // a child.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding expressions of this binding and its included bindings as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      // The 0x04 bit lies above the two per-field bits, so the whole-rebind flag stays separate
      // from them.
      mDirtyFlags = 0x04;
    }
    // Each child is marked dirty separately, because their flags do not follow the parent's.
    chatRoomOther.invalidateAll();
    chatRoomMe.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true on the first dirty flag found: this binding's own first, then other, then me.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flag is read under its lock; each child is queried afterwards,
      // under that child's own lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (chatRoomOther.hasPendingBindings()) {
      return true;
    }
    if (chatRoomMe.hasPendingBindings()) {
      return true;
    }
    // Reached only when this binding and both children report no pending work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Two local field ids are reserved but none is handled, so no change ever requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      // The own flag is cleared before the children run, so hasPendingBindings then depends only
      // on the children.
      mDirtyFlags = 0;
    }
    // Children are flushed after this binding's flags are cleared, each through executeBindingsOn.
    executeBindingsOn(chatRoomOther);
    executeBindingsOn(chatRoomMe);
  }

}
