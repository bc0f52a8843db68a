/*
 * Exposes the two TextViews of an indexed row, one for an index and one for content, inside a
 * ConstraintLayout root. mapBindings uses the static id table to collect the root into slot 0 and
 * the text views into slots 1 and 2, and the constructor casts them into fields. Apart from that,
 * the class only tracks a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class IndexedContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_index lands in bindings[1] and becomes indexText; R.id.tv_content lands in
        // bindings[2] and becomes contentText.
        sViewsWithIds.put (R.id.tv_index, 1);
        sViewsWithIds.put (R.id.tv_content, 2);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView indexText;

    public IndexedContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // The count of 3 covers root slot 0 plus the two mapped ids.
        final Object[] bindings = mapBindings (bindingComponent, root, 3, sIncludes, IndexedContentBinding.sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings [0];
        this.rootLayout.setTag (null);
        this.contentText = (TextView) bindings [2];
        this.indexText = (TextView) bindings [1];
        setRootTag(root);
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
        // The superclass was given 0 as its observable field count, so no local field id is ever
        // registered, and every call falls through to return false.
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
        // batch finished
    }
}
