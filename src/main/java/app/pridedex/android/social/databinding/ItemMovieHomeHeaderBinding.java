/*
 * Holds the root and eight child views in final fields: a CardView, a banner, four texts, a
 * load-more text and a RecyclerView. The static block maps each id to a slot from 1 to 8. The
 * constructor lets mapBindings fill a nine-entry array with the root at slot 0, then casts each
 * entry to its field. The dirty flag is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object lock.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binding for the item_movie_home_header layout; it binds no variables.
 */
public class ItemMovieHomeHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 1);
        sViewsWithIds.put(R.id.columnView, 2);
        sViewsWithIds.put(R.id.movieNewTv, 3);
        sViewsWithIds.put(R.id.movieDiscount, 4);
        sViewsWithIds.put(R.id.movieLimitFree, 5);
        sViewsWithIds.put(R.id.movieAll, 6);
        sViewsWithIds.put(R.id.loadMoreTv, 7);
        sViewsWithIds.put(R.id.mRecommendView, 8);
    }
    // views
    @NonNull
    public final MZBannerView columnView;
    @NonNull
    public final TextView loadMoreTv;
    @NonNull
    public final RecyclerView mRecommendView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView movieAll;
    @NonNull
    public final TextView movieDiscount;
    @NonNull
    public final TextView movieLimitFree;
    @NonNull
    public final TextView movieNewTv;
    @NonNull
    public final CardView searchBar;

    public ItemMovieHomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the highest slot, 8, plus one; an id with a larger slot would need this
        // size raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.columnView = (MZBannerView) bindings[2];
        this.loadMoreTv = (TextView) bindings[7];
        this.mRecommendView = (RecyclerView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once its slot has been read.
        this.mboundView0.setTag(null);
        this.movieAll = (TextView) bindings[6];
        this.movieDiscount = (TextView) bindings[4];
        this.movieLimitFree = (TextView) bindings[5];
        this.movieNewTv = (TextView) bindings[3];
        this.searchBar = (CardView) bindings[1];
        setRootTag(root);
        // Runs after the field initializer, so the flag moves from all bits set to 1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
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
        // No local fields are observed, because the constructor passed 0 to super, so this returns
        // false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock pairs with invalidateAll, so a flag set once the
            // reset is done stays non-zero and pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last but still initialized before the constructor body runs, since Java runs field
     * initializers right after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
