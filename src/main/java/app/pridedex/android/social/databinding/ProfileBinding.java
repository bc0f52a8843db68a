/*
 * Binds the profile screen, whose scrolling root contains a content column that embeds two
 * included layouts. The constructor maps twelve slots: the root scroll view in 0, the content
 * column in 1, the included bindings in 2 and 3, and ids from the static map in 4 to 11. Each
 * included binding is registered as contained, so invalidation, pending checks and rebind passes
 * on this binding reach both children. Two observable slots are declared, though onFieldChange
 * reacts to none.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProfileBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout contentLayout;
    
    @NonNull
    public final FrameLayout hotMovieContainer;
    
    @NonNull
    public final SimpleDraweeView ivHeadHot;
    
    /**
     * Binding for the included item_me_hot layout, taken from slot 2.
     */
    @Nullable
    public final ItemMeHotBinding itemMeHot;
    
    @Nullable
    public final ItemMeSettingBinding itemMeSetting;
    
    
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView rootScroll;
    
    @NonNull
    public final RecyclerView rvProfile;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final TextView tvSign;
    
    @NonNull
    public final ConstraintLayout viewUser;
    
    @NonNull
    public final SimpleDraweeView viewUserInfo;
    @NonNull
    public final TextView tvEditProfile;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            11);
        // Registers the two includes inside the view in slot 1 (contentLayout): item_me_hot goes
        // to slot 2 and item_me_setting to slot 3, each inflated from its own layout resource.
        sIncludes.setIncludes(
            1,
            new String[] {"item_me_hot", "item_me_setting"},
            new int[] {2, 3},
            new int[] {R.layout.item_me_hot,
                R.layout.item_me_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_user, 4);
        sViewsWithIds.put(R.id.view_userinfo, 5);
        sViewsWithIds.put(R.id.iv_headhot, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.rv_profile, 9);
        // The id rv_hot_movie maps to slot 10, which the constructor casts to a FrameLayout and
        // exposes as hotMovieContainer.
        sViewsWithIds.put(R.id.rv_hot_movie, 10);
        sViewsWithIds.put(R.id.tv_edit_profile, 11);
    }
    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivHeadHot = (SimpleDraweeView) bindings[6];
        this.itemMeHot = (ItemMeHotBinding) bindings[2];
        // Making this binding the child's container routes any rebind the child requests through
        // this binding, so both update in one pass.
        setContainedBinding(this.itemMeHot);
        this.itemMeSetting = (ItemMeSettingBinding) bindings[3];
        setContainedBinding(this.itemMeSetting);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.hotMovieContainer = (FrameLayout) bindings[10];
        this.rvProfile = (RecyclerView) bindings[9];
        this.tvName = (TextView) bindings[7];
        this.tvSign = (TextView) bindings[8];
        this.viewUser = (ConstraintLayout) bindings[4];
        this.viewUserInfo = (SimpleDraweeView) bindings[5];
        this.tvEditProfile = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 4 is 1 shifted left by the two observable slots passed to super; bindings
            // here with no slots use 1, and SubjectTipBinding, with one, uses 2.
            mDirtyFlags = 4;
        }
        // Both included bindings are invalidated before scheduling, so the pass started by
        // requestRebind refreshes them too; they are called without a null check, so both must
        // have been mapped.
        itemMeHot.invalidateAll();
        itemMeSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside this lock; each guards its own flag in its own
        // hasPendingBindings.
        if (itemMeHot.hasPendingBindings()) {
            return true;
        }
        if (itemMeSetting.hasPendingBindings()) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each contained child's pending work inside this pass, item_me_hot first and then
        // item_me_setting.
        executeBindingsOn(itemMeHot);
        executeBindingsOn(itemMeSetting);
    }
    
}
