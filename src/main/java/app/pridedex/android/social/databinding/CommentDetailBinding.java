/*
 * Binds a layout made of a LinearLayout root and one TextView mapped from its tv_comment_detail
 * id, and exposes the text view for callers to fill. Construction maps both views and marks the
 * binding dirty. From then on, invalidateAll sets the dirty flag, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class CommentDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 fixes where mapBindings puts this view; the constructor reads it back from
        // bindings[1].
        sViewsWithIds.put(R.id.tv_comment_detail, 1);
    }
    @NonNull
    public final TextView commentDetailText;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CommentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 2 covers the root at index 0 plus the single mapped id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.commentDetailText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
