/*
 * Exposes typed fields for a history screen: a back icon, a title, an edit text, and two labeled
 * frame containers. Seven ids map to slots 1 to 7. The constructor reads those slots after
 * mapBindings fills them and casts each one to its view type. A single flag, guarded by the
 * instance lock, tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings resets it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for the search history layout; it has no variables or includes, so binding work is
 * empty.
 */
public class ActivityMovieHistoryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  public final FrameLayout flHistories;
  @NonNull
  public final FrameLayout flRecently;
  @NonNull
  public final ImageView ivNavBack;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvHistories;
  @NonNull
  public final TextView tvRecently;
  @NonNull
  public final TextView tvTitle;
  /**
   * Starts at all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts in this layout.
    sIncludes = null;
    // Each id maps to a fixed slot in the bindings array; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_nav_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_edit, 3);
    sViewsWithIds.put(R.id.tv_recently, 4);
    sViewsWithIds.put(R.id.fl_recently, 5);
    sViewsWithIds.put(R.id.tv_histories, 6);
    sViewsWithIds.put(R.id.fl_histories, 7);
  }

  public ActivityMovieHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    super(bindingComponent, view, 0);
    // Eight slots: the root plus the seven views with ids.
    final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
    // Casts throw ClassCastException if the view at an id has another type. For example,
    // fl_histories in slot 7 must be a FrameLayout.
    this.flHistories = (FrameLayout) bindings[7];
    this.flRecently = (FrameLayout) bindings[5];
    this.ivNavBack = (ImageView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag so the root's tag is free for app use.
    this.rootLayout.setTag(null);
    this.tvEdit = (TextView) bindings[3];
    this.tvHistories = (TextView) bindings[6];
    this.tvRecently = (TextView) bindings[4];
    this.tvTitle = (TextView) bindings[2];
    setRootTag(view);
    // Marks the binding dirty so the first rebind pass runs once.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending; 1 is the only flag used.
      mDirtyFlags = 1;
    }
    // Schedules executeBindings through the base class rather than running it now; the flag set
    // above makes that pass see pending work.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial all-bits value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, as the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notice falls through and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are only reset; no expressions depend on them.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
