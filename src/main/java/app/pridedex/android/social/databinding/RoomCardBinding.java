/*
 * Binds a card layout's inflated views to typed public fields, so callers reach them without
 * lookups; the layout declares no variables or expressions. The constructor maps the view tree
 * once through sViewsWithIds, then calls invalidateAll, which sets mDirtyFlags and requests a
 * rebind. executeBindings later reads and zeroes the flags under the same lock, after which
 * hasPendingBindings returns false until the next invalidateAll.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class RoomCardBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number stored per view id is that view's slot in the array mapBindings returns;
        // slot 0 belongs to the root, so these ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.bg_wall, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_room_name, 9);
    }
    @NonNull
    public final SimpleDraweeView bgWall;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView head;
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvRoomName;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending from construction until
     * executeBindings first zeroes it.
     */
    private long mDirtyFlags = -1;

    public RoomCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The count 10 covers the root plus the nine mapped ids; each slot number must stay below
        // it.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bgWall = (SimpleDraweeView) bindings[3];
        this.card = (CardView) bindings[2];
        this.head = (ImageView) bindings[1];
        this.ivHead = (SimpleDraweeView) bindings[6];
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below then attaches this binding to the
        // root view.
        this.root.setTag(null);
        this.tvCount = (TextView) bindings[8];
        this.tvMovieName = (TextView) bindings[4];
        this.tvName = (TextView) bindings[7];
        this.tvProgress = (TextView) bindings[5];
        this.tvRoomName = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // The lock keeps this write from racing the clear in executeBindings().
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables whose changes need
                // separate bits.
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
        // No variables exist for this layout, so any variableId is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled and false is always returned.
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
            // Once the flag is zeroed, a later invalidateAll sets it again and schedules another
            // pass.
            this.mDirtyFlags = 0;
        }
    }

}
