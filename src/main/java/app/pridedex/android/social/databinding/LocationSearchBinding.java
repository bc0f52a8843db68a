/*
 * Binds a location search screen, a LinearLayout root wrapping a FrameLayout that contains an
 * included bg_item_select_location layout, plus a search bar, an input field and several text
 * views. The constructor maps the tree into nine slots, registers the include as contained, clears
 * the mapping tags of the two unnamed containers and schedules the first rebind. No variables or
 * observed fields exist, so a pass only clears dirtyFlags and runs the include's pending bindings.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class LocationSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Set to all ones so a new binding counts as dirty before its first pass.
     */
    private long dirtyFlags = -1L;
    @Nullable
    public final SingleLayoutBinding locationSelector;
    @NonNull
    public final EditText editInput;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    public final ConstraintLayout searchBar;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final TextView unselectText;
    @NonNull
    public final FrameLayout locationView;

    static {
        includes.setIncludes(1, new String[]{"bg_item_select_location"}, new int[]{2}, new int[]{R.layout.bg_item_select_location});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchbar, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
        viewIdMap.put(R.id.et_input, 5);
        viewIdMap.put(R.id.tv_sure, 6);
        viewIdMap.put(R.id.tv_unselect_location, 7);
        viewIdMap.put(R.id.view_location, 8);
    }

    public LocationSearchBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        super(component, view, 1);

        final Object[] bindings = mapBindings(component, view, 9, includes, viewIdMap);

        this.locationSelector = (SingleLayoutBinding) bindings[2];
        setContainedBinding(this.locationSelector);

        this.editInput = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the frame have no id, so they are found by their mapping tags, which are
        // then cleared.
        this.rootLayout.setTag(null);
        this.frameRoot = (FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        this.searchBar = (ConstraintLayout) bindings[3];
        this.cancelText = (TextView) bindings[4];
        this.sureText = (TextView) bindings[6];
        this.unselectText = (TextView) bindings[7];
        this.locationView = (FrameLayout) bindings[8];

        // Lets the binding be retrieved later from the root view.
        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty, including those of the included layout, and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        locationSelector.invalidateAll();
        requestRebind();
    }

    /**
     * Indicates if the layout or its included layout has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock first. The include is asked only when
        // those are zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (locationSelector.hasPendingBindings()) {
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

    /**
     * Clears the dirty flags and executes the included layout's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an invalidateAll that arrives during
        // the pass survives for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(locationSelector);
    }
}
