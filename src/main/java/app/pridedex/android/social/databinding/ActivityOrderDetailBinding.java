/*
 * Gives code that shows the activity_order_detail screen one object holding typed references to
 * the screen's root LinearLayout and its twenty-two id-bearing children. Callers reach it through
 * inflate or bind. Either way the constructor runs mapBindings once over the tree, casts each slot
 * into its field, tags the root with this binding and schedules a first rebind. After that the
 * views never change identity. The mDirtyFlags word, read and written under this object's lock, is
 * the only state that moves, and rebinding does nothing beyond clearing it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityOrderDetailBinding extends ViewDataBinding {
    
    /**
     * No included sub-layouts, so this is null when handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to array slot for mapBindings; slots 1 to 22 are used, with 0 reserved
     * for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final SimpleDraweeView ivCountMovie;
    @NonNull
    public final SimpleDraweeView ivMovie;
    /**
     * Root of the layout, a LinearLayout, stored privately while the base class exposes it via
     * getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final DefaultToolbar topbar;
    @NonNull
    public final TextView tvAllowTime;
    @NonNull
    public final TextView tvComeIn;
    @NonNull
    public final TextView tvCopyOrderid;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCreatTime;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvMovieRating;
    @NonNull
    public final TextView tvOrderid;
    @NonNull
    public final TextView tvPlay;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final TextView tvPriceTime;
    @NonNull
    public final TextView tvPriceType;
    @NonNull
    public final TextView tvReallyPrice;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTargetPrice;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final ConstraintLayout vPlay;
    /**
     * The -1 start value makes hasPendingBindings true from the moment the object exists;
     * invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slot numbers here and casts in the constructor must agree: if v_play moved from slot 21
        // without the cast changing, vPlay would receive another view type and throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.iv_movie, 4);
        sViewsWithIds.put(R.id.tv_movie_rating, 5);
        sViewsWithIds.put(R.id.tv_movie_name, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.iv_count_movie, 8);
        sViewsWithIds.put(R.id.tv_play_count, 9);
        sViewsWithIds.put(R.id.tv_really_price, 10);
        sViewsWithIds.put(R.id.tv_target_price, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.tv_orderid, 14);
        sViewsWithIds.put(R.id.tv_creat_time, 15);
        sViewsWithIds.put(R.id.tv_price_time, 16);
        sViewsWithIds.put(R.id.tv_price_type, 17);
        sViewsWithIds.put(R.id.tv_come_in, 18);
        sViewsWithIds.put(R.id.tv_allow_time, 19);
        sViewsWithIds.put(R.id.tv_copy_orderid, 20);
        sViewsWithIds.put(R.id.v_play, 21);
        sViewsWithIds.put(R.id.tv_play, 22);
    }
    /**
     * Expects a root that bind has already checked for the activity_order_detail tag; every field
     * is final and set once here.
     */
    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields with the base class.
        super(bindingComponent, root, 0);
        // The count 23 covers slot 0 for the root plus slots 1 through 22; tv_play, at slot 22, is
        // the last one that fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[2];
        this.ivCountMovie = (SimpleDraweeView) bindings[8];
        this.ivMovie = (SimpleDraweeView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag from the root makes the same view unusable with bind again,
        // since the tag check would then see null.
        this.mboundView0.setTag(null);
        this.topbar = (DefaultToolbar) bindings[1];
        this.tvAllowTime = (TextView) bindings[19];
        this.tvComeIn = (TextView) bindings[18];
        this.tvCopyOrderid = (TextView) bindings[20];
        this.tvCount = (TextView) bindings[12];
        this.tvCreatTime = (TextView) bindings[15];
        this.tvMovieName = (TextView) bindings[6];
        this.tvMovieRating = (TextView) bindings[5];
        this.tvOrderid = (TextView) bindings[14];
        this.tvPlay = (TextView) bindings[22];
        this.tvPlayCount = (TextView) bindings[9];
        this.tvPriceTime = (TextView) bindings[16];
        this.tvPriceType = (TextView) bindings[17];
        this.tvReallyPrice = (TextView) bindings[10];
        this.tvState = (TextView) bindings[3];
        this.tvTargetPrice = (TextView) bindings[11];
        this.tvTotalPrice = (TextView) bindings[13];
        this.tvType = (TextView) bindings[7];
        this.vPlay = (ConstraintLayout) bindings[21];
        // Attaches this binding to the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Resets the dirty word to a single bit inside the lock, then requests a rebind, which the
     * base class schedules rather than running at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Any nonzero flag value means a rebind is still outstanding; both -1 and 0x1 count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no observed fields registered, there is nothing here to respond to, so the answer is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId without storing the value; no variable fields exist on
     * this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Swaps the flags to 0 under the lock; nothing else follows, because there are no expressions
     * to push into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands inflation to DataBindingUtil with the detail layout id; with attachToRoot true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, passing null and false, and relies on bind for the tag check and
     * construction.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any view whose tag is not exactly "layout/activity_order_detail_0", throwing
     * RuntimeException with the tag actually found; a view already bound once fails here with
     * null.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
}
