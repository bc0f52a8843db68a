/*
 * Binds a date listing card. The card holds a movie block, the poster's user info, time, cinema
 * and address lines, an apply button and a member list. The static table places 22 ids in slots 1
 * to 22. The constructor maps them into an array, casts each slot to its widget type, tags the
 * root and invalidates. There are no variables or observed fields, so the only state is the dirty
 * flag. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, under
 * the instance lock. Callers fill every exposed view themselves, because no binding expressions
 * write to them.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemDateBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_user_info, 1);
        sViewsWithIds.put(R.id.iv_movie, 2);
        sViewsWithIds.put(R.id.v_movie_name, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.iv_user_gender, 5);
        sViewsWithIds.put(R.id.date_success_count, 6);
        sViewsWithIds.put(R.id.iv_with_friend, 7);
        sViewsWithIds.put(R.id.tv_creat_time, 8);
        sViewsWithIds.put(R.id.btn_apply, 9);
        sViewsWithIds.put(R.id.iv_dated, 10);
        sViewsWithIds.put(R.id.iv_user_avatar, 11);
        sViewsWithIds.put(R.id.v_username, 12);
        sViewsWithIds.put(R.id.tv_username, 13);
        sViewsWithIds.put(R.id.tv_date_time, 14);
        sViewsWithIds.put(R.id.iv_place, 15);
        sViewsWithIds.put(R.id.tv_cinema, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.v_divider, 18);
        sViewsWithIds.put(R.id.iv_more_member, 19);
        sViewsWithIds.put(R.id.tv_no_member, 20);
        sViewsWithIds.put(R.id.rv_members, 21);
        sViewsWithIds.put(R.id.tv_sign_users, 22);
    }
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final TextView tvCinema;
    @NonNull
    public final TextView tvCreatTime;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView dateSuccessCount;
    @NonNull
    public final ImageView ivUserGender;
    @NonNull
    public final ImageView ivDated;
    @NonNull
    public final ImageView ivMoreMember;
    /**
     * Filled from rv_members at slot 21, so that id must be a RecyclerView in the layout.
     */
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final SimpleDraweeView ivMovie;
    @NonNull
    public final LinearLayout movieInfoLayout;
    @NonNull
    public final TextView tvMovieName;
    @NonNull
    public final TextView tvNoMember;
    /**
     * Private; code outside the binding reaches the root through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvSignUsers;
    /**
     * Holds the iv_place view from slot 15 under a different field name.
     */
    @NonNull
    public final ImageView placeIcon;
    @NonNull
    public final View userInfoView;
    @NonNull
    public final SimpleDraweeView ivUserAvatar;
    @NonNull
    public final LinearLayout usernameLayout;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final ImageView ivWithFriend;
    /**
     * All bits are set at start, so the card counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemDateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, since none of these views is observed.
        super(bindingComponent, root, 0);
        // The count of 23 must stay one above the highest index, tv_sign_users at 22, because slot
        // 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // btn_apply at 9 is cast to TextView, so it must not become a Button subclass of another
        // type in the layout.
        this.btnApply = (TextView) bindings[9];
        this.dateSuccessCount = (TextView) bindings[6];
        this.ivUserGender = (ImageView) bindings[5];
        this.ivDated = (ImageView) bindings[10];
        this.ivMoreMember = (ImageView) bindings[19];
        // iv_movie at 2 and iv_user_avatar at 11 must be SimpleDraweeView, while the other iv_ ids
        // are plain ImageViews.
        this.ivMovie = (SimpleDraweeView) bindings[2];
        this.placeIcon = (ImageView) bindings[15];
        this.ivUserAvatar = (SimpleDraweeView) bindings[11];
        this.ivWithFriend = (ImageView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared so it is not bound again; the other views are found by id.
        this.rootLayout.setTag(null);
        this.rvMembers = (RecyclerView) bindings[21];
        this.tvAddress = (TextView) bindings[17];
        this.tvCinema = (TextView) bindings[16];
        this.tvCreatTime = (TextView) bindings[8];
        this.tvDateTime = (TextView) bindings[14];
        this.tvMovieName = (TextView) bindings[4];
        this.tvNoMember = (TextView) bindings[20];
        this.tvSignUsers = (TextView) bindings[22];
        this.tvUsername = (TextView) bindings[13];
        // v_divider at 18 is also a plain View, so any widget type works for that id.
        this.dividerView = (View) bindings[18];
        this.movieInfoLayout = (LinearLayout) bindings[3];
        // v_user_info at 1 is kept as a plain View, but v_movie_name at 3 and v_username at 12
        // must be LinearLayouts.
        this.userInfoView = (View) bindings[1];
        this.usernameLayout = (LinearLayout) bindings[12];
        // Stores this binding on the root, so it can be fetched from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because this binding holds no variables.
            mDirtyFlags = 0x1L;
        }
        // Queues the pass that will run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, reports pending work.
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
        // No field ids are registered, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically under the lock so a concurrent invalidateAll
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
