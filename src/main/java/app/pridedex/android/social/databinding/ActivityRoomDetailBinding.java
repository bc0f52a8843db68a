/*
 * Wraps the views of the activity_room_detail layout: a video player with a danmaku overlay, two
 * recycler lists, a voice record view, and a nested binding for the included input_tip layout. The
 * constructor maps 23 slots and casts them into fields; slot 1 is filled through the include
 * table. It also links the nested binding to this one. The dirty flags use two bits: 0x2 asks for
 * a full rebind, and 0x1 is set when the nested binding reports a change. invalidateAll,
 * hasPendingBindings and executeBindings also pass on to the nested binding, so the two are
 * refreshed together.
 */
package app.pridedex.android.social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.widget.VoiceRecordView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.liteav.play.SuperPlayerView;

import master.flame.danmaku.ui.widget.DanmakuView;

@SuppressWarnings("unchecked")
public class ActivityRoomDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DanmakuView danmakuView;
    @NonNull
    public final SimpleDraweeView ivAdd;
    @NonNull
    public final SimpleDraweeView ivAnchorHead;
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final ConstraintLayout layoutMembers;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final SuperPlayerView player;
    @NonNull
    public final SimpleDraweeView poster;
    @NonNull
    public final SimpleDraweeView roomBack;
    @NonNull
    public final RecyclerView rvChatRoom;
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final TextView tvAnchorName;
    @NonNull
    public final TextView tvAnchorTip;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final View underline;
    @NonNull
    public final ConstraintLayout viewAddMember;
    @NonNull
    public final ConstraintLayout viewAnchor;
    /**
     * Binding of the included input_tip layout, taken from slot 1 and watched as local field 0.
     */
    @Nullable
    public final InputTipBinding viewInputTip;
    @NonNull
    public final ConstraintLayout viewMembers;
    @NonNull
    public final FrameLayout viewPlayer;
    @NonNull
    public final VoiceRecordView voiceRecordView;
    @NonNull
    public final LinearLayout windowPayTicket;

    static {
        // Include table sized to all 23 slots; only entry 0, the root, has an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Under the root, the view tagged input_tip gets slot 1 and is bound with the input_tip
        // layout, so the id table below starts at slot 2.
        sIncludes.setIncludes(0, new String[]{"input_tip"}, new int[]{1}, new int[]{R.layout.input_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_player, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.danmakuView, 4);
        sViewsWithIds.put(R.id.poster, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_play_count, 7);
        sViewsWithIds.put(R.id.window_pay_ticket, 8);
        sViewsWithIds.put(R.id.room_back, 9);
        sViewsWithIds.put(R.id.layout_members, 10);
        sViewsWithIds.put(R.id.tv_person_num, 11);
        sViewsWithIds.put(R.id.view_members, 12);
        sViewsWithIds.put(R.id.view_anchor, 13);
        sViewsWithIds.put(R.id.iv_anchor_head, 14);
        sViewsWithIds.put(R.id.tv_anchor_tip, 15);
        sViewsWithIds.put(R.id.tv_anchor_name, 16);
        sViewsWithIds.put(R.id.rv_members, 17);
        sViewsWithIds.put(R.id.view_add_member, 18);
        sViewsWithIds.put(R.id.iv_add, 19);
        sViewsWithIds.put(R.id.underline, 20);
        sViewsWithIds.put(R.id.rv_chat_room, 21);
        sViewsWithIds.put(R.id.voiceRecordView, 22);
    }

    /**
     * -1L marks every bit pending until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRoomDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Reserves one local observable slot, which the nested input_tip binding uses as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.danmakuView = (DanmakuView) bindings[4];
        this.ivAdd = (SimpleDraweeView) bindings[19];
        this.ivAnchorHead = (SimpleDraweeView) bindings[14];
        this.ivHead = (SimpleDraweeView) bindings[6];
        this.layoutMembers = (ConstraintLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.player = (SuperPlayerView) bindings[3];
        this.poster = (SimpleDraweeView) bindings[5];
        this.roomBack = (SimpleDraweeView) bindings[9];
        this.rvChatRoom = (RecyclerView) bindings[21];
        this.rvMembers = (RecyclerView) bindings[17];
        this.tvAnchorName = (TextView) bindings[16];
        this.tvAnchorTip = (TextView) bindings[15];
        this.tvPersonNum = (TextView) bindings[11];
        this.tvPlayCount = (TextView) bindings[7];
        this.underline = (View) bindings[20];
        this.viewAddMember = (ConstraintLayout) bindings[18];
        this.viewAnchor = (ConstraintLayout) bindings[13];
        this.viewInputTip = (InputTipBinding) bindings[1];
        // Links the nested binding to this one, so a rebind that it requests is scheduled through
        // this binding.
        setContainedBinding(this.viewInputTip);
        this.viewMembers = (ConstraintLayout) bindings[12];
        this.viewPlayer = (FrameLayout) bindings[2];
        this.voiceRecordView = (VoiceRecordView) bindings[22];
        this.windowPayTicket = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; bit 0x1 is left for changes reported by the nested
            // binding.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so the next executeBindings refreshes both.
        viewInputTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // 0.
        if (viewInputTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested input_tip binding; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewInputTip((InputTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInputTip(InputTipBinding ViewInputTip, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which stands for a change to the whole object, marks this binding
            // dirty. For example, flags of 0x2 become 0x3 if the full rebind has not run yet.
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the caller that the change needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Both bits are cleared together, so one pass serves a nested change and a full rebind
            // alike.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(viewInputTip);
    }

    @NonNull
    public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRoomDetailBinding>inflate(inflater, R.layout.activity_room_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_room_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoomDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name; otherwise it throws and reports the
        // tag it found.
        if (!"layout/activity_room_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRoomDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewInputTip
        flag 1 (0x2L): null
    flag mapping end*/
}
