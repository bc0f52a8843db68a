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

public class MovieSignDetailBinding extends ViewDataBinding  {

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
    public final TextView addressText;
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final TextView cinemaText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView successCountText;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView datedIcon;
    @NonNull
    public final ImageView moreMemberIcon;
    @NonNull
    public final RecyclerView membersList;
    @NonNull
    public final SimpleDraweeView movieImage;
    @NonNull
    public final LinearLayout movieInfoLayout;
    @NonNull
    public final TextView movieNameText;
    @NonNull
    public final TextView noMemberText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView signUsersText;
    @NonNull
    public final ImageView placeIcon;
    @NonNull
    public final View userInfoView;
    @NonNull
    public final SimpleDraweeView userAvatar;
    @NonNull
    public final LinearLayout usernameLayout;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final ImageView withFriendIcon;
    private long mDirtyFlags = -1L;

    public MovieSignDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 23 must stay one above the highest index, tv_sign_users at 22, because slot
        // 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // btn_apply at 9 is cast to TextView, so it must not become a Button subclass of another
        // type in the layout.
        this.btnApply = (TextView) bindings[9];
        this.successCountText = (TextView) bindings[6];
        this.genderIcon = (ImageView) bindings[5];
        this.datedIcon = (ImageView) bindings[10];
        this.moreMemberIcon = (ImageView) bindings[19];
        // iv_movie at 2 and iv_user_avatar at 11 must be SimpleDraweeView, while the other iv_ ids
        // are plain ImageViews.
        this.movieImage = (SimpleDraweeView) bindings[2];
        this.placeIcon = (ImageView) bindings[15];
        this.userAvatar = (SimpleDraweeView) bindings[11];
        this.withFriendIcon = (ImageView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared so it is not bound again; the other views are found by id.
        this.rootLayout.setTag(null);
        this.membersList = (RecyclerView) bindings[21];
        this.addressText = (TextView) bindings[17];
        this.cinemaText = (TextView) bindings[16];
        this.createTimeText = (TextView) bindings[8];
        this.dateTimeText = (TextView) bindings[14];
        this.movieNameText = (TextView) bindings[4];
        this.noMemberText = (TextView) bindings[20];
        this.signUsersText = (TextView) bindings[22];
        this.usernameText = (TextView) bindings[13];
        // v_divider at 18 is also a plain View, so any widget type works for that id.
        this.dividerView = (View) bindings[18];
        this.movieInfoLayout = (LinearLayout) bindings[3];
        // v_user_info at 1 is kept as a plain View, but v_movie_name at 3 and v_username at 12
        // must be LinearLayouts.
        this.userInfoView = (View) bindings[1];
        this.usernameLayout = (LinearLayout) bindings[12];
        a(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // A single bit is enough because this binding holds no variables.
            mDirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically under the lock so a concurrent markDirty
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
