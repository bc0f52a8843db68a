/*
 * Binds a comment row: a ConstraintLayout root with an avatar image, username, press, comment,
 * time and more-comment texts, and a nested RecyclerView, all public for an adapter to fill. Views
 * are looked up once in the constructor through the id table. After that, the class only tracks a
 * dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads under
 * the instance lock. There are no variables or observed fields, so the flag changes only through
 * those calls.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CommentItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 7; slot 0 is reserved for the root, so the array
        // passed to mapBindings needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_press, 3);
        sViewsWithIds.put(R.id.tv_comment, 4);
        sViewsWithIds.put(R.id.rv_comment, 5);
        sViewsWithIds.put(R.id.tv_more_comment, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView moreCommentText;
    @NonNull
    public final TextView pressText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView usernameText;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (SimpleDraweeView) bindings[1];
        // The root sits at index 0 because it has no entry in the id table.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentList = (RecyclerView) bindings[5];
        this.commentText = (TextView) bindings[4];
        this.moreCommentText = (TextView) bindings[6];
        this.pressText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[7];
        this.usernameText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no local field id is handled, and returning false means no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one synchronized block so concurrent invalidateAll calls are
            // either seen now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
