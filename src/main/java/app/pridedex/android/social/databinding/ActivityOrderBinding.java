/*
 * Wraps an inflated activity_order view tree in an object whose public final fields point straight
 * at its id-bearing children, so callers skip repeated findViewById lookups. Every static inflate
 * and bind method ends in the constructor. The constructor fills all the fields in one tree walk
 * keyed by sViewsWithIds and then marks the binding dirty. The dirty flag is the only mutable
 * state and is guarded by this object's lock. The class holds no variables or observed fields, so
 * a rebind pass only clears that flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityOrderBinding extends ViewDataBinding {
    
    /**
     * Stays null because no included layouts are resolved; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root, so the slots here run from 1 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final TextView explain;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final SimpleDraweeView ivMovie;
    /**
     * The layout's root, kept private; callers reach it through getRoot().
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final SwitchCompat scBalance;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final DefaultToolbar topbar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvReallyPrice;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUserBalance;
    @NonNull
    public final TextView tvVoteNumber;
    @NonNull
    public final LinearLayout viewReallyPrice;
    /**
     * Starts with every bit set (-1), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Each slot number below must match the index the constructor casts from; changing only
        // one side puts a view of the wrong type into a field and fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.iv_movie, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_minus, 7);
        sViewsWithIds.put(R.id.tv_vote_number, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_coupon, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.tv_user_balance, 13);
        sViewsWithIds.put(R.id.sc_balance, 14);
        sViewsWithIds.put(R.id.view_really_price, 15);
        sViewsWithIds.put(R.id.tv_really_price, 16);
        sViewsWithIds.put(R.id.explain, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }
    /**
     * Builds the binding on an already inflated root, which must come from activity_order; bind
     * checks that through the root's tag before calling here.
     */
    public ActivityOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // The array size 19 is the highest slot, 18, plus one for the root at slot 0; a smaller
        // size would leave tv_submit out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.explain = (TextView) bindings[17];
        this.ivAdd = (ImageView) bindings[9];
        this.ivMinus = (ImageView) bindings[7];
        this.ivMovie = (SimpleDraweeView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the layout-name tag means a second bind on the same root sees a null tag and
        // throws "view tag isn't correct on view:null".
        this.mboundView0.setTag(null);
        this.scBalance = (SwitchCompat) bindings[14];
        this.scrollView2 = (ScrollView) bindings[2];
        this.topbar = (DefaultToolbar) bindings[1];
        this.tvBalance = (TextView) bindings[12];
        this.tvCoupon = (TextView) bindings[11];
        this.tvMovieName = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[10];
        this.tvReallyPrice = (TextView) bindings[16];
        this.tvSubmit = (TextView) bindings[18];
        this.tvTime = (TextView) bindings[6];
        this.tvType = (TextView) bindings[5];
        this.tvUserBalance = (TextView) bindings[13];
        this.tvVoteNumber = (TextView) bindings[8];
        this.viewReallyPrice = (LinearLayout) bindings[15];
        // Records this binding on the root so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets one dirty bit under the lock and asks the base class to schedule executeBindings; the
     * lock keeps this write from racing the read-and-clear there.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true from construction until executeBindings has run and reset the flags to 0.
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
     * No fields are observed, so no change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and answers true for any variableId, since the class has no variable fields
     * to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes and clears the dirty flags in one locked step; with no variables, clearing them is the
     * whole effect of a rebind.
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
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the binding; when attachToRoot is false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through bind, so the tag check still
     * applies.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with layout activity_order, variant 0; any other tag, null
     * included, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }
}
