package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Left text binding; a LinearLayout root at 0 holds tv_left at 1.
 */
public class LeftTextBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.b sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_left, 1);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView left;

  public LeftTextBinding(@NonNull android.databinding.f bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 2 covers the root plus the one mapped id.
    final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root tag is cleared after binding.
    this.rootLayout.setTag(null);
    this.left = (TextView) bindings[1];
    a(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Invalidation sets the single bit 0x1.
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
    // The flags are copied and reset under the lock.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
