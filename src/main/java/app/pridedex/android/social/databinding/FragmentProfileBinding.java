/*
 * Binds fragment_profile: a NestedScrollView root holding a LinearLayout that includes the
 * item_me_hot and item_me_setting layouts, plus an avatar, name, signature and two list containers
 * located by id. Each included layout gets its own child binding, watched as local field 0 or 1; a
 * change in either sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to both children, so parent and children are invalidated,
 * checked and rebound together.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class FragmentProfileBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView ivHeadhot;
    @Nullable
    public final ItemMeHotBinding layoutHot;
    @Nullable
    public final ItemMeSettingBinding layoutSetting;
    @NonNull
    public final FrameLayout rvHotMovie;
    @NonNull
    public final RecyclerView rvProfile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final SimpleDraweeView viewUserinfo;
    /**
     * Bit 1 marks a change in layoutSetting, bit 2 a change in layoutHot and bit 4 a full
     * invalidation; it starts at -1 so every bit is set until invalidateAll narrows it.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // The includes sit inside the view in slot 1, the LinearLayout; item_me_hot is bound into
        // slot 2 and item_me_setting into slot 3, each from its own layout resource.
        sIncludes.setIncludes(1, new String[]{"item_me_hot", "item_me_setting"}, new int[]{2, 3}, new int[]{R.layout.item_me_hot, R.layout.item_me_setting});
        // Maps view ids to slots 4 to 9 so mapBindings can place views found by id rather than by
        // binding tag; for example the view with id tv_name lands in slot 6 and the constructor
        // casts it to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_userinfo, 4);
        sViewsWithIds.put(R.id.iv_headhot, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_sign, 7);
        sViewsWithIds.put(R.id.rv_profile, 8);
        sViewsWithIds.put(R.id.rv_hot_movie, 9);
    }

    public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable local fields, which onFieldChange reads as 0 for
        // layoutSetting and 1 for layoutHot.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Ten slots cover the root (0), the LinearLayout (1), the two include bindings (2 and 3)
        // and the six id-mapped views (4 to 9).
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivHeadhot = (SimpleDraweeView)bindings[5];
        this.layoutHot = (ItemMeHotBinding)bindings[2];
        // Marks the included binding as contained in this one, so rebind requests from the child
        // are routed through this binding.
        this.setContainedBinding(this.layoutHot);
        this.layoutSetting = (ItemMeSettingBinding)bindings[3];
        this.setContainedBinding(this.layoutSetting);
        this.mboundView0 = (NestedScrollView)bindings[0];
        // Only the two views reached through binding tags, slots 0 and 1, get their tag cleared;
        // the id-mapped views in slots 4 to 9 are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.rvHotMovie = (FrameLayout)bindings[9];
        this.rvProfile = (RecyclerView)bindings[8];
        this.tvName = (TextView)bindings[6];
        this.tvSign = (TextView)bindings[7];
        this.viewUserinfo = (SimpleDraweeView)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-invalidation bit; the child calls below dirty their own flags, and
            // requestRebind then schedules a single pass covering all three.
            this.mDirtyFlags = 4L;
        }

        this.layoutHot.invalidateAll();
        this.layoutSetting.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first dirty source, checking this binding's flags, then
            // layoutHot, then layoutSetting; false only when all three are clear.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutHot.hasPendingBindings()) {
            return true;
        } else if (this.layoutSetting.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot, 0 for layoutSetting and 1 for layoutHot; any other slot
        // is ignored and returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeLayoutSetting((ItemMeSettingBinding)object, fieldId);
            case 1:
                return this.onChangeLayoutHot((ItemMeHotBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutSetting(ItemMeSettingBinding LayoutSetting, int fieldId) {
        // Only field id 0 counts as a change of the included binding; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                // ORs in bit 1 so bits already set by other sources survive; with bit 2 already
                // set the flags become 3.
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeLayoutHot(ItemMeHotBinding LayoutHot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // ORs in bit 2 for layoutHot; starting from 0 the flags become 2, from 1 they
                // become 3.
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their pass sets a fresh bit for the next pass instead of being wiped.
            this.mDirtyFlags = 0L;
        }

        // Runs each child's pending bindings in turn, layoutHot first and then layoutSetting.
        this.executeBindingsOn(this.layoutHot);
        this.executeBindingsOn(this.layoutSetting);
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for that layout.
        return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root's XML layout parameters are dropped; bind then checks the tag
        // before constructing.
        return bind(inflater.inflate(R.layout.fragment_profile, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's, including an untagged one, ends in a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentProfileBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is answered true and the value is
        // discarded.
        return true;
    }
}
