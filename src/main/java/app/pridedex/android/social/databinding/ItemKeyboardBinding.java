/*
 * Binds a layout with a delete icon, an overlay container and two text views to typed fields
 * through Android data binding. The constructor maps the view tree into a five-slot array using
 * the static id table, casts each slot to its field, then calls invalidateAll. mDirtyFlags is read
 * and written only under this object's lock, and it links invalidateAll, hasPendingBindings and
 * executeBindings. With no variables or observed fields, a rebind only resets it to 0.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the delete-letter layout. Each view is taken from a fixed slot of the bindings array, so
 * those slots and the casts must agree with the layout.
 */
public class ItemKeyboardBinding extends ViewDataBinding {
    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView ivDelete;
    /**
     * Nonzero means a rebind is outstanding. Any nonzero value counts, not a particular bit.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLetter;
    @NonNull
    public final ConstraintLayout viewOverlay;

    static {
        // Each key is a view id and each value is its slot in the bindings array. Slot 0 is the
        // root, so it is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 1);
        sViewsWithIds.put(R.id.view_, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_letter, 4);
    }

    public ItemKeyboardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set, so hasPendingBindings would report true even before invalidateAll
        // narrows the flag to 1.
        this.mDirtyFlags = -1L;
        // The size 5 is the highest slot, 4, plus one. A new view needs a map entry and a larger
        // size.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // SimpleDraweeView is the Fresco image view. The view at slot 1 in the layout must be one,
        // or this cast throws.
        this.ivDelete = (SimpleDraweeView) bindings[1];
        this.tvCount = (TextView) bindings[3];
        this.tvLetter = (TextView) bindings[4];
        // The overlay is the view with id view_ in slot 2, and it must be a ConstraintLayout.
        this.viewOverlay = (ConstraintLayout) bindings[2];
        this.root = (FrameLayout) bindings[0];
        // The root tag is cleared once the root has been taken from slot 0.
        this.root.setTag(null);
        setRootTag(root);
        // This leaves the binding marked pending when it is first built.
        invalidateAll();
    }

    // True while the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        // Starts true so that only a flag of exactly 0 reports no pending work.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Sets the dirty flag under the lock, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
