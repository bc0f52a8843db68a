/*
 * Binds a chat screen layout: a LinearLayout root holding a DefaultToolbar, a RecyclerView, an
 * EditText and a SimpleDraweeView, exposed as fields. The constructor finds each view once through
 * mapBindings, using the id-to-slot table built in the static block, then marks everything dirty.
 * There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the mDirtyFlags word.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChatBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  public final EditText etInput;
  @NonNull
  public final SimpleDraweeView ivAddInput;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView rvChat;
  @NonNull
  public final DefaultToolbar topbar;
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers index the array returned by mapBindings. Slot 0 is the root, so the size of 5
    // passed there covers the root plus these four ids; for example, rv_chat maps to slot 2, which
    // is cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(R.id.rv_chat, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.iv_add_input, 4);
  }

  public ChatBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    super(bindingComponent, view, 0);
    final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
    this.etInput = (EditText) bindings[3];
    this.ivAddInput = (SimpleDraweeView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvChat = (RecyclerView) bindings[2];
    this.topbar = (DefaultToolbar) bindings[1];
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // A single bit is the whole dirty state. The constructor's call replaces the initial -1 with
      // this value.
      mDirtyFlags = 1;
    }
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset under the lock so that a concurrent invalidateAll is not lost.
    // No view is updated from them.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
