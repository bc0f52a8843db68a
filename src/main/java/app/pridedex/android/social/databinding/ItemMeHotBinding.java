/*
 * Binds a personal-center layout with three counter sections to typed fields through Android data
 * binding. The id table assigns ten slots. The constructor casts them to three ConstraintLayout
 * containers, six TextViews and the LinearLayout root, then calls invalidateAll. A single
 * mDirtyFlags long, used only under this object's lock, connects invalidateAll, hasPendingBindings
 * and executeBindings. There are no variables or observed fields, so a rebind writes nothing to
 * the views.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binds the personal-center layout. It has three sections: release, attention and funs. Each
 * section is a container with a count and a label.
 */
public class ItemMeHotBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout layoutAttention;
    @NonNull
    public final ConstraintLayout layoutMyFuns;
    @NonNull
    public final ConstraintLayout layoutMyRelease;
    /**
     * Zero means no rebind is pending. Only zero versus nonzero is ever tested.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvAttentionCount;
    @NonNull
    public final TextView tvFuns;
    @NonNull
    public final TextView tvFunsCount;
    @NonNull
    public final TextView tvRelease;
    @NonNull
    public final TextView tvReleaseCount;

    static {
        // Each value is a slot in the bindings array. Each container is listed before its two text
        // views. For example, the release section uses slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_my_release, 1);
        sViewsWithIds.put(R.id.tv_release_count, 2);
        sViewsWithIds.put(R.id.tv_release, 3);
        sViewsWithIds.put(R.id.layout_attention, 4);
        sViewsWithIds.put(R.id.tv_attention_count, 5);
        sViewsWithIds.put(R.id.tv_attention, 6);
        sViewsWithIds.put(R.id.layout_my_funs, 7);
        sViewsWithIds.put(R.id.tv_funs_count, 8);
        sViewsWithIds.put(R.id.tv_funs, 9);
    }

    public ItemMeHotBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Set right after super returns, so hasPendingBindings is already true before the views
        // are mapped.
        this.mDirtyFlags = -1L;
        // The size 10 is the highest slot, 9, plus one. If a fourth section is added, this size
        // must be increased.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in table order. Each read is independent, so reordering
        // these lines changes nothing.
        this.layoutAttention = (ConstraintLayout) bindings[4];
        this.layoutMyFuns = (ConstraintLayout) bindings[7];
        // Each cast must match the view type at that slot. A wrong slot here fails with a class
        // cast at construction.
        this.layoutMyRelease = (ConstraintLayout) bindings[1];
        // Slot 0 holds the root view itself. The cast needs the layout's top element to be a
        // LinearLayout.
        this.root = (LinearLayout) bindings[0];
        // The root tag is cleared after the root has been taken from slot 0.
        this.root.setTag(null);
        this.tvAttention = (TextView) bindings[6];
        this.tvAttentionCount = (TextView) bindings[5];
        this.tvFuns = (TextView) bindings[9];
        this.tvFunsCount = (TextView) bindings[8];
        this.tvRelease = (TextView) bindings[3];
        this.tvReleaseCount = (TextView) bindings[2];
        setRootTag(root);
        // The binding is marked pending at construction. The flag changes from -1 to 1.
        invalidateAll();
    }

    // True while the dirty flags are still set.
    @Override
    public boolean hasPendingBindings() {
        // Starts true, so any nonzero flag, including -1, reads as pending.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * The flag is written under the lock on this object. requestRebind() is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Outside the synchronized block so the lock is not held while the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change reports false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        // Reading and zeroing happen in one locked block. An invalidateAll on another thread lands
        // either before the reset and is consumed, or after it and stays pending.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
