/*
 * Binds the item_vault_result layout, a root LinearLayout holding one RecyclerView, and has no
 * layout variables. The static inflate overloads either inflate through DataBindingUtil or inflate
 * directly and pass the view to bind, which checks the root's layout tag before calling the
 * constructor. The constructor maps the views into fields and marks everything dirty. A single
 * dirty bit, guarded by synchronized(this), is the only state invalidateAll, hasPendingBindings
 * and executeBindings share.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

public class ItemVaultResultBinding extends ViewDataBinding {

  @Nullable
  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the array built by mapBindings: R.id.recyclerView goes to slot 1,
   * and slot 0 is left for the root.
   */
  @Nullable
  private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll runs
   * in the constructor.
   */
  private long mDirtyFlags = -1L;
  public ItemVaultResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Allocates two slots, root in 0 and recyclerView in 1, matching the indices read on the next
    // lines.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that bind checked, so the root no longer carries the layout tag.
    this.mboundView0.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout declares no variables, so a full invalidate has
        // nothing else to flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock used by invalidateAll. With no variables,
    // nothing else is applied afterward.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variable id without storing anything.
      return true;
  }

  @NonNull
  public static ItemVaultResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVaultResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemVaultResultBinding>inflate(inflater, R.layout.item_vault_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemVaultResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVaultResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind, so the tag check
    // below still applies.
    return bind(inflater.inflate(R.layout.item_vault_result, null, false), bindingComponent);
  }
  @NonNull
  public static ItemVaultResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVaultResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag comes from the compiled layout. A view inflated from any other layout fails here
    // instead of being cast to the wrong fields.
    if (!"layout/item_vault_result_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemVaultResultBinding(bindingComponent, view);
  }
}
