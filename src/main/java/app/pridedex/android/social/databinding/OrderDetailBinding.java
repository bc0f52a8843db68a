/*
 * Binds the 23 views of an order-detail layout to public fields, among them the order state, the
 * movie image and rating, the prices, the order id with its copy text, the timestamps and a play
 * section. mapBindings walks the root view once and fills a 23-slot array at the indices named in
 * the static table, and the constructor casts each slot into its field before tagging the root and
 * requesting the first rebind. The only moving part is dirtyFlags: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings resets it, each under the binding's monitor.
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

public class OrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.iv_movie, 4);
        sViewsWithIds.put(R.id.tv_movie_rating, 5);
        sViewsWithIds.put(R.id.tv_movie_name, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.iv_count_movie, 8);
        sViewsWithIds.put(R.id.tv_play_count, 9);
        sViewsWithIds.put(R.id.tv_really_price, 10);
        sViewsWithIds.put(R.id.tv_target_price, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.tv_orderid, 14);
        sViewsWithIds.put(R.id.tv_creat_time, 15);
        sViewsWithIds.put(R.id.tv_price_time, 16);
        sViewsWithIds.put(R.id.tv_price_type, 17);
        sViewsWithIds.put(R.id.tv_come_in, 18);
        sViewsWithIds.put(R.id.tv_allow_time, 19);
        sViewsWithIds.put(R.id.tv_copy_orderid, 20);
        sViewsWithIds.put(R.id.v_play, 21);
        sViewsWithIds.put(R.id.tv_play, 22);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView countMovieImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView movieImage;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView allowTime;
    @NonNull
    public final TextView comeIn;
    @NonNull
    public final TextView copyOrderId;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView movieName;
    @NonNull
    public final TextView movieRating;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView play;
    @NonNull
    public final TextView playCount;
    @NonNull
    public final TextView priceTime;
    @NonNull
    public final TextView priceType;
    @NonNull
    public final TextView reallyPrice;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView targetPrice;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView type;
    @NonNull
    public final android.support.constraint.ConstraintLayout playLayout;

    /**
     * A nonzero value means a rebind is pending; -1 keeps that true until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no local observable fields, matching the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 23 is the largest slot, tv_play's 22, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[2];
        this.countMovieImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.movieImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (DefaultToolbar) bindings[1];
        this.allowTime = (TextView) bindings[19];
        this.comeIn = (TextView) bindings[18];
        this.copyOrderId = (TextView) bindings[20];
        this.count = (TextView) bindings[12];
        this.createTime = (TextView) bindings[15];
        this.movieName = (TextView) bindings[6];
        this.movieRating = (TextView) bindings[5];
        this.orderId = (TextView) bindings[14];
        this.play = (TextView) bindings[22];
        this.playCount = (TextView) bindings[9];
        this.priceTime = (TextView) bindings[16];
        this.priceType = (TextView) bindings[17];
        this.reallyPrice = (TextView) bindings[10];
        this.state = (TextView) bindings[3];
        this.targetPrice = (TextView) bindings[11];
        this.totalPrice = (TextView) bindings[13];
        this.type = (TextView) bindings[7];
        this.playLayout = (android.support.constraint.ConstraintLayout) bindings[21];
        setRootTag(root);
        // Leaves dirtyFlags at 1, so a first executeBindings is scheduled even though nothing has
        // been set.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so a flag that invalidateAll set on another thread is seen here.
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
