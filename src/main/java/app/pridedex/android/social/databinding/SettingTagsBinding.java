/*
 * Binds a tag-settings screen, a ScrollView root around a LinearLayout that holds two includes of
 * the same item_setting_tags layout, a DefaultToolbar, a RecyclerView and an add ImageView. The
 * constructor maps the tree into seven slots and registers both includes as contained. It then
 * schedules a rebind. invalidateAll, hasPendingBindings and executeBindings each visit
 * secondTagSection before firstTagSection, and dirtyFlags, under the instance lock, is the only
 * mutable state.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class SettingTagsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts all ones so the binding reports pending work before its first pass.
     */
    private long dirtyFlags = -1L;
    @Nullable
    public final LabelsBinding2 firstTagSection;
    @NonNull
    public final ImageView addButton;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final LabelsBinding2 secondTagSection;
    @NonNull
    public final DefaultToolbar toolbar;

    static {
        includes.setIncludes(1, new String[]{"item_setting_tags", "item_setting_tags"}, new int[]{2, 3}, new int[]{R.layout.item_setting_tags, R.layout.item_setting_tags});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topbar, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.iv_add, 6);
    }

    public SettingTagsBinding(@NonNull android.databinding.DataBindingComponent component, @NonNull View view) {
        // The third argument is 2 here, where the other screens pass 1.
        super(component, view, 2);

        final Object[] bindings = mapBindings(component, view, 7, includes, viewIdMap);

        // Slot 3 is the second include inside the LinearLayout, and slot 2 is the first.
        this.firstTagSection = (LabelsBinding2) bindings[3];
        setContainedBinding(this.firstTagSection);

        this.addButton = (ImageView) bindings[6];
        this.scrollRoot = (ScrollView) bindings[0];
        // The ScrollView and LinearLayout have no id and are matched by mapping tags, which are
        // then cleared.
        this.scrollRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];


        this.secondTagSection = (LabelsBinding2) bindings[2];
        setContainedBinding(this.secondTagSection);

        this.toolbar = (DefaultToolbar) bindings[4];


        // Keeps this binding on the root view so it can be found from that view.
        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Marks all bindings as dirty, including those of both included layouts, and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Both includes are invalidated, so the single requested rebind refreshes all three
        // bindings.
        secondTagSection.invalidateAll();
        firstTagSection.invalidateAll();
        requestRebind();
    }

    /**
     * Indicates if the layout or one of its included layouts has any non-executed bindings.
     *
     * @return {@code true} if the UI may be out of date, {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock is held only for the binding's own flags. The includes are checked afterwards,
        // and the method returns at the first one that is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondTagSection.hasPendingBindings()) {
            return true;
        }
        if (firstTagSection.hasPendingBindings()) {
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
     * Clears the dirty flags and executes the included layouts' pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an invalidation during the pass is
        // not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(secondTagSection);
        executeBindingsOn(firstTagSection);
    }
}
