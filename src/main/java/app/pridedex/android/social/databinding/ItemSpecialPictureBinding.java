/*
 * Holds typed references to the four views of the item_special_picture layout, a picture, a title,
 * a subtitle and a more label, inside a ConstraintLayout root. Callers can use inflate, which
 * either goes through DataBindingUtil or inflates and then calls bind. They can also call bind on
 * an existing view, which first checks the root's layout tag. The constructor fills the fields
 * from the array mapBindings builds, then marks the binding dirty so the base class schedules a
 * pass of executeBindings, which only clears the flag.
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
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemSpecialPictureBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the mapped array; pic takes slot 4, so bindings[4]
   * is cast to SimpleDraweeView below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pic_title, 1);
    sViewsWithIds.put(R.id.pic_subtitle, 2);
    sViewsWithIds.put(R.id.pic_more, 3);
    sViewsWithIds.put(R.id.pic, 4);
  }

  // views
  @NonNull
  public final SimpleDraweeView pic;
  @NonNull
  public final TextView picMore;
  @NonNull
  public final TextView picSubtitle;
  @NonNull
  public final TextView picTitle;

  @NonNull
  private final ConstraintLayout rootView;

  // runtime
  private long mDirtyFlags = -1;

  public ItemSpecialPictureBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    super(bindingComponent, root, 0);
    // Five slots: index 0 for the root view and 1 to 4 for the ids mapped above.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.pic = (SimpleDraweeView) bindings[4];
    this.picMore = (TextView) bindings[3];
    this.picSubtitle = (TextView) bindings[2];
    this.picTitle = (TextView) bindings[1];
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings; the flag is set before this call, so
    // hasPendingBindings reports true until that pass runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value means a pass is owed: the field starts at -1, invalidateAll writes 0x1,
      // and only executeBindings writes 0.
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
    // The constructor passed 0 observed fields to super, so there is nothing to react to and false
    // is returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemSpecialPictureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSpecialPictureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSpecialPictureBinding>inflate(inflater, R.layout.item_special_picture, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSpecialPictureBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSpecialPictureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_special_picture, null, false), bindingComponent);
  }
  @NonNull
  public static ItemSpecialPictureBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSpecialPictureBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent bindingComponent) {
    // The tag is compared with equals on the literal, so a null tag also fails, and the message
    // then shows null.
    if (!"layout/item_special_picture_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSpecialPictureBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
