/*
 * Holds the views of a follower list item: a select label, an avatar, a nickname and a
 * follower-count label, each resolved once from the inflated root. The static block builds the
 * id-to-slot table before any instance exists, and the constructor reads slots 0 to 4 from it
 * through one mapBindings call. A single dirty flag under this object's lock reports whether a
 * rebind is outstanding. executeBindings only clears that flag.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserFunsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block below rather than inline, so it is fully filled before any
     * constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_select is put first and so takes slot 1, ahead of the avatar at slot 2.
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_funs, 4);
    }

    // views
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final TextView tvFuns;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSelect;
    /**
     * The root ConstraintLayout is at slot 0 and exposed only through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public UserFunsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (SimpleDraweeView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag once mapping is finished.
        this.rootLayout.setTag(null);
        this.tvFuns = (TextView) bindings[4];
        this.tvNickname = (TextView) bindings[3];
        this.tvSelect = (TextView) bindings[1];
        // Stores the binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever the flag is nonzero. There is no included binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the value is dropped since no variables are defined.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is reset while the lock is held, so a concurrent invalidation stays pending
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
    }
}
