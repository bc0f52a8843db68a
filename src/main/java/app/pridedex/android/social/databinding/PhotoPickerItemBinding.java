/*
 * Exposes the views of a photo-picker cell as fields: a ConstraintLayout root plus camera, add and
 * delete image views. Unlike the other row bindings here, the root is public, so callers can act
 * on the whole cell. The constructor maps four slots, stores the binding on the root and marks it
 * dirty. The resulting executeBindings pass only clears that mark, because the layout binds no
 * data.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoPickerItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addImage;
  @NonNull
  public final SimpleDraweeView cameraImage;
  @NonNull
  public final ImageView deleteImage;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * -1 sets all bits, so a freshly built binding is already pending; invalidateAll narrows this to
   * 0x01.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Camera, add and delete map to slots 1, 2 and 3; slot 0 is the root, giving the array size of
    // 4.
    sViewsWithIds.put(R.id.iv_camera, 1);
    sViewsWithIds.put(R.id.iv_add, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
  }

  public PhotoPickerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // Both the add and delete slots are cast to plain ImageView, while the camera slot is cast to
    // SimpleDraweeView. Each must match the class used in the layout.
    this.addImage = (ImageView) bindings[2];
    this.cameraImage = (SimpleDraweeView) bindings[1];
    this.deleteImage = (ImageView) bindings[3];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The public rootLayout is the same view passed as root, so its tag is cleared and then
    // replaced by setRootTag with this binding.
    this.rootLayout.setTag(null);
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
