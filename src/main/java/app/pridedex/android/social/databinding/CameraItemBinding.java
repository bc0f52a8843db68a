/*
 * Holds direct references to the views of an item layout with one image. The constructor scans the
 * inflated root once through mapBindings and stores the root LinearLayout and the
 * SimpleDraweeView, then marks the binding dirty. A dirty flag guarded by the instance lock is set
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings. Nothing is
 * bound into the views, so a rebind only resets that flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CameraItemBinding extends ViewDataBinding {

  /**
   * Null because this layout pulls in no other layouts through include.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view that has only an id to its slot in the bindings array. Slot 0 is always the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image goes to slot 1, which the constructor reads back as cameraImage.
    sViewsWithIds.put(R.id.iv_camera, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final SimpleDraweeView cameraImage;
  @NonNull
  public final LinearLayout rootLayout;

  public CameraItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 2 is the root at index 0 plus the one id-mapped view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.cameraImage = (SimpleDraweeView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that data binding used to locate the root, so the view no longer carries it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit means a rebind is still outstanding.
      if (dirtyFlags != 0) {
        return true;
      }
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
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flag under the same lock invalidateAll uses, so a concurrent
    // invalidation is never half-applied.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
