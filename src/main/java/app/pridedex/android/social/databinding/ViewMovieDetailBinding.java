/*
 * Binds the view_movie_detail layout by finding 37 id-tagged views and the root LinearLayout once,
 * then exposing each as a typed final field so callers can use them without looking views up
 * again. The static inflate and bind methods lead to a tag check in bind() and then to the
 * constructor. The constructor copies each view out of a slot array whose indexes come from
 * sViewsWithIds. The layout has no variables and no observed fields, so the dirty-flag cycle only
 * sets a bit in invalidateAll and clears it in executeBindings, and no view content changes.
 */
package app.pridedex.android.social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

/**
 * Extends the library's ViewDataBinding, which holds the root view and schedules rebinds; this
 * subclass supplies the view lookup table, the typed fields and the factory methods.
 */
public class ViewMovieDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no included layouts are bound, so mapBindings builds no child bindings here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the mapped slots run from 1 to 37 and the array length passed in the constructor is
     * 38. Each id needs its own slot, or two fields would read the same entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutPlayer, 1);
        sViewsWithIds.put(R.id.small_rl_mask_one, 2);
        sViewsWithIds.put(R.id.small_tv_btn1, 3);
        sViewsWithIds.put(R.id.small_tv_1, 4);
        sViewsWithIds.put(R.id.small_tv_2, 5);
        sViewsWithIds.put(R.id.small_tv_3, 6);
        sViewsWithIds.put(R.id.small_rl_mask_two, 7);
        sViewsWithIds.put(R.id.small_tv_btn2, 8);
        sViewsWithIds.put(R.id.small_rl_progress_mask, 9);
        sViewsWithIds.put(R.id.small_v_line, 10);
        sViewsWithIds.put(R.id.small_iv_pointer, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.posterView, 13);
        sViewsWithIds.put(R.id.moviePosterB, 14);
        sViewsWithIds.put(R.id.moviePoster, 15);
        sViewsWithIds.put(R.id.notFoundTv, 16);
        sViewsWithIds.put(R.id.mediasView, 17);
        sViewsWithIds.put(R.id.movieNameCnTv, 18);
        sViewsWithIds.put(R.id.movieRatingTv, 19);
        sViewsWithIds.put(R.id.playNumTv, 20);
        sViewsWithIds.put(R.id.tv_collection, 21);
        sViewsWithIds.put(R.id.movieDirectorsTv, 22);
        sViewsWithIds.put(R.id.movieActorsTv, 23);
        sViewsWithIds.put(R.id.movieTypeTv, 24);
        sViewsWithIds.put(R.id.movieDurationTv, 25);
        sViewsWithIds.put(R.id.movieReleasedateTv, 26);
        sViewsWithIds.put(R.id.movieExt, 27);
        sViewsWithIds.put(R.id.movieDescTv, 28);
        sViewsWithIds.put(R.id.movieProductionManager, 29);
        sViewsWithIds.put(R.id.movieDistributionCompany, 30);
        sViewsWithIds.put(R.id.movieDistributionDate, 31);
        sViewsWithIds.put(R.id.foldIb, 32);
        sViewsWithIds.put(R.id.ll_series, 33);
        sViewsWithIds.put(R.id.labelSeries, 34);
        sViewsWithIds.put(R.id.labelHot, 35);
        sViewsWithIds.put(R.id.loadMoreTv, 36);
        sViewsWithIds.put(R.id.hotRecyclerView, 37);
    }
    // views
    @NonNull
    public final android.widget.ImageButton foldIb;
    @NonNull
    public final android.support.v7.widget.RecyclerView hotRecyclerView;
    @NonNull
    public final android.widget.TextView labelHot;
    @NonNull
    public final android.widget.TextView labelSeries;
    @NonNull
    public final android.widget.FrameLayout layoutPlayer;
    @NonNull
    public final android.widget.LinearLayout llSeries;
    @NonNull
    public final android.widget.TextView loadMoreTv;
    /**
     * The layout's root view, held privately; it is bindings[0], the same view the constructor
     * receives as root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView mediasView;
    @NonNull
    public final android.widget.TextView movieActorsTv;
    @NonNull
    public final android.widget.TextView movieDescTv;
    @NonNull
    public final android.widget.TextView movieDirectorsTv;
    @NonNull
    public final android.widget.TextView movieDistributionCompany;
    @NonNull
    public final android.widget.TextView movieDistributionDate;
    @NonNull
    public final android.widget.TextView movieDurationTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout movieExt;
    @NonNull
    public final android.widget.TextView movieNameCnTv;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView moviePoster;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView moviePosterB;
    @NonNull
    public final android.widget.TextView movieProductionManager;
    @NonNull
    public final android.widget.TextView movieRatingTv;
    @NonNull
    public final android.widget.TextView movieReleasedateTv;
    @NonNull
    public final android.widget.TextView movieTypeTv;
    @NonNull
    public final android.widget.TextView notFoundTv;
    @NonNull
    public final android.widget.TextView playNumTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout posterView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView smallIvPointer;
    @NonNull
    public final android.widget.RelativeLayout smallRlMaskOne;
    @NonNull
    public final android.widget.RelativeLayout smallRlMaskTwo;
    @NonNull
    public final android.widget.RelativeLayout smallRlProgressMask;
    @NonNull
    public final android.widget.TextView smallTv1;
    @NonNull
    public final android.widget.TextView smallTv2;
    @NonNull
    public final android.widget.TextView smallTv3;
    @NonNull
    public final android.widget.TextView smallTvBtn1;
    @NonNull
    public final android.widget.TextView smallTvBtn2;
    @NonNull
    public final android.view.View smallVLine;
    @NonNull
    public final android.widget.TextView tvCollection;
    /**
     * Bit set of pending work. It starts at -1, with every bit set, and the constructor's
     * invalidateAll narrows it to 0x1, so a new binding reports pending bindings until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of an inflated view_movie_detail layout; callers normally arrive through
     * bind(), which has already checked the root's tag.
     */
    public ViewMovieDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 38-slot array, with the root at slot 0 and each
        // view whose id is in sViewsWithIds at its mapped slot. For example, R.id.foldIb maps to
        // 32, so the next line reads bindings[32]. A cast below throws ClassCastException if the
        // view type for that id in the layout no longer matches the field.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.foldIb = (android.widget.ImageButton) bindings[32];
        this.hotRecyclerView = (android.support.v7.widget.RecyclerView) bindings[37];
        this.labelHot = (android.widget.TextView) bindings[35];
        this.labelSeries = (android.widget.TextView) bindings[34];
        this.layoutPlayer = (android.widget.FrameLayout) bindings[1];
        this.llSeries = (android.widget.LinearLayout) bindings[33];
        this.loadMoreTv = (android.widget.TextView) bindings[36];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has read it; with the tag gone, a second
        // bind() on this same root fails its tag check.
        this.mboundView0.setTag(null);
        this.mediasView = (android.support.v7.widget.RecyclerView) bindings[17];
        this.movieActorsTv = (android.widget.TextView) bindings[23];
        this.movieDescTv = (android.widget.TextView) bindings[28];
        this.movieDirectorsTv = (android.widget.TextView) bindings[22];
        this.movieDistributionCompany = (android.widget.TextView) bindings[30];
        this.movieDistributionDate = (android.widget.TextView) bindings[31];
        this.movieDurationTv = (android.widget.TextView) bindings[25];
        this.movieExt = (android.support.constraint.ConstraintLayout) bindings[27];
        this.movieNameCnTv = (android.widget.TextView) bindings[18];
        this.moviePoster = (com.facebook.drawee.view.SimpleDraweeView) bindings[15];
        this.moviePosterB = (com.facebook.drawee.view.SimpleDraweeView) bindings[14];
        this.movieProductionManager = (android.widget.TextView) bindings[29];
        this.movieRatingTv = (android.widget.TextView) bindings[19];
        this.movieReleasedateTv = (android.widget.TextView) bindings[26];
        this.movieTypeTv = (android.widget.TextView) bindings[24];
        this.notFoundTv = (android.widget.TextView) bindings[16];
        this.playNumTv = (android.widget.TextView) bindings[20];
        this.posterView = (android.support.constraint.ConstraintLayout) bindings[13];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[12];
        this.smallIvPointer = (android.widget.ImageView) bindings[11];
        this.smallRlMaskOne = (android.widget.RelativeLayout) bindings[2];
        this.smallRlMaskTwo = (android.widget.RelativeLayout) bindings[7];
        this.smallRlProgressMask = (android.widget.RelativeLayout) bindings[9];
        this.smallTv1 = (android.widget.TextView) bindings[4];
        this.smallTv2 = (android.widget.TextView) bindings[5];
        this.smallTv3 = (android.widget.TextView) bindings[6];
        this.smallTvBtn1 = (android.widget.TextView) bindings[3];
        this.smallTvBtn2 = (android.widget.TextView) bindings[8];
        this.smallVLine = (android.view.View) bindings[10];
        this.tvCollection = (android.widget.TextView) bindings[21];
        // Attaches this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind as the last step, once every field
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags because invalidateAll may run on any thread while
        // executeBindings reads and clears them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from construction or invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Takes and clears the dirty flags under the lock. With no variables there is nothing to push
     * into the views, so clearing the flags is the only effect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable objects are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Uses the app's default DataBindingComponent, which may be null as the parameter allows.
     */
    @NonNull
    public static ViewMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout by its id and create the binding, including the case
     * where the views are attached to root.
     */
    @NonNull
    public static ViewMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewMovieDetailBinding>inflate(inflater, R.layout.view_movie_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against a parent. It then passes the new root to bind() for the tag check.
     */
    @NonNull
    public static ViewMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_movie_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ViewMovieDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged as the root of view_movie_detail; any other view fails here, and
     * so does this root after it has been bound once.
     */
    @NonNull
    public static ViewMovieDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The message shows the tag actually found, for example null on a root whose tag an
        // earlier binding cleared.
        if (!"layout/view_movie_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMovieDetailBinding(bindingComponent, view);
    }
}
