/*
 * Gives typed access to the views of a live room screen, so callers use fields instead of looking
 * each view up by id. The static table gives 27 view ids the slots 1 to 27. The constructor has
 * the data binding base class walk the inflated tree once into a 28-slot array, with the root at
 * slot 0, and casts each slot into a final field. No variables or observed fields are bound, so
 * the flag methods only record whether a rebind is pending.
 */
package app.pridedex.android.social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.danmaku.DanmuLayout;
import app.pridedex.android.social.widget.CustomInputView;
import app.pridedex.android.social.widget.RoomMemberView;
import app.pridedex.android.social.widget.VoiceRecordView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.liteav.play.SuperPlayerView;

public class LiveRoomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slot indexes in the array that mapBindings
        // returns; for example R.id.bg_wall is 2, so that view ends up in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur, 1);
        sViewsWithIds.put(R.id.bg_wall, 2);
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.room_back, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_room_name, 6);
        sViewsWithIds.put(R.id.rv_members, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.view_player, 9);
        sViewsWithIds.put(R.id.card_player, 10);
        sViewsWithIds.put(R.id.player, 11);
        sViewsWithIds.put(R.id.danmakuView, 12);
        sViewsWithIds.put(R.id.poster, 13);
        sViewsWithIds.put(R.id.tv_play_count, 14);
        sViewsWithIds.put(R.id.window_pay_ticket, 15);
        sViewsWithIds.put(R.id.tv_movie_name, 16);
        sViewsWithIds.put(R.id.tv_dec, 17);
        sViewsWithIds.put(R.id.iv_cover, 18);
        sViewsWithIds.put(R.id.tv_cover_name, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.tv_buy, 21);
        sViewsWithIds.put(R.id.view_anchor, 22);
        sViewsWithIds.put(R.id.rv_chat_room, 23);
        sViewsWithIds.put(R.id.tip_anchor, 24);
        sViewsWithIds.put(R.id.iv_tip_head, 25);
        sViewsWithIds.put(R.id.view_input_tip, 26);
        sViewsWithIds.put(R.id.voiceRecordView, 27);
    }


    /**
     * Each view field is assigned once in the constructor from its slot, and field names need not
     * match the ids: this one comes from slot 2, the R.id.bg_wall entry.
     */
    @NonNull
    public final SimpleDraweeView backgroundImage;
    @NonNull
    public final FrameLayout blurLayout;
    @NonNull
    public final CardView playerCard;
    @NonNull
    public final DanmuLayout danmakuLayout;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final SimpleDraweeView tipHeadImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SuperPlayerView playerView;
    @NonNull
    public final SimpleDraweeView posterImage;
    @NonNull
    public final ImageView roomBackImage;
    @NonNull
    public final RecyclerView chatRecyclerView;
    @NonNull
    public final RoomMemberView membersView;
    @NonNull
    public final LinearLayout tipAnchorLayout;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView coverNameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView movieNameText;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView roomNameText;
    @NonNull
    public final FrameLayout anchorLayout;
    @NonNull
    public final CustomInputView inputTipView;
    @NonNull
    public final LinearLayout playerLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final VoiceRecordView voiceRecordView;
    @NonNull
    public final ConstraintLayout payTicketLayout;
    /**
     * Starts at -1, with every bit set, so a rebind counts as pending from construction;
     * invalidateAll narrows it to 1 and executeBindings sets it to 0, always while holding the
     * lock on this.
     */
    private long mDirtyFlags = -1;

    public LiveRoomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 28 entries, indexes 0 to 27, which is the highest slot in the table (27)
        // plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.backgroundImage = (SimpleDraweeView) bindings[2];
        this.blurLayout = (FrameLayout) bindings[1];
        this.playerCard = (CardView) bindings[10];
        this.danmakuLayout = (DanmuLayout) bindings[12];
        this.coverImage = (SimpleDraweeView) bindings[18];
        this.headImage = (SimpleDraweeView) bindings[5];
        this.moreImage = (ImageView) bindings[8];
        this.tipHeadImage = (SimpleDraweeView) bindings[25];
        // The root is the only view whose plain tag is cleared here, since it is matched by
        // position rather than by an entry in the id table.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerView = (SuperPlayerView) bindings[11];
        this.posterImage = (SimpleDraweeView) bindings[13];
        this.roomBackImage = (ImageView) bindings[4];
        this.chatRecyclerView = (RecyclerView) bindings[23];
        this.membersView = (RoomMemberView) bindings[7];
        this.tipAnchorLayout = (LinearLayout) bindings[24];
        this.buyText = (TextView) bindings[21];
        this.coverNameText = (TextView) bindings[19];
        this.descText = (TextView) bindings[17];
        this.movieNameText = (TextView) bindings[16];
        this.playCountText = (TextView) bindings[14];
        this.priceText = (TextView) bindings[20];
        this.roomNameText = (TextView) bindings[6];
        this.anchorLayout = (FrameLayout) bindings[22];
        this.inputTipView = (CustomInputView) bindings[26];
        this.playerLayout = (LinearLayout) bindings[9];
        this.titleLayout = (LinearLayout) bindings[3];
        this.voiceRecordView = (VoiceRecordView) bindings[27];
        this.payTicketLayout = (ConstraintLayout) bindings[15];
        // Runs after every field is assigned and ties this binding to the root view so it can be
        // looked up from that view later.
        setRootTag(root);
        // Comes last so any rebind it schedules sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags under the lock but requests the rebind outside it; the nonzero value
        // stays visible to hasPendingBindings until executeBindings clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1; only executeBindings
        // brings it back to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value, but nothing is stored because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every change is ignored and false is returned, so observed data never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll arriving afterwards
        // stays pending; no view is updated here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
