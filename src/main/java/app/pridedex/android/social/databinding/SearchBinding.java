/*
 * Gives typed access to a search screen: a search bar layout holding a card, a search text, a back
 * image and a refreshable list. Five ids map to slots 1 to 5. mapBindings fills a 6-slot array
 * with the root at 0, and the constructor casts each slot into a field. Nothing is bound, so the
 * flags only track a pending rebind.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

public class SearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.searchBarLL is slot 1 and R.id.searchBar is slot 2, so they become searchBarLayout
        // and searchBarCard.
        sViewsWithIds.put(R.id.searchBarLL, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }


    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    public final CardView searchBarCard;
    @NonNull
    public final LinearLayout searchBarLayout;
    @NonNull
    public final TextView searchText;
    /**
     * -1 until invalidateAll sets 1, then 0 once executeBindings runs; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public SearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the table slots 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, since the root is matched by position rather than through
        // the id table.
        this.rootLayout.setTag(null);
        // The view at R.id.recyclerView must be a RefreshableRecyclerView; any other type makes
        // this cast throw ClassCastException during construction.
        this.recyclerView = (RefreshableRecyclerView) bindings[5];
        this.searchBarCard = (CardView) bindings[2];
        this.searchBarLayout = (LinearLayout) bindings[1];
        this.searchText = (TextView) bindings[3];
        setRootTag(root);
        // Runs after all fields are set so a scheduled rebind sees them assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; nothing is stored.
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
        synchronized (this) {
            // Resets the flags to 0 under the lock, ending the pending state without touching any
            // view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
