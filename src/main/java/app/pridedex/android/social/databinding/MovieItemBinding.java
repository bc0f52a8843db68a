/*
 * Binds a movie list item: a cover SimpleDraweeView plus TextViews for rating, Chinese name,
 * actors and duration, under a ConstraintLayout root. The static table gives each id a slot from 1
 * to 5, and the constructor reads the slots from the array that mapBindings returns. Setup ends
 * with setRootTag and invalidateAll, in that order. The dirty flag is the only mutable state.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MovieItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are unrelated to field declaration order; for example actorsText is
        // read from slot 4 even though it is declared first.
        sViewsWithIds.put (R.id.movieCoverDv, 1);
        sViewsWithIds.put (R.id.movieRatingTv, 2);
        sViewsWithIds.put (R.id.movieNameCnTv, 3);
        sViewsWithIds.put (R.id.movieActorsTv, 4);
        sViewsWithIds.put (R.id.movieDurationTv, 5);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView actorsText;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ratingText;

    public MovieItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // 6 slots: the root at 0 plus the five mapped ids.
        final Object[] bindings = mapBindings (bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings [0];
        // The root has no entry in the table; it always sits at slot 0, and its tag is cleared
        // once it has been captured.
        this.rootLayout.setTag (null);
        this.actorsText = (TextView) bindings [4];
        this.coverImage = (SimpleDraweeView) bindings [1];
        this.durationText = (TextView) bindings [5];
        this.nameText = (TextView) bindings [3];
        this.ratingText = (TextView) bindings [2];
        // Attaches this binding to the root view before the rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly one bit, so hasPendingBindings() is true until executeBindings() next clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the -1 start value, before invalidateAll has run.
            if (dirtyFlags != 0) {
                return true;
            }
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

    @Override
    protected void executeBindings() {
        // The flag is copied and zeroed in one locked block; a concurrent invalidateAll lands
        // either before, and is consumed, or after, and stays pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
