/*
 * Binds a movie detail screen: a ConstraintLayout root with a toolbar, a title, a card holding a
 * SuperPlayerView, a poster, a media RecyclerView and a FrameLayout that hosts an included
 * fragment_movie_detail layout with its own FragmentMovieDetailBinding. The constructor maps
 * eleven slots in one pass, registers the included binding as a child, then invalidates.
 * invalidateAll, hasPendingBindings and executeBindings each act on this object's dirty flags and
 * then pass on to includedDetail.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.liteav.play.SuperPlayerView;

public class MovieDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  public final CardView cardPlayer;
  @NonNull
  public final LinearLayout layoutPlayer;
  @NonNull
  public final RecyclerView mediasView;
  @NonNull
  public final SimpleDraweeView moviePoster;
  @NonNull
  public final SuperPlayerView player;
  @NonNull
  public final View reference;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final DefaultToolbar topbar;
  @NonNull
  public final TextView tvTitle;
  @Nullable
  public final FragmentMovieDetailBinding includedDetail;
  private long mDirtyFlags = -1L;

  static {
    // Eleven slots: 0 is the root, 1 is the frame holding the include, 2 is the included binding,
    // and 3 to 10 are the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include sits inside slot 1, and its binding is placed in slot 2, which the constructor
    // later casts to FragmentMovieDetailBinding.
    sIncludes.setIncludes(1, new String[]{"fragment_movie_detail"}, new int[]{2}, new int[]{R.layout
        .fragment_movie_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.layoutPlayer, 5);
    sViewsWithIds.put(R.id.card_player, 6);
    sViewsWithIds.put(R.id.player, 7);
    sViewsWithIds.put(R.id.moviePoster, 8);
    sViewsWithIds.put(R.id.mediasView, 9);
    sViewsWithIds.put(R.id.reference, 10);
  }

  public MovieDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
    // The last argument reserves one local field observer slot, whereas the other two bindings
    // pass 0.
    super(bindingComponent, view, 1);
    final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
    this.cardPlayer = (CardView) bindings[6];
    this.layoutPlayer = (LinearLayout) bindings[5];
    this.mediasView = (RecyclerView) bindings[9];
    this.moviePoster = (SimpleDraweeView) bindings[8];
    this.player = (SuperPlayerView) bindings[7];
    this.reference = (View) bindings[10];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    this.topbar = (DefaultToolbar) bindings[3];
    this.tvTitle = (TextView) bindings[4];
    this.includedDetail = (FragmentMovieDetailBinding) bindings[2];
    // Links the child to this binding so that its rebind requests go through this one.
    setContainedBinding(this.includedDetail);
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Uses bit value 2 and leaves bit value 1 unused. Setting it does not touch the child, which
      // keeps its own flags and is invalidated on the next line.
      mDirtyFlags = 2;
    }
    includedDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is asked as well, so pending work there keeps this binding pending even after its
    // own flags are clear.
    if (includedDetail.hasPendingBindings()) {
      return true;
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the included binding has anything to run; this layout's own views take no values.
    executeBindingsOn(includedDetail);
  }
}
