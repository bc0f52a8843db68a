/*
 * Gives typed access to a notification settings screen: a title bar with cancel, title and OK
 * texts, and two switches with their label texts. Ten ids map to slots 1 to 10. The constructor
 * lets mapBindings fill an 11-slot array, with the root at 0, and casts each slot into a field.
 * Nothing is bound, so the flag methods only track whether a rebind is pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class NotifySettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout: date labels at 5 and 6 and the date switch at 7, comment labels at 8 and 9
        // and the comment switch at 10; the constructor reads the same numbers.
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
     * Private, unlike the other views, so callers reach the root through the base class getRoot()
     * rather than through this field.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwitchCompat commentSwitch;
    @NonNull
    public final SwitchCompat dateSwitch;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView commentLabelText;
    @NonNull
    public final TextView dateLabelText;
    @NonNull
    public final TextView followLabelText;
    @NonNull
    public final TextView likeLabelText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout titleBar;
    /**
     * Begins at -1 so a rebind is pending from the start; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public NotifySettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 covers slot 0 for the root plus slots 1 to 10 from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; the root is matched by position, not through
        // the id table.
        this.rootLayout.setTag(null);
        this.commentSwitch = (SwitchCompat) bindings[10];
        this.dateSwitch = (SwitchCompat) bindings[7];
        this.cancelText = (TextView) bindings[2];
        this.commentLabelText = (TextView) bindings[8];
        this.dateLabelText = (TextView) bindings[5];
        this.followLabelText = (TextView) bindings[6];
        this.likeLabelText = (TextView) bindings[9];
        this.okText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[3];
        this.titleBar = (ConstraintLayout) bindings[1];
        setRootTag(root);
        // Called last so a scheduled rebind never runs against unassigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so no observed change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock, which makes hasPendingBindings false; no view is
        // changed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
