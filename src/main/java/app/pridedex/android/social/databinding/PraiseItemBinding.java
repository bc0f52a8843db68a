/*
 * Holds the views of a praise entry, namely an avatar, a username, a praise label, content text
 * and a time label. All of them are located once by mapBindings using the static id table. The
 * constructor casts each slot to its field, tags the root with this binding and requests a first
 * rebind. A single dirty flag is the only mutable state, and executeBindings does nothing beyond
 * clearing it.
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

public class PraiseItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 to 5 in the order they are put.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_head is put first, so it takes slot 1, which the constructor casts to
        // SimpleDraweeView.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_praise, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    // views
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUsername;
    /**
     * The root ConstraintLayout is private; callers use getRoot() to reach it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public PraiseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are needed, one for the root and five for the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHead = (SimpleDraweeView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag once slot 0 has been filled.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvPraise = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[5];
        this.tvUsername = (TextView) bindings[2];
        // Attaches the binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty with one bit and then schedules the rebind.
            mDirtyFlags = 0x1L;
        }
        // Scheduling rather than running immediately lets several invalidations fold into one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true from the moment of construction until executeBindings clears the
                // flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so the call stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch leaves every field change unhandled, and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a concurrent reader sees either the old flag or zero,
            // never a partial state.
            mDirtyFlags = 0;
        }
    }
}
