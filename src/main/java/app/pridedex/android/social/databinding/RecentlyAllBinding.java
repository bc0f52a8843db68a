/*
 * Binds a scroll view holding two RecyclerViews, each paired with a TextView. mapBindings fills
 * five slots: the root ScrollView in 0, then tv_recently, recently, tv_all and recyclerView in 1
 * to 4. The fields are cast from those slots. The lifecycle methods only toggle a dirty flag,
 * because there are no variables or observable fields.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class RecentlyAllBinding extends ViewDataBinding {
    
    /**
     * RecyclerView with id recently, from slot 2; it is separate from recyclerView, which comes
     * from slot 4.
     */
    @NonNull
    public final RecyclerView recently;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final ScrollView scrollView;
    
    @NonNull
    public final TextView tvAll;
    
    @NonNull
    public final TextView tvRecently;

    
    private long mDirtyFlags = -1L;

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_recently, 1);
        sViewsWithIds.put(R.id.recently, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public RecentlyAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recently = (RecyclerView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        this.scrollView = (ScrollView) bindings[0];
        // Only the root's tag is cleared here; the other views are found through the id map rather
        // than by tags.
        this.scrollView.setTag(null);
        this.tvAll = (TextView) bindings[3];
        this.tvRecently = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit and asks for a pass; the constructor calls this, so a first
            // pass is always scheduled.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, since the constructor passes 0, so this always returns false.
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
