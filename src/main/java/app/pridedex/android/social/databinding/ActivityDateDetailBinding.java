/*
 * Wraps the inflated date-detail screen in a binding object that exposes its twenty id-bearing
 * views as typed public fields, so the screen can reach them without looking up views by id. The
 * static inflate and bind factories either inflate the layout or check an existing view's layout
 * tag, then run the constructor. The constructor maps the view tree into an array, assigns each
 * field from a fixed slot, and schedules a first binding pass. The dirty-flag field is shared by
 * invalidateAll, hasPendingBindings and executeBindings under a lock on the binding. A pass only
 * clears the flag, because this layout binds no variables or expressions.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;

public class ActivityDateDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing nested
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the top-level LinearLayout, so the ids fill slots 1 to 20.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_userinfo, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_attention, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.layout_square, 6);
        sViewsWithIds.put(R.id.tv_funs_count, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.iv_movie, 9);
        sViewsWithIds.put(R.id.tv_movie_name, 10);
        sViewsWithIds.put(R.id.tv_date_time, 11);
        sViewsWithIds.put(R.id.iv_place, 12);
        sViewsWithIds.put(R.id.tv_cinema_name, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_allowed_girl, 15);
        sViewsWithIds.put(R.id.tv_with_friend, 16);
        sViewsWithIds.put(R.id.tv_date_count, 17);
        sViewsWithIds.put(R.id.rv_join, 18);
        sViewsWithIds.put(R.id.iv_joins, 19);
        sViewsWithIds.put(R.id.tv_sign_date, 20);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivHead;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivJoins;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivMovie;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPlace;
    @NonNull
    public final android.widget.LinearLayout layoutSquare;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvJoin;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAllowedGirl;
    @NonNull
    public final android.widget.TextView tvAttention;
    @NonNull
    public final android.widget.TextView tvCinemaName;
    @NonNull
    public final android.widget.TextView tvDateCount;
    @NonNull
    public final android.widget.TextView tvDateTime;
    @NonNull
    public final android.widget.TextView tvFunsCount;
    @NonNull
    public final android.widget.TextView tvMovieName;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvSignDate;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.widget.TextView tvWithFriend;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView viewUserinfo;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor runs;
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDateDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 21 is the 20 mapped ids plus slot 0; each cast below must match the
        // view type declared in the layout, or construction throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivHead = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.ivJoins = (com.facebook.drawee.view.SimpleDraweeView) bindings[19];
        this.ivMovie = (com.facebook.drawee.view.SimpleDraweeView) bindings[9];
        this.ivPlace = (com.facebook.drawee.view.SimpleDraweeView) bindings[12];
        this.layoutSquare = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag once the views are mapped; bind checks that tag, so bind on
        // this same view again sees null and throws.
        this.mboundView0.setTag(null);
        this.rvJoin = (android.support.v7.widget.RecyclerView) bindings[18];
        this.tvAddress = (android.widget.TextView) bindings[14];
        this.tvAllowedGirl = (android.widget.TextView) bindings[15];
        this.tvAttention = (android.widget.TextView) bindings[3];
        this.tvCinemaName = (android.widget.TextView) bindings[13];
        this.tvDateCount = (android.widget.TextView) bindings[17];
        this.tvDateTime = (android.widget.TextView) bindings[11];
        this.tvFunsCount = (android.widget.TextView) bindings[7];
        this.tvMovieName = (android.widget.TextView) bindings[10];
        this.tvSign = (android.widget.TextView) bindings[8];
        this.tvSignDate = (android.widget.TextView) bindings[20];
        this.tvUsername = (android.widget.TextView) bindings[5];
        this.tvWithFriend = (android.widget.TextView) bindings[16];
        this.viewUserinfo = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Associates this binding with the root view so the data binding library can look it up
        // from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind; this runs last so that every
        // field is assigned before any binding pass can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with executeBindings, which reads and clears
        // the flags under the same monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means invalidateAll ran after the last executeBindings, so a pass is
            // still owed.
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
        // The switch has no cases because the layout observes no fields, so a change report never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them to 0 in one locked step, so hasPendingBindings returns
        // false afterwards; no view is written because there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDateDetailBinding>inflate(inflater, app.pridedex.android.social.R.layout.activity_date_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so layout params from a parent are not
        // applied; bind then checks the tag before constructing.
        return bind(inflater.inflate(app.pridedex.android.social.R.layout.activity_date_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDateDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The equals call is on the literal, so a view with a null tag fails the check and throws
        // instead of causing a NullPointerException; a view inflated from any other layout fails
        // the same way.
        if (!"layout/activity_date_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDateDetailBinding(bindingComponent, view);
    }
}
