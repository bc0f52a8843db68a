/*
 * Binding that maps two ids, topbar and image, to slots and casts them into typed fields in the
 * constructor. The rest is a one-bit dirty cycle: invalidateAll sets the bit, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for a layout holding a toolbar and an image over a ConstraintLayout root; there are no
 * binding variables.
 */
public class ActivityBigImageBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView imageView;
  @NonNull
  public final DefaultToolbar toolbar;
  /**
   * Starts at -1 with every bit set, so a pass is pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The table is created here and filled in the static block below; static initializers run in
   * text order, so it is filled before any constructor reads it.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Slot 1 holds the toolbar and slot 2 holds the image; the constructor reads the slots by
    // these numbers.
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(R.id.image, 2);
  }

  public ActivityBigImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the number of observed local fields, and this layout has none.
    super(bindingComponent, root, 0);
    // Three slots: the root in slot 0 plus the two mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // The view in slot 2 must be a SimpleDraweeView in the layout, or the cast throws during
    // construction.
    this.imageView = (SimpleDraweeView) bindings[2];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    // The cast expects the topbar view to be a DefaultToolbar; any other type fails here at
    // inflation.
    this.toolbar = (DefaultToolbar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding expressions as invalid and requests them to be rebound.
   */
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x01 is the only flag, meaning "rebind needed" for a binding without variables.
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
    // Any id is accepted and reported as set, but nothing is stored, since this layout has no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reads and resets the flags under the lock; the value read is never used, because nothing
      // needs refreshing.
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
