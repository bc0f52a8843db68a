package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.widget.RefreshableRecyclerView;

/**
 * Standalone recycler binding whose root is the recycler view, with no id table.
 */
public class RefreshRecyclerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.b sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  @NonNull
  public final RefreshableRecyclerView recyclerView;

  public RefreshRecyclerBinding(@NonNull android.databinding.f bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // One slot holds the root recycler.
    final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (RefreshableRecyclerView) bindings[0];
    // The root tag is cleared when the root is bound.
    this.recyclerView.setTag(null);
    a(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // The single dirty bit is set.
      dirtyFlags = 0x1L;
    }
    e();
  }

  @Override
  public boolean c() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void b() {
    // The flags are swapped to zero under the lock.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
