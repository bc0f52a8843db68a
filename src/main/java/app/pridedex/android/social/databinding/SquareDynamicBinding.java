/*
 * Caches the views of a square-feed post: the avatar, username, time, attention label, a second
 * image view, the description, a nested list and the share, like and comment labels. The static
 * table assigns slots 1 to 10, the constructor resolves all of them in one mapBindings pass over
 * the root, and the root takes slot 0. A single dirty flag, guarded by this object's lock, records
 * whether a rebind is outstanding. executeBindings evaluates nothing, so callers fill these views
 * themselves.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SquareDynamicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 to 10. The order of the puts fixes which slot each id takes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_attention, 4);
        // iv_playsounds at slot 5 is read as a SimpleDraweeView, the same type as the avatar at
        // slot 1.
        sViewsWithIds.put(R.id.iv_playsounds, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        // The nested list sits at slot 7. Its adapter is not set here.
        sViewsWithIds.put(R.id.rv_square, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.tv_like, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
    }

    // views
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final SimpleDraweeView ivPlaysounds;
    @NonNull
    public final RecyclerView rvSquare;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUsername;
    /**
     * The root is a LinearLayout here. It is private and reachable through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public SquareDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten registered ids. Adding an id to the table without
        // raising this count leaves its slot outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivHead = (SimpleDraweeView) bindings[1];
        this.ivPlaysounds = (SimpleDraweeView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping has used it.
        this.rootLayout.setTag(null);
        // Fields are assigned in name order, not slot order; only the slot index in each cast
        // matters.
        this.rvSquare = (RecyclerView) bindings[7];
        this.tvAttention = (TextView) bindings[4];
        this.tvComment = (TextView) bindings[10];
        this.tvDescription = (TextView) bindings[6];
        this.tvLike = (TextView) bindings[9];
        this.tvShare = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[3];
        this.tvUsername = (TextView) bindings[2];
        // Binds this object to the root view so it can be recovered from the view later.
        setRootTag(root);
        // Starts the binding in the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the whole binding is refreshed as a unit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a rebind is due. No child bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is kept, because this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field id ever matches.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a parallel invalidateAll from being
            // dropped. Afterwards the flag stays zero until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
