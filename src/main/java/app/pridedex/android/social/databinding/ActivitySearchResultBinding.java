/*
 * Resolves five id-tagged views and a LinearLayout root into final fields once, in the
 * constructor, using the static id map to pick array slots. Its dirty flag is the only mutable
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binds a layout with five id'd views and no includes or binding expressions, so rebinding only
 * clears flags.
 */
public class ActivitySearchResultBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled once by the static block, then read only by mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) so the binding counts as pending before the first invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView backButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CardView searchBarCard;
    @NonNull
    public final LinearLayout searchBarLayout;
    @NonNull
    public final TextView searchLabel;

    static {
        // Example: searchBarLL maps to 1, so bindings[1] becomes searchBarLayout; the root takes
        // slot 0, which gives the array size of 6.
        viewIdMap.put(R.id.searchBarLL, 1);
        viewIdMap.put(R.id.searchBar, 2);
        viewIdMap.put(R.id.tv_search, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.content, 5);
    }

    public ActivitySearchResultBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        // Zero observable locals, as nothing in this layout is bound to data.
        super(component, view, 0);

        // Size 6 covers the root plus slots 1 to 5; a slot at or above 6 in the map would be out
        // of range.
        final Object[] bindings = mapBindings(component, view, 6, includes, viewIdMap);

        // Each cast must match the layout's view class for that id, or construction throws
        // ClassCastException.
        this.contentFrame = (FrameLayout) bindings[5];
        this.backButton = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id'd children keep their tags.
        this.rootLayout.setTag(null);
        this.searchBarCard = (CardView) bindings[2];


        this.searchBarLayout = (LinearLayout) bindings[1];


        this.searchLabel = (TextView) bindings[3];


        // Stores this binding as the root's tag, so it has to follow the tag reset above.
        setRootTag(view);
        // Called last so the rebind is requested only after every field is assigned.
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag here, since no locals take lower bits.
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
            // Non-zero after construction or invalidateAll, and zero after executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The copied flags are discarded because there is nothing to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
