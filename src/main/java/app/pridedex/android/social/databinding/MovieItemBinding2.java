/*
 * Binds an item layout with a cover image and six text views under a ConstraintLayout root and
 * exposes each as a field. The constructor lets mapBindings fill an eight-slot array whose
 * positions come from the static id table. It casts every slot to its view type and schedules an
 * initial rebind. No variables or observables are tracked, so the lock-guarded dirty flag is the
 * only state, and executeBindings simply clears it.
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

public class MovieItemBinding2 extends ViewDataBinding {

  /**
   * Null because there are no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table for the views reached by id. Every number here is read back by exactly one cast in
   * the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 7 go in order, and slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.movieCoverDv, 1);
    sViewsWithIds.put(R.id.limitFreeTv, 2);
    sViewsWithIds.put(R.id.origPriceTv, 3);
    // For example, discountPriceTv gets 4, so discountPrice is cast from bindings[4].
    sViewsWithIds.put(R.id.discountPriceTv, 4);
    sViewsWithIds.put(R.id.movieRatingTv, 5);
    sViewsWithIds.put(R.id.movieNameCnTv, 6);
    sViewsWithIds.put(R.id.movieActors, 7);
  }

  /**
   * -1L means every bit is dirty at creation.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final TextView discountPrice;
  @NonNull
  public final TextView limitFree;
  /**
   * Private: only its tag is touched, and outside code reaches the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView movieActors;
  @NonNull
  public final SimpleDraweeView movieCover;
  @NonNull
  public final TextView movieNameCn;
  @NonNull
  public final TextView movieRating;
  @NonNull
  public final TextView origPrice;

  public MovieItemBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 8 covers the root plus the seven mapped ids. It must grow if an id is added to the table.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.discountPrice = (TextView) bindings[4];
    this.limitFree = (TextView) bindings[2];
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the tag that marked the root during mapping.
    this.rootLayout.setTag(null);
    this.movieActors = (TextView) bindings[7];
    // The cover is a SimpleDraweeView, so the view at slot 1 must be that type or the cast throws.
    this.movieCover = (SimpleDraweeView) bindings[1];
    this.movieNameCn = (TextView) bindings[6];
    this.movieRating = (TextView) bindings[5];
    this.origPrice = (TextView) bindings[3];
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because this binding tracks no separate variables.
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it on this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        // Reports true while the flag is nonzero, meaning a rebind has been asked for and not yet
        // run.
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
    // With 0 observable fields given to super, no case exists and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset share one lock, so an invalidation arriving mid-pass is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
