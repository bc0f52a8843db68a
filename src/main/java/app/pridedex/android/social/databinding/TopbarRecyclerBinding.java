package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Toolbar plus included recycler layout; the include is at 1, the topbar at 2 and the root at 0.
 */
public class TopbarRecyclerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.b sIncludes = new ViewDataBinding.b(3);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // the parent_recyclerview layout is included as binding index 1
    sIncludes.a(0, new String[]{"parent_recyclerview"}, new int[]{1},
        new int[]{R.layout.parent_recyclerview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 2);
  }

  private long dirtyFlags = -1L;

  @Nullable
  public final ParentRecyclerBinding parentRecycler;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final DefaultToolbar topbar;

  public TopbarRecyclerBinding(@NonNull android.databinding.f bindingComponent, @NonNull View root) {
    // The third argument is 1 because one child binding, the include, is tracked.
    super(bindingComponent, root, 1);
    final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.parentRecycler = (ParentRecyclerBinding) bindings[1];
    // Registers the included binding so it is executed and tracked with this one.
    b(this.parentRecycler);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.topbar = (DefaultToolbar) bindings[2];
    a(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is used here rather than 0x1; the meaning of bit 0x1 is not shown.
      dirtyFlags = 0x2L;
    }
    // Invalidation cascades to the include so both layouts rebind.
    parentRecycler.invalidateAll();
    e();
  }

  @Override
  public boolean c() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts as pending here.
    if (parentRecycler.c()) {
      return true;
    }
    return false;
  }

  @Override
  protected void b() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The child's bindings run after this binding's flags are cleared.
    a(parentRecycler);
  }
}
