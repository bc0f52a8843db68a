/*
 * Holds typed references to a toolbar, the search bar views and a refreshable list, resolved once
 * in the constructor from the slots the static id map assigns. The single dirty bit is the only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

/**
 * Binds a list screen with a toolbar, a search bar and a refreshable list; there are no includes
 * or binding expressions.
 */
public class ActivitySelectRoomMovieBinding extends ViewDataBinding {

    /**
     * Null because the layout declares no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding is pending before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    public final CardView searchCard;
    @NonNull
    public final LinearLayout searchBarLayout;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final DefaultToolbar toolbar;

    static {
        // Slots 1 to 5 follow the order of this map; slot 0 is the root, so mapBindings is sized
        // 6.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.searchBarLL, 2);
        viewIdMap.put(R.id.searchBar, 3);
        viewIdMap.put(R.id.searchTv1, 4);
        // Example: recyclerView maps to 5, the highest slot, so bindings[5] is cast to
        // RefreshableRecyclerView.
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public ActivitySelectRoomMovieBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        // Zero observable locals, as there are no variables.
        super(component, view, 0);

        final Object[] bindings = mapBindings(component, view, 6, includes, viewIdMap);

        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared to make way for the binding tag.
        this.rootLayout.setTag(null);
        // Each cast must match the layout's view class, or construction throws ClassCastException.
        this.recyclerView = (RefreshableRecyclerView) bindings[5];


        this.searchCard = (CardView) bindings[3];


        this.searchBarLayout = (LinearLayout) bindings[2];


        this.searchText = (TextView) bindings[4];


        this.toolbar = (DefaultToolbar) bindings[1];


        // Runs after the root tag is cleared, so this binding can be stored as that tag.
        setRootTag(view);
        // Invalidating last requests the first rebind only after all fields are set.
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single flag bit marks everything as needing a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if the layout has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapped under the lock so a rebind request made meanwhile is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Afterwards hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
