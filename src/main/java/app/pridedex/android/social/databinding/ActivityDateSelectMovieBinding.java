/*
 * Gives the movie-selection screen typed access to its toolbar, refreshable list, empty-state text
 * and the cinema row with its name, address and arrow. Inflating the layout or binding an existing
 * view with the right tag leads to the constructor, which fills the fields from mapped slots and
 * requests a first pass. Whether a pass is pending is held in one dirty-flag field, guarded by a
 * lock on the binding and cleared by executeBindings. No data flows into the views, since the
 * layout declares no variables.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class ActivityDateSelectMovieBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 hold the id-bearing views; the cinema row container is slot 4, and its name and
     * address texts are slots 5 and 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_empty_tips, 3);
        sViewsWithIds.put(R.id.btn_cinema, 4);
        sViewsWithIds.put(R.id.tv_cinema, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout btnCinema;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final app.pridedex.android.social.widget.RefreshableRecyclerView recyclerView;
    @NonNull
    public final app.pridedex.android.social.widget.toolbar.DefaultToolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCinema;
    @NonNull
    public final TextView tvEmptyTips;

    /**
     * Begins fully set; invalidateAll in the constructor leaves only bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDateSelectMovieBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns eight entries, the seven mapped ids plus the root in slot 0, and
        // each cast below relies on the layout's view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCinema = (android.widget.LinearLayout) bindings[4];
        this.ivNext = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the plain layout tag so the tag check in bind no longer matches this view.
        this.mboundView0.setTag(null);
        this.recyclerView = (app.pridedex.android.social.widget.RefreshableRecyclerView) bindings[2];
        this.toolbar = (app.pridedex.android.social.widget.toolbar.DefaultToolbar) bindings[1];
        this.tvAddress = (TextView) bindings[6];
        this.tvCinema = (TextView) bindings[5];
        this.tvEmptyTips = (TextView) bindings[3];
        setRootTag(root);
        // Runs last in the constructor; moving it above a field assignment would let a pass start
        // before that field is set.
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
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, any field change report returns false and requests nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears pending state under the same lock that invalidateAll uses, so the two cannot
        // interleave mid-update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDateSelectMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateSelectMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The typed call lets DataBindingUtil return this class for the movie-selection layout and
        // attach it to root when asked.
        return DataBindingUtil.<ActivityDateSelectMovieBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_date_select_movie, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDateSelectMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateSelectMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is created detached; bind verifies its tag before the constructor maps it.
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_date_select_movie, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDateSelectMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateSelectMovieBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag for this layout passes; a null or different tag throws with the found tag
        // in the message.
        if (!"layout/activity_date_select_movie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDateSelectMovieBinding(bindingComponent, view);
    }
}
