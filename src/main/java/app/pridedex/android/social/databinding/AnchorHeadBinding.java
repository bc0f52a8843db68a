package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding with no expressions whose root is a CardView holding a single image.
 */
public class AnchorHeadBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One child id in slot 1; slot 0 is the CardView root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anchor_head, 1);
    }
    @NonNull
    public final SimpleDraweeView ivAnchorHead;
    @NonNull
    public final CardView card;
    /**
     * All bits set, so c() is true before the first execution.
     */
    private long mDirtyFlags = -1;

    public AnchorHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Size 2: card at 0, image at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, AnchorHeadBinding.sViewsWithIds);
        this.ivAnchorHead = (SimpleDraweeView) bindings[1];
        // Here the root is kept in the field card, not root; its tag is cleared after lookup.
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        // Called after both fields are set.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the bindings as <code>dirty</code> and requests a rebind.
     */
    public void invalidateAll() {
        // Shares its lock with the clear in b().
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called since the bindings were last
     * executed.
     *
     * @return true if pending updates exist.
     */
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Executes bindings; this layout has no expressions, so only the dirty flags are cleared.
     */
    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
