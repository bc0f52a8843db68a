/*
 * Binds a detail layout rooted in a LinearLayout and holds 25 child views: a top bar with two
 * ImageViews, user and movie sections with Fresco SimpleDraweeView images, and many TextViews for
 * prices, the order id and times. Each view id in the static table names a slot in the array that
 * mapBindings fills by walking the view tree. The constructor then casts every slot to its field.
 * No variables or observable fields are bound, so the remaining methods only track a single dirty
 * bit that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetailBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 25 follow this insertion order, not the order of the field declarations; a
        // new id needs the next free slot, a matching field and a larger count in the mapBindings
        // call.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.ic_select_date, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.view_user, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_movie, 9);
        sViewsWithIds.put(R.id.tv_movie_rating, 10);
        sViewsWithIds.put(R.id.tv_movie_name, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.iv_count_movie, 13);
        sViewsWithIds.put(R.id.tv_play_count, 14);
        sViewsWithIds.put(R.id.tv_really_price, 15);
        sViewsWithIds.put(R.id.tv_target_price, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.tv_orderid, 19);
        sViewsWithIds.put(R.id.tv_creat_time, 20);
        sViewsWithIds.put(R.id.tv_price_time, 21);
        sViewsWithIds.put(R.id.tv_price_type, 22);
        sViewsWithIds.put(R.id.tv_come_in, 23);
        sViewsWithIds.put(R.id.tv_allow_time, 24);
        sViewsWithIds.put(R.id.tv_copy_orderid, 25);
    }
    // views
    @NonNull
    public final TextView allowTimeText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView comeInText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SimpleDraweeView countMovieImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView copyOrderIdText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    public final TextView movieNameText;
    @NonNull
    public final SimpleDraweeView movieImage;
    @NonNull
    public final TextView movieRatingText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView priceTimeText;
    @NonNull
    public final TextView priceTypeText;
    @NonNull
    public final TextView reallyPriceText;
    @NonNull
    public final ImageView selectDateIcon;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView targetPriceText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ConstraintLayout topbar;
    @NonNull
    public final LinearLayout userView;
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    public OrderDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 26 covers slot 0 for the root plus the 25 mapped ids, so tv_copy_orderid at
        // slot 25 is the last valid index.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Assignments run in field order while the slots jump around, so each cast must match the
        // type the layout gives that id; slot 24 here is tv_allow_time, cast to TextView.
        this.allowTimeText = (TextView) bindings[24];
        this.backButton = (ImageView) bindings[2];
        this.comeInText = (TextView) bindings[23];
        this.contentLayout = (LinearLayout) bindings[4];
        this.countMovieImage = (SimpleDraweeView) bindings[13];
        this.countText = (TextView) bindings[17];
        this.copyOrderIdText = (TextView) bindings[25];
        this.createTimeText = (TextView) bindings[20];
        this.headImage = (SimpleDraweeView) bindings[7];
        this.movieNameText = (TextView) bindings[11];
        this.movieImage = (SimpleDraweeView) bindings[9];
        this.movieRatingText = (TextView) bindings[10];
        this.nameText = (TextView) bindings[8];
        this.orderIdText = (TextView) bindings[19];
        this.playCountText = (TextView) bindings[14];
        this.priceTimeText = (TextView) bindings[21];
        this.priceTypeText = (TextView) bindings[22];
        this.reallyPriceText = (TextView) bindings[15];
        this.selectDateIcon = (ImageView) bindings[3];
        this.stateText = (TextView) bindings[5];
        this.targetPriceText = (TextView) bindings[16];
        this.totalPriceText = (TextView) bindings[18];
        this.typeText = (TextView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topbar = (ConstraintLayout) bindings[1];
        this.userView = (LinearLayout) bindings[6];
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first pass.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; no field in this class holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change report returns false and never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll uses, so a request
        // made during a pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
