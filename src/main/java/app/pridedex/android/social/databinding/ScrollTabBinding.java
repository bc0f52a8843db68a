package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.pridedex.android.social.R;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Scroll tab binding; a HorizontalScrollView at index 0 wraps the tab layout at index 1.
 */
public class ScrollTabBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.b sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabLayout, 1);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final HorizontalScrollView rootScroll;

  @NonNull
  public final CommonTabLayout tabLayout;

  public ScrollTabBinding(@NonNull android.databinding.f bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 2 equals the root plus the one mapped id.
    final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootScroll = (HorizontalScrollView) bindings[0];
    // The scroll root's tag is nulled after it is bound.
    this.rootScroll.setTag(null);
    this.tabLayout = (CommonTabLayout) bindings[1];
    a(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used because no bindable variables exist.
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
    // The flags are read and reset atomically.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
