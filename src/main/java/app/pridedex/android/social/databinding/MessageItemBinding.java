/*
 * Holds direct references to the views of a message list item, namely an image view and four text
 * views under a ConstraintLayout root, looked up once when the object is built. The constructor
 * maps the view tree into a six-slot array by the numbers in sViewsWithIds, stores each view and
 * then marks the binding dirty. invalidateAll sets the dirty flags and executeBindings clears
 * them, both under this object's lock, and hasPendingBindings reads them. executeBindings touches
 * no view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MessageItemBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included-layout bindings are resolved.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * the five ids take slots 1 to 5 and the array needs six.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView ivHead;
    /**
     * Nonzero means a rebind is pending; it is only read or written under the lock on this object.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvDec;
    @NonNull
    public final TextView tvMessageCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUsername;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_dec, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_message_count, 5);
    }

    public MessageItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The casts below rely on these indices, for example R.id.tv_time maps to 4, so
        // bindings[4] is tvTime.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHead = (SimpleDraweeView) bindings[1];
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there, letting it be
        // found again from the view.
        this.root.setTag(null);
        this.tvDec = (TextView) bindings[3];
        this.tvMessageCount = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[4];
        this.tvUsername = (TextView) bindings[2];
        setRootTag(root);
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
     * The flag is set while holding the lock on this object. requestRebind() is called once the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with 1, so one call is enough to make
            // hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true and stores nothing, so no variable ever reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change falls through and is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means an invalidateAll on another thread
            // lands either before the copy or after it, leaving a fresh nonzero flag for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
