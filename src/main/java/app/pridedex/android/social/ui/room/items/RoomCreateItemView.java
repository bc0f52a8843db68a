/*
 * Shows one LiveDetail room as a row that the user can act on only while its live status is 2.
 * onCreateItemView inflates item_room and records the enter button's stock background. onBindData
 * fills in host, movie, times, member count and room id, then resets the listeners and background
 * before it picks the button's label, color and enabled state by status. In status 2, taps on the
 * row and taps on the button reach the event handler as EVENT_ENTER_ROOM and EVENT_SHARE, each
 * carrying the bound LiveDetail.
 */
package app.pridedex.android.social.ui.room.items;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.databinding.ItemRoomBinding;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

public class RoomCreateItemView extends RecyclerViewItemView<LiveDetail> {

    /**
     * Event ids sent to the event handler, which uses them to tell a button tap (share) from a tap
     * elsewhere on the row (enter).
     */
    public static final int EVENT_SHARE = 0;
    public static final int EVENT_ENTER_ROOM = 1;

    private ItemRoomBinding mBinding;
    /**
     * The button background as inflated. Only status 2 swaps in the share background, so every
     * bind puts this one back; without that, a recycled row would keep the share look.
     */
    private Drawable mDefaultEnterBackground;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_room, parent, false);
        // Captured before any bind changes it, so it holds the layout's own background.
        mDefaultEnterBackground = mBinding.tvEnterDetail.getBackground();
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull LiveDetail liveresult) {
        if (liveresult == null) return;
        User user = liveresult.getUser();
        Movie movie = liveresult.getMovie();

        // The avatar and the room image both use the host's head image, and the images and name
        // are set only when a user is present.
        if (null != user) {
            mBinding.ivHead.setImageURI(user.getUserHeadimgurlResource());
            mBinding.tvName.setText(user.getUserNickname());
            mBinding.ivRoom.setImageURI(user.getUserHeadimgurlResource());
        }
        mBinding.tvTime.setText(liveresult.getCreateAt());
        mBinding.tvLiveTime.setText("赏评时间："+ liveresult.getLiveStartAt());
        // Example: roomCount 12 builds the text 已有12参与, which goes to SpanUtils.highlightMatches
        // with the string 12 as the match term and aqua_marine as the color.
        mBinding.tvMemberCount.setText(SpanUtils.highlightMatches(PridedexApplicationLike.getAppContext(),
                "已有" + liveresult.getRoomCount() + "参与", "" + liveresult.getRoomCount(),
                PridedexApplicationLike.getAppContext().getResources().getColor(R.color.aqua_marine), 0, 0));
        mBinding.tvRoomid.setText("房间号：" + liveresult.getRoomId());
        if (null != movie) {
            mBinding.ivMovie.setImageURI(movie.getMovieCover());
            mBinding.tvMovieName.setText(movie.getMovieNameCn());
        }
        // Both listeners are cleared on every bind, so a recycled row that was status 2 stops
        // sending events for its old room.
        mBinding.getRoot().setOnClickListener(null);
        mBinding.tvEnterDetail.setOnClickListener(null);
        mBinding.tvEnterDetail.setBackground(mDefaultEnterBackground);
        // Every branch sets the enabled state, text and text color, so none of these carries over
        // from the row's previous data.
        if (liveresult.getLiveStatus()==2){
            mBinding.tvEnterDetail.setEnabled(true);
            mBinding.tvEnterDetail.setText("邀请");
            mBinding.tvEnterDetail.setBackground(PridedexApplicationLike.getAppContext().getDrawable(R.drawable.bg_create_room_share));
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.white_two));
            // Listeners are set only in this branch; they are cleared above for every other status.
            mBinding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_ENTER_ROOM, liveresult, liveresult)));
            mBinding.tvEnterDetail.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(EVENT_SHARE, liveresult, liveresult)));

        }else if (liveresult.getLiveStatus()==1){
            mBinding.tvEnterDetail.setEnabled(false);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
            mBinding.tvEnterDetail.setText("等待中");

        }else if (liveresult.getLiveStatus()==0){
            mBinding.tvEnterDetail.setEnabled(false);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
            mBinding.tvEnterDetail.setText("已过期");
        }else if (liveresult.getLiveStatus()==-9){
            mBinding.tvEnterDetail.setEnabled(false);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
            mBinding.tvEnterDetail.setText("被禁播");
        }else{
            mBinding.tvEnterDetail.setEnabled(false);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
            mBinding.tvEnterDetail.setText("已结束");
        }
    }

}
