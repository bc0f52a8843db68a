/*
 * Maps a LinearLayout-rooted layout with a CardView search bar and one TextView onto typed fields,
 * and here the root field is public as well. The constructor fills a three-slot array through
 * mapBindings, casts the slots, links the binding to the root and marks it dirty. Binding passes
 * only clear the dirty flags, because nothing is declared to bind or observe.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class SearchBarBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // searchBar takes slot 1 and searchTv1 slot 2, matching the casts to CardView and TextView
        // below.
        viewsWithIds.put(R.id.searchBar, 1);
        viewsWithIds.put(R.id.searchTv1, 2);
    }
    // views
    @NonNull
    public final CardView searchBar;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView searchText;
    //   runtime
    private long dirtyFlags = -1;
    public SearchBarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        super(bindingComponent, root0, 0);
        // Three slots: the root at 0 plus the two mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root0, 3, includes, viewsWithIds);
        this.searchBar = (CardView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.searchText = (TextView) bindings[2];
        // The binding is linked to its root before invalidateAll schedules the first pass.
        setRootTag(root0);
        invalidateAll();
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
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            // Resetting to 0 ends the pending state reported by hasPendingBindings.
            this.dirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            // The initial -1 and the 1 set by invalidateAll both read as pending.
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }
}
