/*
 * Binds an avatar cell: a single SimpleDraweeView inside a FrameLayout root. The constructor maps
 * the avatar id into a two-slot array, casts both slots, tags the root and invalidates. With no
 * variables or observed fields, a single dirty flag is the only state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it under the instance lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of the avatar layout. Slot 0 is the root and slot 1 is the avatar image.
 */
public class ItemDateInnerAvatarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view id to its slot in the bindings array. The slot count passed to mapBindings
        // must be at least the highest slot plus one.
        sViewsWithIds.put (R.id.iv_user_avatar, 1);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final SimpleDraweeView avatar;
    /**
     * Private; only the avatar is exposed as a field, and the root is reached through getRoot().
     */
    @NonNull
    private final FrameLayout rootLayout;

    public ItemDateInnerAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, since nothing in this layout is observed.
        super (bindingComponent, root, 0);
        // Two slots: the root at 0 and the avatar at 1. Each cast below must use the slot number
        // that was registered for its view.
        final Object[] bindings = mapBindings (bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.avatar = (SimpleDraweeView) bindings [1];
        this.rootLayout = (FrameLayout) bindings [0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag (null);
        // Stores this binding as the root's tag, so it can be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with a single pending bit, so hasPendingBindings() keeps
            // reporting work until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        // Queues the pass that will run executeBindings and clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the -1 start value before the constructor
            // ends.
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
        // No field ids exist, so no case matches and a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local variable shadows the field of the same name, which is why the field is
        // written as this.dirtyFlags below.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a call to invalidateAll during executeBindings()
            // leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
