/*
 * Gives typed access to a movie summary layout: a poster SimpleDraweeView and TextViews for
 * rating, name and leading role, inside a ConstraintLayout root. The constructor resolves the
 * views through the static id table and mapBindings, casts them into fields, attaches the binding
 * to the root and marks it dirty. executeBindings binds nothing and only resets the flag that
 * hasPendingBindings checks.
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

public class MovieSummaryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 4, for example R.id.tv_leading_role to slot 4, read into
        // leadingRoleText.
        sViewsWithIds.put (R.id.iv_movie, 1);
        sViewsWithIds.put (R.id.tv_movie_rating, 2);
        sViewsWithIds.put (R.id.tv_name, 3);
        sViewsWithIds.put (R.id.tv_leading_role, 4);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final SimpleDraweeView movieImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView leadingRoleText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView nameText;

    public MovieSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super (bindingComponent, root, 0);
        // 5 is the slot count: the root plus four ids. It must grow if a put with a higher slot is
        // added.
        final Object[] bindings = mapBindings (bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.movieImage = (SimpleDraweeView) bindings [1];
        this.rootLayout = (ConstraintLayout) bindings [0];
        this.rootLayout.setTag (null);
        this.leadingRoleText = (TextView) bindings [4];
        this.ratingText = (TextView) bindings [2];
        this.nameText = (TextView) bindings [3];
        setRootTag(root);
        // Starts the flag cycle: dirty here, clean after the requested executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // With zero observable fields passed to the superclass, there is no case to match, and the
        // method reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
