/*
 * Exposes the views of a tag-editing layout, an EditText input plus three TextViews, under a
 * LinearLayout root that is kept private. The constructor takes them from the array that
 * mapBindings builds from the four-entry id table, then tags the root and queues a first pass. The
 * only state is a single dirty flag. setVariable, onFieldChange and executeBindings read or write
 * no data model, so the text in these views comes only from the layout or from callers.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class TagEditBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_cecal fills slot 1 and becomes cecalText; et_tag at 3 becomes tagInput.
        sViewsWithIds.put(R.id.tv_cecal, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.et_tag, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    @NonNull
    public final EditText tagInput;
    @NonNull
    public final TextView cecalText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView finishText;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public TagEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: slot 0 for the root and 1 to 4 for the ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tagInput = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cecalText = (TextView) bindings[1];
        this.countText = (TextView) bindings[4];
        this.finishText = (TextView) bindings[2];
        setRootTag(root);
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
            // Nonzero means a pass is still due; -1 at construction and 1 after invalidateAll both
            // count.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, any localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A invalidateAll that arrives after this
        // schedules a new pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
