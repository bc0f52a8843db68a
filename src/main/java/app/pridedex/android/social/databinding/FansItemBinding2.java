/*
 * Holds the views of a fan row: a SimpleDraweeView avatar, a username TextView, a count TextView
 * and a heart ImageView under a ConstraintLayout root. A static id-to-slot table drives
 * mapBindings in the constructor, and each slot is cast into a public field. invalidateAll then
 * sets the dirty flag and requests a rebind. That flag, guarded by the instance lock, is the only
 * state shared between hasPendingBindings and executeBindings.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class FansItemBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a layout id with an array slot; for example R.id.tv_funs_count goes to
        // slot 3, which the constructor casts to funsCountText.
        sViewsWithIds.put (R.id.iv_head, 1);
        sViewsWithIds.put (R.id.tv_username, 2);
        sViewsWithIds.put (R.id.tv_funs_count, 3);
        sViewsWithIds.put (R.id.iv_heart, 4);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    public final ImageView heartIcon;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView funsCountText;
    @NonNull
    public final TextView usernameText;

    public FansItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // 5 is one more than the highest slot (4). Adding a view needs both a new put above and a
        // larger count here.
        final Object[] bindings = mapBindings (bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headImage = (SimpleDraweeView) bindings [1];
        this.heartIcon = (ImageView) bindings [4];
        this.rootLayout = (ConstraintLayout) bindings [0];
        this.rootLayout.setTag (null);
        this.funsCountText = (TextView) bindings [3];
        this.usernameText = (TextView) bindings [2];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests starts from a fully built
        // binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock, so hasPendingBindings reports false until
        // invalidateAll sets the flag again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
