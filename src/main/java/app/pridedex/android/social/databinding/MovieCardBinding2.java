/*
 * Caches the views of a movie card: a card container, a cover image, two rating labels, a title
 * block and actor text, each found once from the inflated root. A static table pairs every view id
 * with a slot, and the constructor casts slots 0 through 7 into fields. A single dirty flag tracks
 * whether executeBindings is still due. Nothing is bound from data; callers write to the public
 * view fields directly.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MovieCardBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These puts set the slot numbers the constructor reads, for example card at slot 1 and
        // movieActors at slot 7. A changed slot must be changed in both places.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.movieCoverDv, 2);
        sViewsWithIds.put(R.id.tv_rating, 3);
        sViewsWithIds.put(R.id.movieRatingTv, 4);
        sViewsWithIds.put(R.id.title_root, 5);
        sViewsWithIds.put(R.id.movieNameCnTv, 6);
        sViewsWithIds.put(R.id.movieActors, 7);
    }

    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView movieActors;
    @NonNull
    public final SimpleDraweeView movieCoverDv;
    @NonNull
    public final TextView movieNameCnTv;
    @NonNull
    public final TextView movieRatingTv;
    @NonNull
    public final LinearLayout titleRoot;
    @NonNull
    public final TextView tvRating;
    /**
     * The root ConstraintLayout at slot 0 is private and exposed through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MovieCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are needed: one for the root and seven for the mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding marker from the root once mapping is done.
        this.rootLayout.setTag(null);
        this.movieActors = (TextView) bindings[7];
        this.movieCoverDv = (SimpleDraweeView) bindings[2];
        this.movieNameCnTv = (TextView) bindings[6];
        this.movieRatingTv = (TextView) bindings[4];
        this.titleRoot = (LinearLayout) bindings[5];
        this.tvRating = (TextView) bindings[3];
        // Links this binding to the root so a later lookup from that view finds it.
        setRootTag(root);
        // Leaves a rebind pending from the moment the binding is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value, including the initial -1, with the single pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, because this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag while holding the lock makes hasPendingBindings return false
            // after this pass, unless invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
