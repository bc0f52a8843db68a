/*
 * Gives typed access to the views of the item_special_inner layout: a cover image, a rating, a
 * name, an actors line and a title container under a ConstraintLayout root. Every static inflate
 * and bind path ends in the constructor. The constructor asks mapBindings to fill an array using
 * the slots in sViewsWithIds, then casts each slot to its field. mDirtyFlags is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the same lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemSpecialInnerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for mapBindings: slot 0 is the root, so these five ids fill slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.movieCoverDv, 1);
    sViewsWithIds.put(R.id.movieRatingTv, 2);
    sViewsWithIds.put(R.id.title_root, 3);
    sViewsWithIds.put(R.id.movieNameCnTv, 4);
    sViewsWithIds.put(R.id.movieActors, 5);
  }

  // views
  @NonNull
  public final TextView movieActors;
  @NonNull
  public final SimpleDraweeView movieCoverDv;
  @NonNull
  public final TextView movieNameCnTv;
  @NonNull
  public final TextView movieRatingTv;
  @NonNull
  public final LinearLayout titleRoot;

  @NonNull
  private final ConstraintLayout rootView;

  // runtime
  private long mDirtyFlags = -1;

  public ItemSpecialInnerBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    super(bindingComponent, root, 0);
    // The 6 is the array length, one root slot plus five mapped ids, so adding an id means raising
    // this count and adding a matching cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.movieActors = (TextView) bindings[5];
    this.movieCoverDv = (SimpleDraweeView) bindings[1];
    this.movieNameCnTv = (TextView) bindings[4];
    this.movieRatingTv = (TextView) bindings[2];
    this.rootView = (ConstraintLayout) bindings[0];
    // Removes the layout tag string that bind() compares against, so binding this same view a
    // second time through bind() throws.
    this.rootView.setTag(null);
    this.titleRoot = (LinearLayout) bindings[3];
    setRootTag(root);
    // Leaves the binding pending from the start, so the first scheduled executeBindings runs
    // without any variable being set.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
    // The layout declares no variables, so every id lands in default and returns true without
    // storing anything.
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
    // Reading and zeroing under one lock means an invalidateAll on another thread is either
    // cleared here or seen by the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemSpecialInnerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSpecialInnerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent bindingComponent) {
    return DataBindingUtil
        .<ItemSpecialInnerBinding>inflate(inflater, R.layout.item_special_inner, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSpecialInnerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSpecialInnerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent bindingComponent) {
    // Inflates with a null parent and without attaching, then relies on bind's tag check, which
    // throws if the inflated root lacks item_special_inner's tag.
    return bind(inflater.inflate(R.layout.item_special_inner, null, false), bindingComponent);
  }
  @NonNull
  public static ItemSpecialInnerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSpecialInnerBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent bindingComponent) {
    if (!"layout/item_special_inner_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSpecialInnerBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
