/*
 * Binds the movie detail screen's layout to 37 typed view fields through Android data binding. The
 * static id table gives each view a slot from 1 to 37. The constructor hands that table to
 * mapBindings for a 38-slot array and casts every slot into its field, with slot 0 as the
 * LinearLayout root. dirtyFlags is read and written only inside blocks synchronized on this
 * object, and is shared by invalidateAll, hasPendingBindings and executeBindings. The constructor
 * must finish all casts and setRootTag before invalidateAll, which moves the flag from -1 to 1 and
 * asks for a rebind that later resets it to 0.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the movie detail layout with a LinearLayout root. It holds 37 id'd views: the player
 * frame, small overlay masks and texts, a scroll view with poster and info texts, series and hot
 * lists.
 */
public class ItemMovieDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Created in its initializer, which Java runs before the static block below because it comes
     * first, so the puts never see null.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 37 are consecutive. Each constructor cast below reads the slot given here, so
        // a changed number must be mirrored in the cast and in the array size.
        viewsWithIds.put(R.id.layoutPlayer, 1);
        // Slots 2 and 7 are RelativeLayout masks. Slots 3 to 6 and slot 8 are cast as TextView.
        viewsWithIds.put(R.id.small_rl_mask_one, 2);
        viewsWithIds.put(R.id.small_tv_btn1, 3);
        viewsWithIds.put(R.id.small_tv_1, 4);
        viewsWithIds.put(R.id.small_tv_2, 5);
        viewsWithIds.put(R.id.small_tv_3, 6);
        viewsWithIds.put(R.id.small_rl_mask_two, 7);
        viewsWithIds.put(R.id.small_tv_btn2, 8);
        // The progress mask, line and pointer in slots 9 to 11 close the group of player overlay
        // views.
        viewsWithIds.put(R.id.small_rl_progress_mask, 9);
        viewsWithIds.put(R.id.small_v_line, 10);
        viewsWithIds.put(R.id.small_iv_pointer, 11);
        // The scroll view section starts at slot 12, after the player and overlay views in slots 1
        // to 11.
        viewsWithIds.put(R.id.scrollView, 12);
        viewsWithIds.put(R.id.posterView, 13);
        // Slot 14 is read into moviePosterBlur and slot 15 into moviePoster, and both must be
        // SimpleDraweeView.
        viewsWithIds.put(R.id.moviePosterB, 14);
        viewsWithIds.put(R.id.moviePoster, 15);
        viewsWithIds.put(R.id.notFoundTv, 16);
        // mediasView is cast to RecyclerView, so this id must belong to one even though it sits
        // among the text views.
        viewsWithIds.put(R.id.mediasView, 17);
        viewsWithIds.put(R.id.movieNameCnTv, 18);
        viewsWithIds.put(R.id.movieRatingTv, 19);
        viewsWithIds.put(R.id.playNumTv, 20);
        viewsWithIds.put(R.id.tv_collection, 21);
        viewsWithIds.put(R.id.movieDirectorsTv, 22);
        viewsWithIds.put(R.id.movieActorsTv, 23);
        viewsWithIds.put(R.id.movieTypeTv, 24);
        viewsWithIds.put(R.id.movieDurationTv, 25);
        viewsWithIds.put(R.id.movieReleasedateTv, 26);
        viewsWithIds.put(R.id.movieExt, 27);
        viewsWithIds.put(R.id.movieDescTv, 28);
        viewsWithIds.put(R.id.movieProductionManager, 29);
        viewsWithIds.put(R.id.movieDistributionCompany, 30);
        viewsWithIds.put(R.id.movieDistributionDate, 31);
        // foldIb is cast to ImageButton, not TextView. The view type in the layout must match, or
        // the constructor throws ClassCastException.
        viewsWithIds.put(R.id.foldIb, 32);
        // ll_series becomes seriesLayout, a LinearLayout. labelSeries and labelHot follow as
        // TextViews.
        viewsWithIds.put(R.id.ll_series, 33);
        viewsWithIds.put(R.id.labelSeries, 34);
        viewsWithIds.put(R.id.labelHot, 35);
        viewsWithIds.put(R.id.loadMoreTv, 36);
        viewsWithIds.put(R.id.hotRecyclerView, 37);
    }
    // views
    @NonNull
    public final TextView collectionText;
    @NonNull
    public final TextView distributionCompany;
    @NonNull
    public final TextView distributionDate;
    @NonNull
    public final ImageButton foldButton;
    @NonNull
    public final RecyclerView hotRecyclerView;
    @NonNull
    public final TextView labelHot;
    @NonNull
    public final TextView labelSeries;
    @NonNull
    public final TextView loadMoreText;
    @NonNull
    public final RecyclerView mediasView;
    @NonNull
    public final TextView movieActorsTv;
    @NonNull
    public final TextView movieDescTv;
    @NonNull
    public final TextView movieDirectorsTv;
    @NonNull
    public final TextView movieDurationTv;
    @NonNull
    public final ConstraintLayout movieExt;
    @NonNull
    public final TextView movieNameCnTv;
    @NonNull
    public final SimpleDraweeView moviePoster;
    @NonNull
    public final SimpleDraweeView moviePosterBlur;
    @NonNull
    public final TextView movieRatingTv;
    @NonNull
    public final TextView movieReleasedateTv;
    @NonNull
    public final TextView movieTypeTv;
    @NonNull
    public final TextView notFoundText;
    @NonNull
    public final TextView playNumTv;
    @NonNull
    public final ConstraintLayout posterView;
    @NonNull
    public final TextView productionManager;
    /**
     * Private, so outside code reaches the root through getRoot instead.
     */
    @NonNull
    private final LinearLayout rootLayout;
    //   runtime
    private long dirtyFlags = -1;
    @NonNull
    public final FrameLayout playerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView smallPointer;
    @NonNull
    public final RelativeLayout smallMaskOne;
    @NonNull
    public final RelativeLayout smallMaskTwo;
    /**
     * Typed as View, the only field here that is not narrowed to a widget or layout class.
     */
    @NonNull
    public final View smallLine;
    @NonNull
    public final TextView smallBtn1;
    @NonNull
    public final TextView smallBtn2;
    @NonNull
    public final TextView smallTv1;
    @NonNull
    public final TextView smallTv2;
    @NonNull
    public final TextView smallTv3;
    @NonNull
    public final RelativeLayout smallProgressMask;
    @NonNull
    public final LinearLayout seriesLayout;
    public ItemMovieDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // Passing 0 registers no observable fields, so onFieldChange has nothing to react to. The
        // dirtyFlags initializer sets -1 right after this returns.
        super(bindingComponent, root0, 0);
        // Size 38 is the root plus 37 ids. An index of 38 or more would go past the array.
        Object[] bindings = mapBindings(bindingComponent, root0, 38, includes, viewsWithIds);
        // Assignments follow field names, not slot order. Each reads its own slot, so their order
        // does not matter, but each slot number must match the table.
        this.collectionText = (TextView) bindings[21];
        this.distributionCompany = (TextView) bindings[30];
        this.distributionDate = (TextView) bindings[31];
        this.foldButton = (ImageButton) bindings[32];
        // Slot 37 must be a RecyclerView. It is the last and highest index read.
        this.hotRecyclerView = (RecyclerView) bindings[37];
        this.labelHot = (TextView) bindings[35];
        this.labelSeries = (TextView) bindings[34];
        this.loadMoreText = (TextView) bindings[36];
        this.mediasView = (RecyclerView) bindings[17];
        this.movieActorsTv = (TextView) bindings[23];
        this.movieDescTv = (TextView) bindings[28];
        this.movieDirectorsTv = (TextView) bindings[22];
        this.movieDurationTv = (TextView) bindings[25];
        this.movieExt = (ConstraintLayout) bindings[27];
        this.movieNameCnTv = (TextView) bindings[18];
        this.moviePoster = (SimpleDraweeView) bindings[15];
        // The field name differs from the id: moviePosterB in the table becomes moviePosterBlur
        // here.
        this.moviePosterBlur = (SimpleDraweeView) bindings[14];
        this.movieRatingTv = (TextView) bindings[19];
        this.movieReleasedateTv = (TextView) bindings[26];
        this.movieTypeTv = (TextView) bindings[24];
        this.notFoundText = (TextView) bindings[16];
        this.playNumTv = (TextView) bindings[20];
        // The player frame sits in slot 1, the first id'd view, and is separate from the scroll
        // content that starts at slot 12.
        this.playerLayout = (FrameLayout) bindings[1];
        this.posterView = (ConstraintLayout) bindings[13];
        this.productionManager = (TextView) bindings[29];
        // The root must be a LinearLayout, as declared for rootLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; child views keep their tags.
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[12];
        this.seriesLayout = (LinearLayout) bindings[33];
        this.smallBtn1 = (TextView) bindings[3];
        this.smallBtn2 = (TextView) bindings[8];
        // smallLine is a plain View, so it accepts any view type at slot 10.
        this.smallLine = (View) bindings[10];
        this.smallMaskOne = (RelativeLayout) bindings[2];
        this.smallMaskTwo = (RelativeLayout) bindings[7];
        this.smallPointer = (ImageView) bindings[11];
        this.smallProgressMask = (RelativeLayout) bindings[9];
        this.smallTv1 = (TextView) bindings[4];
        this.smallTv2 = (TextView) bindings[5];
        this.smallTv3 = (TextView) bindings[6];
        // The binding is attached to the root before invalidateAll() marks everything dirty.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, and the argument is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock; no expression values are computed for any of the 37 views.
     */
    @Override
    protected void executeBindings() {
        // The copy into dirtyFlags2 and the reset happen under one lock. A concurrent
        // invalidateAll is therefore either cleared here or left pending.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Sets dirty bit 1 and requests a rebind. Without bound variables, the pass only clears flags.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since hasPendingBindings only compares against 0.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request is not made while holding it.
        requestRebind();
    }

    /**
     * Reports pending work when dirtyFlags is nonzero, and is true from construction until the
     * first executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // For example, -1 right after construction or 1 after invalidateAll both give true,
            // and 0 after executeBindings gives false.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
