/*
 * Binds a small list-row layout with a ConstraintLayout root, one SimpleDraweeView and two
 * TextViews, exposing the child views as public fields. The constructor fills a four-slot array
 * from the view tree, casts each slot into its field, tags the root with the binding and requests
 * a rebind. executeBindings has nothing to apply and only clears the dirty flag. Neither
 * setVariable nor onFieldChange touches any view.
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

import com.facebook.drawee.view.SimpleDraweeView;

public class FansItemBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView headImage;
  @NonNull
  public final TextView funsCountView;
  @NonNull
  public final TextView usernameView;
  /**
   * -1 means every flag is set, so the binding reports pending work until its first
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // Three ids in slots 1 to 3. Slot 0 belongs to the root, which is why mapBindings is asked for
    // 4 entries.
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_username, 2);
    sViewsWithIds.put(R.id.tv_funs_count, 3);
  }

  public FansItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.headImage = (SimpleDraweeView) bindings[1];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Runs before setRootTag, which then places this binding on the root as its tag.
    this.rootLayout.setTag(null);
    this.funsCountView = (TextView) bindings[3];
    this.usernameView = (TextView) bindings[2];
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
      // True from construction until executeBindings zeroes the flags; a later invalidateAll sets
      // it true again.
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
