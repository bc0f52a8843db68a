/*
 * Binds a settings row to typed fields through Android data binding: a LinearLayout root holding a
 * ConstraintLayout container with an icon and two text views. The constructor maps the view tree
 * into a five-slot array using the id table, casts each slot, attaches itself to the root and
 * calls invalidateAll. mDirtyFlags is touched only under this object's lock. invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings zeroes it.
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

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one settings row. The container, icon, content text and next text fill slots 1 to 4, and
 * the root is in slot 0.
 */
public class ItemMeSettingBinding extends ViewDataBinding {
    /**
     * Null because the row layout has no include tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A Fresco SimpleDraweeView, so the view with id iv_icon in the layout must be one, or the
     * constructor's cast throws.
     */
    @NonNull
    public final SimpleDraweeView ivIcon;
    private long mDirtyFlags;
    /**
     * Private, so callers reach the root through getRoot rather than this field.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ConstraintLayout setting;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNext;

    static {
        // The values are the bindings array slots that the constructor reads. Changing a number
        // here means changing the matching cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }

    public ItemMeSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set right after super returns, and any nonzero value reads as pending.
        this.mDirtyFlags = -1L;
        // The size 5 is slot 4 plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (SimpleDraweeView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // The root tag is cleared after the root has been taken from slot 0.
        this.root.setTag(null);
        this.setting = (ConstraintLayout) bindings[1];
        this.tvContent = (TextView) bindings[3];
        this.tvNext = (TextView) bindings[4];
        setRootTag(root);
        // The binding starts pending. The flag -1 is replaced by 1.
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
     * Only the flag write holds the lock. requestRebind() runs after it.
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
        // No local field ids are registered, so this always returns false.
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
