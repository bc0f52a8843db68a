/*
 * Holds typed references to the views of an entry form under a ConstraintLayout root. These
 * include a top bar with a back image, a photo block, description texts, two EditTexts and a
 * submit text. The constructor has mapBindings sort the view tree into slots by the static id map
 * and casts each slot into a field. The casts run in a different order from the slots, so each
 * index must match the map, not the field list. mDirtyFlags, guarded by the object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings, and the pass updates no view because no
 * data is bound.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binding for a ConstraintLayout root with eleven id-tagged views for ID entry; no variables are
 * bound.
 */
public class ActivityVerifiedBinding extends ViewDataBinding {
    /**
     * Null since the layout has no include tags and so no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11; the array of 12 keeps slot 0 for the root. Each id must map to a distinct
        // slot.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_idcard_title, 3);
        sViewsWithIds.put(R.id.view_idcard_photos, 4);
        sViewsWithIds.put(R.id.tv_card_dec, 5);
        sViewsWithIds.put(R.id.iv_card1, 6);
        sViewsWithIds.put(R.id.tv_verified_dec, 7);
        sViewsWithIds.put(R.id.et_realname, 8);
        sViewsWithIds.put(R.id.underline, 9);
        sViewsWithIds.put(R.id.et_idcard, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView cardDescText;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final TextView idCardTitleText;
    @NonNull
    public final ConstraintLayout photosView;
    @NonNull
    public final EditText realNameEdit;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ConstraintLayout topbar;
    @NonNull
    public final View underlineView;
    @NonNull
    public final TextView verifiedDescText;
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public ActivityVerifiedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, hence the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus eleven tagged views. A new id needs this size raised and a
        // new slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // et_idcard was mapped to slot 10 and et_realname to slot 8, so these two casts must stay
        // on those indexes.
        this.idCardEdit = (EditText) bindings[10];
        this.realNameEdit = (EditText) bindings[8];
        this.backButton = (ImageView) bindings[2];
        this.cardImage = (ImageView) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared so setRootTag can attach the binding.
        this.rootLayout.setTag(null);
        // topbar is a ConstraintLayout in slot 1, separate from the ConstraintLayout root in slot
        // 0.
        this.topbar = (ConstraintLayout) bindings[1];
        this.cardDescText = (TextView) bindings[5];
        this.idCardTitleText = (TextView) bindings[3];
        this.submitText = (TextView) bindings[11];
        this.verifiedDescText = (TextView) bindings[7];
        // underline is kept as a plain View, so any view type in the layout fits this cast.
        this.underlineView = (View) bindings[9];
        this.photosView = (ConstraintLayout) bindings[4];
        // Stores the binding on the root so it can be fetched from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; the field starts at -1, so it reads as pending before
            // this.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True from construction until executeBindings resets the flags to 0, and again after each
     * invalidateAll.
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
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags; no view is written, so afterwards hasPendingBindings is false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock so concurrent invalidations are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
