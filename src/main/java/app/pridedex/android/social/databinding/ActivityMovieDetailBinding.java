/*
 * Holds the views of a movie detail screen together with the binding of an included detail layout,
 * and keeps that child in step with this parent. Static setup records the include in slot 1 and
 * four ids in slots 2 to 5. The constructor casts those slots, registers the child and invalidates
 * both. invalidateAll, hasPendingBindings and executeBindings each forward to the child, so this
 * binding reports pending work whenever either side has it, and a rebind here runs the child's
 * bindings. The parent itself binds no variables.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binding for the movie buy screen; its include sits directly under the root in slot 0.
 */
public class ActivityMovieDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  public final TextView buyNowTv;
  @NonNull
  public final LinearLayout buyView;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final DefaultToolbar topbar;
  @Nullable
  public final ViewMovieDetailBinding includedView;
  @NonNull
  public final TextView watchNowTv;
  /**
   * Starts with all bits set, so the binding reads as pending from construction; invalidateAll
   * later sets it to 2.
   */
  private long mDirtyFlags = -1L;

  static {
    // Six slots: 0 root, 1 included movie detail binding, 2 to 5 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The included layout's parent is slot 0, the root itself, so no separate container view is
    // kept.
    sIncludes.setIncludes(0, new String[]{"view_movie_detail"}, new int[]{1}, new int[]{R.layout
        .view_movie_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 2);
    sViewsWithIds.put(R.id.buyView, 3);
    sViewsWithIds.put(R.id.watchNowTv, 4);
    sViewsWithIds.put(R.id.buyNowTv, 5);
  }

  public ActivityMovieDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    super(bindingComponent, view, 1);
    // Six matches the IncludedLayouts size and the highest id slot, 5. A new id needs slot 6 and a
    // larger count in both places.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.buyNowTv = (TextView) bindings[5];
    this.buyView = (LinearLayout) bindings[3];
    // The root stays private; callers reach it through getRoot().
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.topbar = (DefaultToolbar) bindings[2];
    // includedView is dereferenced in invalidateAll without a null check. The layout must
    // therefore contain the view_movie_detail include, or the invalidateAll call at the end of
    // this constructor throws NullPointerException.
    this.includedView = (ViewMovieDetailBinding) bindings[1];
    // Registering the child ties its rebinds to this binding.
    setContainedBinding(this.includedView);
    this.watchNowTv = (TextView) bindings[4];
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Value 2 is just a nonzero marker; nothing reads individual bits.
      mDirtyFlags = 2;
    }
    // The child is invalidated first, so the rebind requested next finds it dirty too and runs its
    // bindings.
    includedView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flag is read under the lock; the child is asked after the lock is
      // released.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending state is reported as this binding's own.
    if (includedView.hasPendingBindings()) {
      return true;
    }
    // Reached only when neither this flag nor the child has pending work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing it, since no variables are declared here.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are handled, so every change notice returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the included layout has work to run.
    executeBindingsOn(includedView);
  }
}
