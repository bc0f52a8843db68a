/*
 * Maps a LinearLayout-rooted layout holding a triangle ImageView, a poster SimpleDraweeView and a
 * showing ImageView onto typed fields. mapBindings walks the inflated tree into a four-slot array;
 * the constructor casts slot 0 to the root and slots 1 to 3 to the three views, then links itself
 * to the root and marks itself dirty. No variables or observed fields exist, so executeBindings
 * only clears the flags that hasPendingBindings checks.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShowingPosterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // iv_triangle is slot 1, moviePoster slot 2 and showingIv slot 3; the constructor's casts
        // rely on this order.
        viewsWithIds.put(R.id.iv_triangle, 1);
        viewsWithIds.put(R.id.moviePoster, 2);
        viewsWithIds.put(R.id.showingIv, 3);
    }
    // views
    @NonNull
    public final SimpleDraweeView posterImage;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView showingImage;
    //   runtime
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView triangleImage;
    public ShowingPosterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        super(bindingComponent, root0, 0);
        // Four slots: the root at 0 plus three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root0, 4, includes, viewsWithIds);
        this.triangleImage = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding.
        this.root.setTag(null);
        this.posterImage = (SimpleDraweeView) bindings[2];
        this.showingImage = (ImageView) bindings[3];
        // Linking happens before invalidateAll so the scheduled pass belongs to this root.
        setRootTag(root0);
        invalidateAll();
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
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            // The pass writes no view; zeroing the flags is what makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks the binding dirty and triggers requestRebind() after leaving the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // Any nonzero value, whether the initial -1 or the 1 from invalidateAll, counts as
            // pending.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
