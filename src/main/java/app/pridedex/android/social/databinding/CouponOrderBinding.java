/*
 * Gives a coupon ordering screen typed access to its thirteen views, among them the toolbar, the
 * movie image, the price and vote-count texts with their minus and add icons, and the submit text.
 * The constructor lets mapBindings collect the views into a 13-slot array using the id-to-slot
 * table, casts each slot to its field, then stores the binding on the root and requests a rebind.
 * Nothing is bound to the views, so dirtyFlags, read and written under the binding's lock, only
 * tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.toolbar.DefaultToolbar;

public class CouponOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.iv_movie, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.iv_minus, 6);
        sViewsWithIds.put(R.id.tv_vote_number, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.tv_coupon, 9);
        sViewsWithIds.put(R.id.view_really_price, 10);
        sViewsWithIds.put(R.id.tv_really_price, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }

    // views
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final android.widget.ImageView minusImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView movieImage;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView coupon;
    @NonNull
    public final TextView movieName;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView reallyPrice;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView voteNumber;
    @NonNull
    public final android.widget.LinearLayout reallyPriceLayout;

    private long dirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public CouponOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addImage = (android.widget.ImageView) bindings[8];
        this.minusImage = (android.widget.ImageView) bindings[6];
        // The cast throws ClassCastException at construction if the layout declares iv_movie as
        // anything other than a SimpleDraweeView.
        this.movieImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root is slot 0 and has no id entry; its tag is cleared here before setRootTag puts
        // the binding on it.
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.toolbar = (DefaultToolbar) bindings[1];
        this.coupon = (TextView) bindings[9];
        this.movieName = (TextView) bindings[4];
        this.price = (TextView) bindings[5];
        this.reallyPrice = (TextView) bindings[11];
        this.submit = (TextView) bindings[12];
        this.voteNumber = (TextView) bindings[7];
        this.reallyPriceLayout = (android.widget.LinearLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        // The lock keeps this write ordered with hasPendingBindings and executeBindings, which
        // take the same monitor; requestRebind then schedules executeBindings, which sets the flag
        // back to 0.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // the layout declares no variables, so only the dirty flags are reset
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
