/*
 * Keeps the views of a movie-comment block so callers avoid repeated lookups: movie name, avatar,
 * username, a chat label, an underline view, a nested RecyclerView and a count. The id table fixes
 * slots 1 to 7, and the constructor maps the root once and casts every slot to its field. Pending
 * work is a single flag guarded by this object's lock. The binding evaluates no expressions, so a
 * rebind leaves every view as callers set it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MovieCommentBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registered ids become slots 1 to 7; the root takes slot 0 without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_movie_name, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_chat, 4);
        // underline is typed as a plain View in its field, so any view class in the layout can
        // fill this slot.
        sViewsWithIds.put(R.id.underline, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
    }

    // views
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final View underline;
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MovieCommentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers the root plus the seven registered ids. Raising the number of ids without
        // raising this count puts the new slot out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivHead = (SimpleDraweeView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's marker tag after mapping, so later tag reads on the root see null.
        this.rootLayout.setTag(null);
        // The nested list comes from slot 6. Setting its adapter and layout manager is left to the
        // caller.
        this.recyclerView = (RecyclerView) bindings[6];
        this.tvChat = (TextView) bindings[4];
        this.tvCount = (TextView) bindings[7];
        this.tvMovieName = (TextView) bindings[1];
        this.tvUsername = (TextView) bindings[3];
        this.underline = (View) bindings[5];
        // Stores the binding on the root view for later retrieval from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding as needing a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending. There are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are tracked.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared atomically with its read, so an invalidation racing with this
            // pass is either consumed now or kept for the next one.
            mDirtyFlags = 0;
        }
    }
}
