/*
 * Holds direct references to the views of a movie showing layout, namely a cover image, a
 * RecyclerView and four text views inside a ConstraintLayout root. On construction mapBindings
 * walks the view tree into a seven-slot array, each view is kept in a field and the binding is
 * marked dirty. The dirty flags are shared under the object's lock. invalidateAll raises them,
 * executeBindings lowers them and hasPendingBindings tests them. executeBindings does nothing
 * else, so the views only show what other code puts in them.
 */
package app.pridedex.android.social.databinding;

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

public class MovieShowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its index in the mapBindings result, leaving index 0 for the root;
     * R.id.tv_chat gets 6, the highest, hence an array of 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView ivMovieCover;
    /**
     * Zero means no rebind is pending; all reads and writes happen while holding this object's
     * lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept private, unlike the other views, so callers reach the root only through the base class.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvShowTime;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_movie_cover, 1);
        sViewsWithIds.put(R.id.tv_movie_name, 2);
        sViewsWithIds.put(R.id.tv_show_time, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_chat, 6);
    }

    public MovieShowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, matching onFieldChange, whose switch handles none.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The casts that follow depend on these slots, for example bindings[4] is the RecyclerView
        // because R.id.recyclerView maps to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivMovieCover = (SimpleDraweeView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        // Frees the root's tag so that setRootTag can attach this binding to it.
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.tvChat = (TextView) bindings[6];
        this.tvCount = (TextView) bindings[5];
        this.tvMovieName = (TextView) bindings[2];
        this.tvShowTime = (TextView) bindings[3];
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so a fresh binding always reports pending
        // work.
        invalidateAll();
    }

    // True while the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Only the flag write is locked. requestRebind() runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever id or value arrives, nothing is stored and true comes back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every change notification falls through to return false.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset share one lock, so an invalidateAll racing with this either
            // happens first or leaves the flag nonzero for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
