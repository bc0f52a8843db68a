/*
 * Gives typed access to a room editing form: a toolbar, a movie selection text, a switch with its
 * title and description texts, a room name label and edit field, a cover label and image, a submit
 * text, a room info layout and five underline views. Sixteen ids map to slots 1 to 16. mapBindings
 * fills a 17-slot array with the root at 0, and the constructor casts each slot into a field.
 * Nothing is bound, so executeBindings only clears the pending flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class RoomEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.et_room_name is 11, so roomNameEdit is bindings[11], and
        // R.id.underline3 is 8, which becomes thirdUnderline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.underline1, 2);
        sViewsWithIds.put(R.id.tv_select_movie, 3);
        sViewsWithIds.put(R.id.underline2, 4);
        sViewsWithIds.put(R.id.tv_allow_other_title, 5);
        sViewsWithIds.put(R.id.sc_system_allow, 6);
        sViewsWithIds.put(R.id.tv_allow_dec, 7);
        sViewsWithIds.put(R.id.underline3, 8);
        sViewsWithIds.put(R.id.view_room_info, 9);
        sViewsWithIds.put(R.id.tv_room_name, 10);
        sViewsWithIds.put(R.id.et_room_name, 11);
        sViewsWithIds.put(R.id.underline4, 12);
        sViewsWithIds.put(R.id.tv_cover, 13);
        sViewsWithIds.put(R.id.iv_add_cover, 14);
        sViewsWithIds.put(R.id.underline5, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }


    @NonNull
    public final EditText roomNameEdit;

    @NonNull
    public final SimpleDraweeView addCoverImage;
    /**
     * Private, so callers reach the root through the base class getRoot() instead.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SwitchCompat systemAllowSwitch;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView allowDescText;
    @NonNull
    public final TextView allowOtherTitleText;
    @NonNull
    public final TextView coverText;
    @NonNull
    public final TextView roomNameText;
    @NonNull
    public final TextView selectMovieText;
    @NonNull
    public final TextView submitText;
    /**
     * The five underlines are typed as plain View and come from slots 2, 4, 8, 12 and 15, so their
     * casts accept any view type.
     */
    @NonNull
    public final View firstUnderline;
    @NonNull
    public final View secondUnderline;
    @NonNull
    public final View thirdUnderline;
    @NonNull
    public final View fourthUnderline;
    @NonNull
    public final View fifthUnderline;
    @NonNull
    public final ConstraintLayout roomInfoLayout;
    /**
     * -1 means a rebind is pending from construction; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public RoomEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 entries: the root at 0 plus the table slots 1 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.roomNameEdit = (EditText) bindings[11];
        this.addCoverImage = (SimpleDraweeView) bindings[14];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is matched by position, not by id, and its plain tag is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.systemAllowSwitch = (SwitchCompat) bindings[6];
        this.toolbar = (DefaultToolbar) bindings[1];
        this.allowDescText = (TextView) bindings[7];
        this.allowOtherTitleText = (TextView) bindings[5];
        this.coverText = (TextView) bindings[13];
        this.roomNameText = (TextView) bindings[10];
        this.selectMovieText = (TextView) bindings[3];
        this.submitText = (TextView) bindings[16];
        this.firstUnderline = (View) bindings[2];
        this.secondUnderline = (View) bindings[4];
        this.thirdUnderline = (View) bindings[8];
        this.fourthUnderline = (View) bindings[12];
        this.fifthUnderline = (View) bindings[15];
        this.roomInfoLayout = (ConstraintLayout) bindings[9];
        setRootTag(root);
        // Last step, so any rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The nonzero value keeps hasPendingBindings true until executeBindings runs;
            // requestRebind is called outside the lock.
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
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so observed changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags together under the lock; no view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
