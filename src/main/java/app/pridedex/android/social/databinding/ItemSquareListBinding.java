/*
 * Exposes ten views of the item_square_list layout under a LinearLayout root: two
 * SimpleDraweeViews, seven TextViews and a nested RecyclerView. The views are found once, in the
 * constructor, through mapBindings and the slot table sViewsWithIds, so callers reach them as
 * fields instead of searching the tree. Instances are reached through inflate and bind, which
 * check that the root carries this layout's tag. This binding writes no content into the views, so
 * callers set text, images and the RecyclerView's adapter through the fields.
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
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemSquareListBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ten ids take slots 1 to 10, leaving slot 0 for the LinearLayout root; for example, tv_comment
   * is slot 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_username, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_attention, 4);
    sViewsWithIds.put(R.id.iv_playsounds, 5);
    sViewsWithIds.put(R.id.tv_description, 6);
    sViewsWithIds.put(R.id.rv_square, 7);
    sViewsWithIds.put(R.id.tv_share, 8);
    sViewsWithIds.put(R.id.tv_like, 9);
    sViewsWithIds.put(R.id.tv_comment, 10);
  }

  // views
  @NonNull
  public final SimpleDraweeView ivHead;
  @NonNull
  public final SimpleDraweeView ivPlaysounds;
  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSquare;
  @NonNull
  public final TextView tvAttention;
  @NonNull
  public final TextView tvComment;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvLike;
  @NonNull
  public final TextView tvShare;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvUsername;

  @NonNull
  private final LinearLayout rootView;

  // runtime
  private long mDirtyFlags = -1;

  public ItemSquareListBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    super(bindingComponent, root, 0);
    // 11 equals the ten mapped ids plus the root, matching the highest slot read below,
    // bindings[10].
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.ivHead = (SimpleDraweeView) bindings[1];
    this.ivPlaysounds = (SimpleDraweeView) bindings[5];
    this.rootView = (LinearLayout) bindings[0];
    // Drops the item_square_list tag from the root after mapping, so a second bind() on this view
    // fails its tag check.
    this.rootView.setTag(null);
    this.rvSquare = (RecyclerView) bindings[7];
    this.tvAttention = (TextView) bindings[4];
    this.tvComment = (TextView) bindings[10];
    this.tvDescription = (TextView) bindings[6];
    this.tvLike = (TextView) bindings[9];
    this.tvShare = (TextView) bindings[8];
    this.tvTime = (TextView) bindings[3];
    this.tvUsername = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind is requested outside the lock, after the new flag value is already visible to
    // other threads.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Until the first executeBindings the flags stay nonzero, -1 from the field and then 0x1 from
    // the constructor, so this reports true.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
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
    synchronized (this) {
      // The local copy lets the flags be reset at once; nothing branches on it because this layout
      // has no bound expressions.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemSquareListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSquareListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into the optional parent and returns the binding for its
    // root, attaching only when attachToRoot is true.
    return DataBindingUtil.<ItemSquareListBinding>inflate(inflater, R.layout.item_square_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSquareListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSquareListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_square_list, null, false), bindingComponent);
  }
  @NonNull
  public static ItemSquareListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSquareListBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent bindingComponent) {
    if (!"layout/item_square_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSquareListBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
