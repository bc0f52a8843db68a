/*
 * Wraps the item_vault_itmes layout, whose root is a HorizontalScrollView holding a single
 * CommonTabLayout. The constructor maps the layout into a two-slot array and keeps both entries,
 * exposing only the tab layout publicly; the static inflate and bind methods are the ways to
 * obtain an instance. invalidateAll sets mDirtyFlags and executeBindings clears it, both under the
 * same lock. A pass writes nothing to the tab layout, so callers configure tabs through the field.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import app.pridedex.android.social.R;

import com.flyco.tablayout.CommonTabLayout;

public class ItemVaultItmesBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The single mapped id takes slot 1; the scroll view root occupies slot 0.
    sViewsWithIds.put(R.id.tabLayout, 1);
  }

  // views
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  private final HorizontalScrollView rootView;

  // runtime
  private long mDirtyFlags = -1;

  public ItemVaultItmesBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    super(bindingComponent, root, 0);
    // Two entries suffice: the root scroll view and the tab layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootView = (HorizontalScrollView) bindings[0];
    // The root's tag is cleared once its views are mapped, so this view no longer passes the tag
    // test in bind().
    this.rootView.setTag(null);
    this.tabLayout = (CommonTabLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true whenever any bit remains, from construction until the next executeBindings
      // clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
    switch (variableId) {
      // Every id is answered true and nothing is stored, since the layout declares no variables.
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
      // Copying before zeroing keeps the lock short; the copy is not branched on because there is
      // nothing to bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemVaultItmesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVaultItmesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemVaultItmesBinding>inflate(inflater, R.layout.item_vault_itmes, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemVaultItmesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVaultItmesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent bindingComponent) {
    // Without a parent the root is created detached and then checked by bind, which throws unless
    // its tag is this layout's tag.
    return bind(inflater.inflate(R.layout.item_vault_itmes, null, false), bindingComponent);
  }
  @NonNull
  public static ItemVaultItmesBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVaultItmesBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent bindingComponent) {
    if (!"layout/item_vault_itmes_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemVaultItmesBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
