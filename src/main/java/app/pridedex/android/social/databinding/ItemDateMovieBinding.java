/*
 * Gives typed access to the five views of the item_date_movie layout: a cover image and four text
 * fields. Construction comes through inflate or bind. Both verify the root's layout tag before the
 * constructor resolves every view in one mapBindings pass over the tree. The layout has no
 * variables and no observed fields. As a result, invalidateAll and executeBindings only raise and
 * clear the shared dirty flag, and the caller sets the view contents directly through the public
 * fields.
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

public class ItemDateMovieBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView movieActorsTv;
    @NonNull
    public final SimpleDraweeView movieCoverDv;
    @NonNull
    public final TextView movieDurationTv;
    @NonNull
    public final TextView movieNameCnTv;
    @NonNull
    public final TextView movieRatingTv;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ItemDateMovieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // For example, R.id.movieRatingTv is registered under 2, so bindings[2] is cast to the
        // rating TextView. Slot 0 is the root ConstraintLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the string layout tag from the root once the views are resolved. setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
        this.movieActorsTv = (TextView) bindings[4];
        this.movieCoverDv = (SimpleDraweeView) bindings[1];
        this.movieDurationTv = (TextView) bindings[5];
        this.movieNameCnTv = (TextView) bindings[3];
        this.movieRatingTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieCoverDv, 1);
        sViewsWithIds.put(R.id.movieRatingTv, 2);
        sViewsWithIds.put(R.id.movieNameCnTv, 3);
        sViewsWithIds.put(R.id.movieActorsTv, 4);
        sViewsWithIds.put(R.id.movieDurationTv, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, and requestRebind schedules executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored, because the layout defines no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The whole pass consists of taking the flags and resetting them under the lock, since
            // there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemDateMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDateMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates under the given parent and attaches only
        // when attachToRoot is true.
        return (ItemDateMovieBinding) DataBindingUtil.inflate(inflater, R.layout.item_date_movie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDateMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDateMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check runs on this
        // path too.
        return bind(inflater.inflate(R.layout.item_date_movie, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDateMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDateMovieBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_date_movie carries this tag. Any other tag, null
        // included, leads to the exception.
        if ("layout/item_date_movie_0".equals(view.getTag())) {
            return new ItemDateMovieBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
