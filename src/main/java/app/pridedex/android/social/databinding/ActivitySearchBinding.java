/*
 * Binds a search screen whose header comes from an included layout, so besides its own eight
 * id-tagged views it owns one child binding. The include table and the id map give each view and
 * the child binding a slot. mapBindings fills the array, and the constructor casts the slots into
 * fields and registers the child. Invalidation, the pending check and execution each handle the
 * local flag and then forward to the child, so the child is rebuilt and checked whenever this
 * binding is.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.pridedex.android.social.R;

/**
 * Binds a search screen whose layout includes one child binding (header_history) inside the view
 * at slot 1; the view tree is walked once in the constructor and never re-resolved.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Sized 11 to match the slot count given to mapBindings; the include entry in the static block
     * refers to slots within that range.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Assigned in the static block; its keys are view ids and its values are array slots 3 to 10.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so the binding is pending before invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ImageButton clearSearchButton;
    @NonNull
    public final EditText searchInput;
    /**
     * The child binding from slot 2, which mapBindings creates for the header_history layout.
     */
    @Nullable
    public final HeaderHistoryBinding headerHistory;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout historyContainer;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RecyclerView hotMovieList;
    @NonNull
    public final RecyclerView searchResultList;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final NestedScrollView historyView;

    static {
        // The included layout is attached under slot 1 and its binding lands in slot 2; the slot
        // count of 11 must cover slots 0 through 10.
        includes.setIncludes(1, new String[]{"header_history"}, new int[]{2}, new int[]{R.layout.header_history});
        // Each id maps to a fixed slot in the bindings array; slots 3 to 10 follow the two include
        // slots, so adding a view means extending this map and the slot count together.
        viewIdMap = new SparseIntArray();
        // Example: iv_close maps to 3, so bindings[3] is cast to ImageView and stored as
        // closeImage.
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.et_search, 4);
        viewIdMap.put(R.id.clearSearchIv, 5);
        viewIdMap.put(R.id.tv_cancel, 6);
        viewIdMap.put(R.id.view_history, 7);
        viewIdMap.put(R.id.rv_history, 8);
        viewIdMap.put(R.id.rv_hot_movie, 9);
        viewIdMap.put(R.id.rv_result, 10);
    }

    public ActivitySearchBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        // The last argument is the number of observable locals, one here, matching the single
        // contained binding.
        super(component, view, 1);

        final Object[] bindings = mapBindings(component, view, 11, includes, viewIdMap);

        this.clearSearchButton = (ImageButton) bindings[5];
        this.searchInput = (EditText) bindings[4];
        // Slot 2 holds the child binding object rather than a view, as the include entry in the
        // static block sets up.
        this.headerHistory = (HeaderHistoryBinding) bindings[2];
        // Registers the child so its lifecycle follows this binding's; without it the included
        // layout would not be bound with this one.
        setContainedBinding(this.headerHistory);

        this.closeImage = (ImageView) bindings[3];
        this.scrollRoot = (ScrollView) bindings[0];
        // Clearing the tag lets the root be told apart from the binding tag set later by
        // setRootTag.
        this.scrollRoot.setTag(null);
        this.historyContainer = (LinearLayout) bindings[1];
        // The include's parent at slot 1 also has its tag cleared, like the root.
        this.historyContainer.setTag(null);
        this.historyList = (RecyclerView) bindings[8];


        this.hotMovieList = (RecyclerView) bindings[9];


        this.searchResultList = (RecyclerView) bindings[10];


        this.cancelText = (TextView) bindings[6];

        this.historyView = (NestedScrollView) bindings[7];

        // Stores this binding as the root's tag now that the root tag is cleared.
        setRootTag(view);
        // Runs after all fields are set, so invalidating the child finds headerHistory assigned.
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty, including those of the included layout, and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the next bit after the one reserved for the single observable local.
            dirtyFlags = 0x2L;
        }
        // Throws NullPointerException if the include slot was not found, because the field is
        // dereferenced without a check.
        headerHistory.invalidateAll();
        // The child is invalidated first, and then this binding's own rebind is requested.
        requestRebind();
    }

    /**
     * Indicates if the layout or its included layout has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the child's check never runs while this binding's
        // monitor is held.
        if (headerHistory.hasPendingBindings()) {
            return true;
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
        // There are no cases, so no field change schedules a rebind and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty flags and executes the included layout's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock so a concurrent invalidateAll is not
            // lost; the copied value is not used afterwards.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flag is cleared, so executing the
        // parent also brings the header up to date.
        executeBindingsOn(headerHistory);
    }
}
