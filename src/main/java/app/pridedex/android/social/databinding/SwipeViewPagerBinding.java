/*
 * Gives typed references to the views of an image-browse screen. A FrameLayout root wraps a
 * SwipeBackLayout, a background layer, a ViewPager, and top and bottom bars that hold a back icon
 * plus index and name texts. The constructor asks mapBindings for a nine-slot array and casts each
 * slot into its field using the slot numbers in sViewsWithIds. It then attaches itself to the root
 * and requests a first pass. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag field guarded by the object's lock, and a pass only clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.SwipeBackLayout;

/**
 * Binding for the activity_imagebrowse layout; it binds no variables.
 */
public class SwipeViewPagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not field order. For example, tv_movie_name is put at 8 and
        // read back from bindings[8] into tvMovieName.
        sViewsWithIds.put(R.id.swipe_back_layout, 1);
        sViewsWithIds.put(R.id.background_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_index, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.tv_movie_name, 8);
    }
    // views
    @NonNull
    public final FrameLayout backgroundLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SwipeBackLayout swipeBackLayout;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final ViewPager viewPager;

    public SwipeViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 is the root in slot 0 plus eight id'd views in slots 1 to 8, so adding an id also
        // needs a larger size.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backgroundLayout = (FrameLayout) bindings[2];
        this.bottomBar = (LinearLayout) bindings[7];
        this.ivBack = (ImageView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view at swipe_back_layout must be a SwipeBackLayout, or this cast throws
        // ClassCastException during construction.
        this.swipeBackLayout = (SwipeBackLayout) bindings[1];
        this.topBar = (LinearLayout) bindings[4];
        this.tvIndex = (TextView) bindings[6];
        this.tvMovieName = (TextView) bindings[8];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Scheduling here makes hasPendingBindings report work until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        // The copy and the reset happen in one locked step. An invalidateAll that lands after this
        // block therefore leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
