/*
 * Wraps a member card layout: a CardView root holding an anchor head image and two text views, all
 * reachable as public fields. The constructor maps the four views by the slots in sViewsWithIds,
 * casts each one, clears the card's tag, stores the binding on the root and marks it dirty. The
 * instance lock guards mDirtyFlags, which invalidateAll() sets, hasPendingBindings() tests and
 * executeBindings() zeroes. The binding itself writes no view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding with no expressions whose root is a CardView holding a single image.
 */
public class ItemRoomDetailMembersBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One child id in slot 1; slot 0 is the CardView root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3: the image, the member name and the member tip.
        sViewsWithIds.put(R.id.iv_anchor_head, 1);
        sViewsWithIds.put(R.id.tv_member_name, 2);
        sViewsWithIds.put(R.id.tv_member_tip, 3);
    }
    @NonNull
    public final SimpleDraweeView ivAnchorHead;
    /**
     * Named card rather than root, and public, so callers reach the CardView directly.
     */
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvMemberTip;
    /**
     * All bits set, so hasPendingBindings() is true before the first execution.
     */
    private long mDirtyFlags = -1;

    public ItemRoomDetailMembersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Size 4: card at 0, image at 1, the two texts at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, ItemRoomDetailMembersBinding.sViewsWithIds);
        this.ivAnchorHead = (SimpleDraweeView) bindings[1];
        // Here the root is kept in the field card, not root; its tag is cleared after lookup.
        this.card = (CardView) bindings[0];
        this.tvMemberName = (TextView) bindings[2];
        this.tvMemberTip = (TextView) bindings[3];
        // Clearing the tag after the casts does not affect them, since mapBindings has already
        // filled the array.
        this.card.setTag(null);
        // Called after both fields are set.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // Shares its lock with the clear in executeBindings().
        synchronized(this) {
                // Replaces the initial -1 with one bit; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called since the bindings were last
     * executed.
     *
     * @return true if pending updates exist.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Executes bindings; this layout has no expressions, so only the dirty flags are cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing here ends the pending state until invalidateAll() is called again.
            this.mDirtyFlags = 0;
        }
    }

}
