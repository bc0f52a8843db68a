/*
 * Exposes the four views of the item_horizontal_movie_list layout, an image and three text fields,
 * as typed fields. A static inflate or bind call checks the root's layout tag. The constructor
 * then resolves all views with a single mapBindings walk driven by the static id table. Because no
 * variables or observable fields exist, the dirty flag that invalidateAll sets and executeBindings
 * clears only tracks whether a pass is pending. The view contents themselves are written by the
 * caller.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemHorizontalMovieListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 through 4, with slot 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView ivMovie;
    /**
     * Private because it is only needed to clear the root tag during construction.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvLeadingRole;
    @NonNull
    public final TextView tvMovieRating;
    @NonNull
    public final TextView tvName;
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. executeBindings returns it
     * to 0, and any nonzero value makes hasPendingBindings true.
     */
    private long mDirtyFlags;

    public ItemHorizontalMovieListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 5 is the root plus the four registered ids. For example, R.id.tv_name maps to
        // 3, so bindings[3] becomes tvName.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivMovie = (SimpleDraweeView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root now that mapping is done. setRootTag then stores
        // this binding on it.
        this.rootLayout.setTag(null);
        this.tvLeadingRole = (TextView) bindings[4];
        this.tvMovieRating = (TextView) bindings[2];
        this.tvName = (TextView) bindings[3];
        setRootTag(root);
        // Guarantees at least one executeBindings pass even though no variable is ever set.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_movie, 1);
        sViewsWithIds.put(R.id.tv_movie_rating, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_leading_role, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so the answer matches the last value written by invalidateAll or
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id, but there is nothing to store because the layout declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    protected void executeBindings() {
        // Resets the flags under the same lock invalidateAll uses, so the two cannot interleave.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the parent, so the root's layout_ attributes resolve
        // against it. The view is attached only when attachToRoot is true.
        return (ItemHorizontalMovieListBinding) DataBindingUtil.inflate(inflater, R.layout.item_horizontal_movie_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, which repeats the tag check.
        return bind(inflater.inflate(R.layout.item_horizontal_movie_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHorizontalMovieListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalMovieListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_horizontal_movie_list fails here, including one whose
        // tag is null, and the exception reports that tag.
        if ("layout/item_horizontal_movie_list_0".equals(view.getTag())) {
            return new ItemHorizontalMovieListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
