/*
 * Gives typed access to the views of the activity_privacy_setting layout: two switches, their
 * labels, and the title, cancel and ok texts. Inflating through this class and passing an inflated
 * root to bind both end in the constructor. The constructor maps each view into a numbered slot
 * and casts it into a field. No data is bound, so the only state is a dirty flag: invalidateAll
 * sets it and executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

@SuppressWarnings("unchecked")
public class ActivityPrivacySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwitchCompat scCommentOpen;
    @NonNull
    public final SwitchCompat scDateOpen;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCommentLabel;
    @NonNull
    public final TextView tvDateLabel;
    @NonNull
    public final TextView tvFollowLabel1;
    @NonNull
    public final TextView tvLikeLabel1;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout vTitle;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ten ids take slots 1 to 10 and the array length passed below is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.tv_date_label, 5);
        sViewsWithIds.put(R.id.tv_follow_label_1, 6);
        sViewsWithIds.put(R.id.sc_date_open, 7);
        sViewsWithIds.put(R.id.tv_comment_label, 8);
        sViewsWithIds.put(R.id.tv_like_label_1, 9);
        sViewsWithIds.put(R.id.sc_comment_open, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivacySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The casts below read views back by these slot numbers, for example the comment switch
        // from slot 10, so they must agree with the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which is the value bind compares against. A later bind call
        // on this same root therefore throws.
        this.mboundView0.setTag(null);
        this.scCommentOpen = (SwitchCompat) bindings[10];
        this.scDateOpen = (SwitchCompat) bindings[7];
        this.tvCancel = (TextView) bindings[2];
        this.tvCommentLabel = (TextView) bindings[8];
        this.tvDateLabel = (TextView) bindings[5];
        this.tvFollowLabel1 = (TextView) bindings[6];
        this.tvLikeLabel1 = (TextView) bindings[9];
        this.tvOk = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        this.vTitle = (ConstraintLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * No field stores a variable, so the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor passes 0 observable fields to super, so no change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending flags, for example 0x1 becomes 0. There are no expressions to
     * apply to the views, so this pass only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPrivacySettingBinding>inflate(inflater, R.layout.activity_privacy_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked as for any other view.
        return bind(inflater.inflate(R.layout.activity_privacy_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrivacySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view fails here, and so does a root whose
        // tag an earlier binding already cleared.
        if (!"layout/activity_privacy_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivacySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
