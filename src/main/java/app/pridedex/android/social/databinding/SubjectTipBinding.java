/*
 * Binds the tip area: a root LinearLayout that directly includes one item layout and also holds a
 * RecyclerView. mapBindings fills three slots: the root in 0, the included item binding in 1 and
 * rv_tip in 2. The included binding is contained, so this binding's invalidation, pending check
 * and rebind pass each cover it. SubjectBinding in turn drives this binding the same way.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;

public class SubjectTipBinding extends ViewDataBinding {
    
    @Nullable
    public final IconTextItemBinding itemSubjectTip;
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    public final RecyclerView rvTip;

    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            3);
        // Index 0 means the include sits directly under the root; item_subject_tip is inflated
        // into slot 1 and cast to IconTextItemBinding.
        sIncludes.setIncludes(
            0,
            new String[] {"item_subject_tip"},
            new int[] {1},
            new int[] {R.layout.item_subject_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_tip, 2);
    }
    public SubjectTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is declared, which is why invalidateAll uses flag value 2, the bit
        // just above it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemSubjectTip = (IconTextItemBinding) bindings[1];
        setContainedBinding(this.itemSubjectTip);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTip = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Called without a null check, so the include must be present in the layout.
        itemSubjectTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSubjectTip.hasPendingBindings()) {
            return true;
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
        // Flushes the included item in the same pass, after this binding's own flag has been
        // cleared.
        executeBindingsOn(itemSubjectTip);
    }
    
}
