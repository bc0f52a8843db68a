/*
 * Maps a scrolling home page layout into typed fields: a NestedScrollView root, an inner
 * ConstraintLayout, a banner image and BannerLayout, four FrameLayout containers and two included
 * child bindings. The static tables fix every slot before any instance exists. The constructor
 * casts each slot to its field, registers both includes as contained, and ends with invalidateAll.
 * Later invalidation, pending checks and passes first handle this binding's own flag under its
 * lock, then go down to both includes. No variables or observable fields are bound, so a pass only
 * cascades to the includes.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.banner.BannerLayout;

/**
 * Home page binding with a scroll root, an inner ConstraintLayout, two included layouts, a banner
 * and four content containers.
 */
public class FragmentMovieHomeBinding extends ViewDataBinding {
    /**
     * Built once in the static block and shared by every instance, since the slot layout is the
     * same for all of them.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the scroll root, 1 is the inner layout, 2 and 3 are the includes, and 4
        // to 9 are the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes attach under slot 1, the inner layout, not under the scroll root. The names
        // pair by position with slots 2 and 3.
        sIncludes.setIncludes(1, new String[]{"view_search_bar", "view_classify"}, new int[]{2, 3}, new int[]{R.layout.view_search_bar, R.layout.view_classify});
        // The ids start at slot 4 because slots 0 to 3 are already taken by the roots and the
        // includes.
        sViewsWithIds = new SparseIntArray();
        // Each pair maps a view id to its slot, and the constructor's casts must agree: slot 4 is
        // an ImageView, 5 the BannerLayout, and 6 to 9 FrameLayouts.
        sViewsWithIds.put(R.id.bg_banner, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.column, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.hot_room, 8);
        sViewsWithIds.put(R.id.switch_movies, 9);
    }

    /**
     * Filled from slot 5. Its class is the app's own banner widget, so the layout must declare
     * that class under the banner id.
     */
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final ImageView bgBannerImage;
    @NonNull
    public final FrameLayout columnLayout;
    @NonNull
    public final FrameLayout dateLayout;
    @NonNull
    public final FrameLayout hotRoomLayout;
    @NonNull
    public final FrameLayout switchMoviesLayout;
    /**
     * Filled from slot 2, which the include table gives to view_search_bar, hence the
     * ViewSearchBarBinding type.
     */
    @Nullable
    public final ViewSearchBarBinding viewClassify;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NestedScrollView scrollRoot;
    /**
     * Filled from slot 3, the view_classify include, hence the ViewClassifyBinding type.
     */
    @Nullable
    public final ViewClassifyBinding viewSearchBar;
    /**
     * -1L sets all 64 bits, so the binding reads as pending until invalidateAll replaces the value
     * with 0x4.
     */
    private long dirtyFlags = -1L;

    public FragmentMovieHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 reserves change bits 0 and 1 for the two contained bindings.
        super(bindingComponent, root, 2);
        // The size of 10 is the highest slot, 9, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bannerLayout = (BannerLayout) bindings[5];
        this.bgBannerImage = (ImageView) bindings[4];
        this.viewSearchBar = (ViewClassifyBinding) bindings[3];
        // Registers the included binding so the parent tracks and rebinds it.
        setContainedBinding(this.viewSearchBar);
        this.columnLayout = (FrameLayout) bindings[6];
        this.dateLayout = (FrameLayout) bindings[7];
        this.hotRoomLayout = (FrameLayout) bindings[8];
        // Slot 0 is the view passed in as root, a NestedScrollView here. Slot 1 sits inside it and
        // is the parent both includes attach to.
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Both layout roots have their tags cleared after mapping has read them.
        this.scrollRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.viewClassify = (ViewSearchBarBinding) bindings[2];
        // Registers the second included binding with this parent.
        setContainedBinding(this.viewClassify);
        this.switchMoviesLayout = (FrameLayout) bindings[9];
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the dirty bit so the first frame runs a pass for the parent and both includes.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the two bits reserved for the includes and marks this binding
            // itself.
            dirtyFlags = 0x4;
        }
        // Each include is marked dirty too, so one call refreshes the whole tree.
        viewClassify.invalidateAll();
        viewSearchBar.invalidateAll();
        // Only schedules the pass. executeBindings runs later, and hasPendingBindings stays true
        // until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock. The includes are checked after it is
        // released.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewClassify.hasPendingBindings()) {
            return true;
        }
        if (viewSearchBar.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and both includes have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing a value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every reported field change returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot only records the flags. No view here depends on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clears the own flags before descending, so marks raised during the child passes are
            // not lost.
            this.dirtyFlags = 0;
        }
        // Runs both included bindings within this pass.
        executeBindingsOn(viewClassify);
        executeBindingsOn(viewSearchBar);
    }

}
