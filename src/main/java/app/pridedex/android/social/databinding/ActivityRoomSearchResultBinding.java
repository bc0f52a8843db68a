/*
 * Gives typed access to the views of the activity_room_search_result layout: a search bar with its
 * text, a back image and a refreshable list. Inflating here and binding an already inflated root
 * both reach the constructor. The constructor maps six slots and casts them into fields. No data
 * is bound, so the only state is a dirty flag: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

@SuppressWarnings("unchecked")
public class ActivityRoomSearchResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    @NonNull
    public final CardView searchBar;
    @NonNull
    public final LinearLayout searchBarLL;
    @NonNull
    public final TextView tvSearch;

    static {
        // No layout is included, so only the id table fills slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at slot 0; the five ids here
        // plus the root give the array length of 6 used below.
        sViewsWithIds.put(R.id.searchBarLL, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRoomSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout-name tag from the root, so passing this same root to bind a second
        // time throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshableRecyclerView) bindings[5];
        this.searchBar = (CardView) bindings[2];
        this.searchBarLL = (LinearLayout) bindings[1];
        this.tvSearch = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding pending and requests a rebind as soon as the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 rather than OR-ing replaces whatever flags were there before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No field keeps a variable, so every id is accepted and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so there is nothing to react to and no
        // change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to 0 under the lock. No view is updated, so the pass only ends the
        // pending state: 0x1 becomes 0.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the built binding,
        // attaching only when attachToRoot is true.
        return DataBindingUtil.<ActivityRoomSearchResultBinding>inflate(inflater, R.layout.activity_room_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_room_search_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoomSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view throws with the
        // tag it carried.
        if (!"layout/activity_room_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRoomSearchResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
