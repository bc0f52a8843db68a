/*
 * Gives direct access to the views of a room list row: three Fresco image views and seven text
 * views under a private LinearLayout root. The constructor looks up each view by the slot set in
 * sViewsWithIds, casts it, clears the root's tag, stores the binding on the root and marks it
 * dirty. Data reaches the row only through the public view fields, because executeBindings() only
 * clears flags. mDirtyFlags is shared by invalidateAll(), hasPendingBindings() and
 * executeBindings(), and each guards it with the instance lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding with no expressions for a live room row with three images and seven text views.
 */
public class ItemRoomBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten child ids in slots 1 to 10; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three image views sit in slots 1, 5 and 6, mixed in among the text views. The
        // constructor must read each field from these exact numbers.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_enter_detail, 4);
        sViewsWithIds.put(R.id.iv_room, 5);
        sViewsWithIds.put(R.id.iv_movie, 6);
        sViewsWithIds.put(R.id.tv_roomid, 7);
        sViewsWithIds.put(R.id.tv_movie_name, 8);
        sViewsWithIds.put(R.id.tv_live_time, 9);
        sViewsWithIds.put(R.id.tv_member_count, 10);
    }
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final SimpleDraweeView ivMovie;
    @NonNull
    public final SimpleDraweeView ivRoom;
    /**
     * Private, unlike the view fields, so outside code cannot reach the root through this field.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvEnterDetail;
    @NonNull
    public final TextView tvLiveTime;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvName;
    /**
     * This field uses tvRoomid, while its view id is tv_roomid; the slot number (7) links the two.
     */
    @NonNull
    public final TextView tvRoomid;
    @NonNull
    public final TextView tvTime;
    /**
     * All bits set, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1;

    public ItemRoomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The third argument 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        // 11 is the highest slot (10) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that id, or construction fails.
        this.ivHead = (SimpleDraweeView) bindings[1];
        // ivMovie comes from slot 6 and ivRoom from slot 5, not in field order.
        this.ivMovie = (SimpleDraweeView) bindings[6];
        this.ivRoom = (SimpleDraweeView) bindings[5];
        // The root stays private; its tag is cleared after lookup.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvEnterDetail = (TextView) bindings[4];
        this.tvLiveTime = (TextView) bindings[9];
        this.tvMemberCount = (TextView) bindings[10];
        this.tvMovieName = (TextView) bindings[8];
        this.tvName = (TextView) bindings[2];
        this.tvRoomid = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[3];
        // Called after all fields are set.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // Same lock as executeBindings(), so a set and a clear never interleave.
        synchronized(this) {
                // Sets one bit over the initial -1; any nonzero value reads as pending.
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
            // Reading the long under the lock also avoids a torn 64-bit read, which Java allows
            // for plain long fields.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and the value is dropped, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so a change notification is never treated as needing a rebind.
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
            // After this clear, hasPendingBindings() is false until the next invalidateAll().
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
