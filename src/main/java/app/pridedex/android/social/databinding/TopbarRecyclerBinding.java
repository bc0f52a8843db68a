/*
 * Binds a LinearLayout root that holds a DefaultToolbar and an included parent_recyclerview
 * layout, exposing the toolbar and the nested ParentRecyclerBinding. The constructor lets
 * mapBindings build the child binding in slot 1 and attaches it with setContainedBinding. From
 * then on, invalidateAll, hasPendingBindings and executeBindings each pass through to the child as
 * well as handling this binding's own lock-guarded dirty flag. The child is registered as
 * observable field 0, so a change reported by it sets bit 0x1 on this binding.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.BR;
import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class TopbarRecyclerBinding extends ViewDataBinding {

  /**
   * 3 matches the array size given to mapBindings: root, included child and toolbar.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // the parent_recyclerview layout is included as binding index 1
    sIncludes.setIncludes(0, new String[]{"parent_recyclerview"}, new int[]{1},
        new int[]{R.layout.parent_recyclerview});
    // The toolbar is the only view found by id.
    sViewsWithIds = new SparseIntArray();
    // Slot 2, because slot 1 is taken by the include declared above.
    sViewsWithIds.put(R.id.topbar, 2);
  }

  /**
   * Every bit set, so both the 0x1 and 0x2 bits count as pending at creation.
   */
  private long dirtyFlags = -1L;

  @Nullable
  public final ParentRecyclerBinding parentRecycler;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final DefaultToolbar topbar;

  public TopbarRecyclerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 registers one observable local field, the included binding, which onFieldChange receives
    // as localFieldId 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // mapBindings puts a ParentRecyclerBinding, not a view, in slot 1 because the include table
    // named it there.
    this.parentRecycler = (ParentRecyclerBinding) bindings[1];
    // Attaches the child to this binding, so its rebinds run as part of this one.
    setContainedBinding(this.parentRecycler);
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the root's mapping tag.
    this.rootLayout.setTag(null);
    this.topbar = (DefaultToolbar) bindings[2];
    setRootTag(root);
    // Invalidates both this binding and the included child and schedules the first rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is this binding's own full-rebind bit, and 0x1 is kept for changes reported by the
      // child.
      dirtyFlags = 0x2L;
    }
    // The child must be invalidated too, because this binding's flag does not cover the child's
    // views.
    parentRecycler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending if the child still has work, even when this binding's own flag
    // is zero.
    if (parentRecycler.hasPendingBindings()) {
      return true;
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
    switch (localFieldId) {
      // Field 0 is the included ParentRecyclerBinding registered through the super constructor.
      case 0 :
        return onChangeParentRecycler((ParentRecyclerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeParentRecycler(ParentRecyclerBinding ParentRecycler, int fieldId) {
    switch (fieldId) {
      // BR._all means the child reported that everything about it changed, so bit 0x1 is set here
      // and true is returned to request a rebind.
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any other field id leaves the flags unchanged.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // This binding's flag is read and cleared under its own lock before the child is run.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Runs the included child's pending bindings as part of this pass.
    executeBindingsOn(parentRecycler);
  }
}
