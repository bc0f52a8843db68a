/*
 * Wraps a single-image layout: a ConstraintLayout root holding one SimpleDraweeView, which callers
 * reach through ivPicture. mapBindings returns a two-slot array with the root at 0 and the picture
 * at 1, and the constructor reads it once. The remaining methods carry no data and only track
 * whether a binding pass is pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PictureItemBinding2 extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_picture is given slot 1, which is why the constructor reads bindings[1] as ivPicture.
        sViewsWithIds.put(R.id.iv_picture, 1);
    }

    @NonNull
    public final SimpleDraweeView ivPicture;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PictureItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivPicture = (SimpleDraweeView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass is queued as soon as the
        // binding exists.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for every id and value, null included.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
