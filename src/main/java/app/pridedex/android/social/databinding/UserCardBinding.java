/*
 * Holds the views of a user card: an avatar, username and "ta" LinearLayout groups with their
 * TextViews, a success-count text, an address text, a description text, a favourite ImageView and
 * a Guideline, all in a ConstraintLayout root. The static table assigns ten ids to slots 1 to 10.
 * The constructor casts each slot into a field, then attaches the binding to the root and marks it
 * dirty. No variables are bound, so view content comes from callers using the public fields, and
 * the class itself only tracks whether a rebind is pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows these puts, not the field declarations; for example R.id.btn_fav is
        // slot 8 and becomes favButton.
        sViewsWithIds.put (R.id.iv_user_avatar, 1);
        sViewsWithIds.put (R.id.v_username, 2);
        sViewsWithIds.put (R.id.tv_username, 3);
        sViewsWithIds.put (R.id.date_success_count, 4);
        sViewsWithIds.put (R.id.tv_user_addr, 5);
        sViewsWithIds.put (R.id.tv_description, 6);
        sViewsWithIds.put (R.id.v_ta, 7);
        sViewsWithIds.put (R.id.btn_fav, 8);
        sViewsWithIds.put (R.id.tvTa, 9);
        // The guideline gets a slot like any other view, so the constraint guideline is reachable
        // as a field.
        sViewsWithIds.put (R.id.guideline2, 10);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView favButton;
    @NonNull
    public final TextView successCountText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView taText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final LinearLayout taView;
    @NonNull
    public final LinearLayout usernameView;

    public UserCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // 11 slots: root at 0 plus ids 1 through 10. A new id needs slot 11 and a count of 12.
        final Object[] bindings = mapBindings (bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.favButton = (ImageView) bindings [8];
        this.successCountText = (TextView) bindings [4];
        // The view under R.id.guideline2 must be a Guideline, or this cast throws
        // ClassCastException.
        this.guideline = (Guideline) bindings [10];
        this.avatar = (SimpleDraweeView) bindings [1];
        this.rootLayout = (ConstraintLayout) bindings [0];
        // Only the root's tag is cleared; the other views were found by id.
        this.rootLayout.setTag (null);
        this.descriptionText = (TextView) bindings [6];
        this.taText = (TextView) bindings [9];
        this.addressText = (TextView) bindings [5];
        this.usernameText = (TextView) bindings [3];
        this.taView = (LinearLayout) bindings [7];
        this.usernameView = (LinearLayout) bindings [2];
        setRootTag(root);
        // Runs last, so the rebind request follows a fully assigned set of fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // The local copy is taken and the field zeroed inside the lock, which ends the pending
        // state that invalidateAll started.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
