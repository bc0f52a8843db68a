/*
 * Gives typed access to the item_user_manager layout, a ConstraintLayout root with two TextViews,
 * tvName and etInfo. Construction goes through bind or inflate, which verify the root's layout
 * tag. It then goes through mapBindings, which fills a three-slot array that the constructor casts
 * into fields. The dirty flag is set once at construction and cleared by the next executeBindings.
 * Since the layout has no variables, those passes change no view, and the fields are the whole use
 * of the class.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ItemUserManagerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    // et_info takes slot 2 and tv_name slot 1, which are the indices cast in the constructor.
    sViewsWithIds.put(R.id.et_info, 2);
  }

  // views
  @NonNull
  public final TextView etInfo;
  @NonNull
  public final TextView tvName;

  @NonNull
  private final ConstraintLayout rootView;

  // runtime
  private long mDirtyFlags = -1;

  public ItemUserManagerBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root at 0, tv_name at 1 and et_info at 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.etInfo = (TextView) bindings[2];
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvName = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronizing on the binding itself orders this write with the reads in hasPendingBindings
    // and executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
    // With no variable ids to match, the switch has only a default branch, so any id is accepted
    // and ignored.
    switch (variableId) {
      default:
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemUserManagerBinding>inflate(inflater, R.layout.item_user_manager, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_user_manager, null, false), bindingComponent);
  }
  @NonNull
  public static ItemUserManagerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemUserManagerBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent bindingComponent) {
    // A mismatched tag raises a RuntimeException naming the tag that was found, before any binding
    // is built.
    if (!"layout/item_user_manager_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemUserManagerBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
