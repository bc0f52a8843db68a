/*
 * Binds the activity_personal_homepage layout: a LinearLayout root and nine id-bearing children,
 * among them a TabLayout, a ViewPager and a SimpleDraweeView. Every inflate overload reaches the
 * constructor, either through DataBindingUtil or through bind after its tag check. The constructor
 * walks the tree once with mapBindings, casts each slot into a final field, tags the root with the
 * binding and marks it dirty. The lock-guarded mDirtyFlags is the only state that changes later,
 * and rebinding only clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityPersonalHomepageBinding extends ViewDataBinding {
    
    /**
     * Null because no included layouts take part in mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each child id its slot, 1 to 9, in the array mapBindings returns; the root always
     * takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final LinearLayout layoutSquare;
    /**
     * Root LinearLayout, private here; getRoot() on the base class returns it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvAttentionCount;
    @NonNull
    public final TextView tvFunsCount;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Initialized to -1 so the binding reports pending work before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot values must match the constructor's indexes; for example, viewPager is read from
        // slot 9 and cast to ViewPager, so remapping its id to another slot alone would break that
        // cast.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_attention, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.layout_square, 5);
        sViewsWithIds.put(R.id.tv_funs_count, 6);
        sViewsWithIds.put(R.id.tv_attention_count, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    /**
     * Runs after bind has confirmed the root came from activity_personal_homepage.
     */
    public ActivityPersonalHomepageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are needed: the highest mapped slot, 9, plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.ivHead = (SimpleDraweeView) bindings[3];
        this.layoutSquare = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its layout tag cleared, this root no longer passes bind's check, so binding it
        // twice throws.
        this.mboundView0.setTag(null);
        this.tab = (TabLayout) bindings[8];
        this.tvAttention = (TextView) bindings[2];
        this.tvAttentionCount = (TextView) bindings[7];
        this.tvFunsCount = (TextView) bindings[6];
        this.tvUsername = (TextView) bindings[4];
        this.viewPager = (ViewPager) bindings[9];
        // Makes the binding retrievable from the root view itself.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the dirty word to one bit while holding the lock, then requests a rebind for the base
     * class to schedule.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Pending whenever the flags are nonzero, which holds from construction until executeBindings
     * runs.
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
     * The base class was told of 0 observable fields, so no field change can arrive; this returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variableId is reported as set, though nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zeroes the flags under the lock; with no variables, no view is updated.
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
    public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil with this layout's id, which both inflates and builds the
     * binding.
     */
    @NonNull
    public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalHomepageBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_personal_homepage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached and routes through bind for validation.
     */
    @NonNull
    public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_personal_homepage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the tag equals "layout/activity_personal_homepage_0"; the
     * message includes whatever tag was found, null included.
     */
    @NonNull
    public static ActivityPersonalHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalHomepageBinding(bindingComponent, view);
    }
}
