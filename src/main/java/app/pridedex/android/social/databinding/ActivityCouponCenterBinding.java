/*
 * Exposes a toolbar, a centre title, a tab strip, an underline and a page pager from one inflated
 * root. A static table maps each id to a slot in the array that mapBindings fills. The constructor
 * reads those slots back with casts, then sets the single dirty bit through invalidateAll.
 * executeBindings only consumes that bit under the lock, so the views keep whatever the layout and
 * the calling code give them.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import org.sltpaya.tablayout.TabLayoutBuilder;

/**
 * Binding for a toolbar, tab strip and pager screen; no variables or includes.
 */
public class ActivityCouponCenterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Assigned in the static block, before any constructor can run.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final TabLayoutBuilder tabLayout;
  @NonNull
  public final DefaultToolbar topbar;
  @NonNull
  public final TextView tvCenter;
  @NonNull
  public final View underline;
  @NonNull
  public final ViewPager viewPager;
  private long mDirtyFlags = -1L;

  static {
    // No included layouts.
    sIncludes = null;
    // Slot numbers here fix the indexes read in the constructor; changing one means changing both
    // places.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(R.id.tv_center, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.underline, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  public ActivityCouponCenterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    // Zero observable local fields are registered with the base class.
    super(bindingComponent, view, 0);
    // Six slots: the root at 0 and five views with ids at 1 to 5.
    final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag for other use.
    this.rootLayout.setTag(null);
    // Slot 3 is cast to TabLayoutBuilder, so the view with the tabLayout id must be of that type
    // or construction throws ClassCastException.
    this.tabLayout = (TabLayoutBuilder) bindings[3];
    this.topbar = (DefaultToolbar) bindings[1];
    this.tvCenter = (TextView) bindings[2];
    // Kept as a plain View because only its id is needed and no widget-specific type is assumed.
    this.underline = (View) bindings[4];
    this.viewPager = (ViewPager) bindings[5];
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // One flag bit; any nonzero value reports pending work.
      mDirtyFlags = 1;
    }
    // Called outside the synchronized block, after the flag is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases, because the binding has no observed fields to react to.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; resetting the flags ends the pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
