/*
 * Shows one LiveDetail room as a browse-list row that opens on a tap anywhere on it.
 * onCreateItemView inflates the same item_room layout that RoomCreateItemView uses. onBindData
 * fills in host, movie, times, member count and room id, then styles the enter label by live
 * status. Only one event exists: a tap on the row sends EVENT_DETAIL with the bound LiveDetail.
 */
package app.pridedex.android.social.ui.room.items;

import android.databinding.DataBindingUtil;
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

public class RoomItemView extends RecyclerViewItemView<LiveDetail> {

    /**
     * The only event id this row sends; tapping the row delivers it with the LiveDetail as its
     * payload.
     */
    public static final int EVENT_DETAIL = 0;

    private ItemRoomBinding mBinding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_room, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull LiveDetail liveresult) {
        if (liveresult == null) return;
        User user = liveresult.getUser();
        Movie movie = liveresult.getMovie();

        // Both images use the host's head image, and the images and name are set only when a user
        // is present.
        if (null != user) {
            mBinding.ivHead.setImageURI(user.getUserHeadimgurlResource());
            mBinding.tvName.setText(user.getUserNickname());
            mBinding.ivRoom.setImageURI(user.getUserHeadimgurlResource());
        }
        mBinding.tvTime.setText(liveresult.getCreateAt());
        mBinding.tvLiveTime.setText("赏评时间："+liveresult.getLiveStartAt());
        // Example: roomCount 3 builds 已有3参与, which goes to SpanUtils.highlightMatches with 3 as
        // the match term and aqua_marine as the color.
        mBinding.tvMemberCount.setText(SpanUtils.highlightMatches(PridedexApplicationLike.getAppContext(),
                "已有" + liveresult.getRoomCount() + "参与", "" + liveresult.getRoomCount(),
                PridedexApplicationLike.getAppContext().getResources().getColor(R.color.aqua_marine), 0, 0));
        mBinding.tvRoomid.setText("房间号：" + liveresult.getRoomId());
        if (null != movie) {
            mBinding.ivMovie.setImageURI(movie.getMovieCover());
            mBinding.tvMovieName.setText(movie.getMovieNameCn());
        }
        // Only status 2 enables the label and colors it bright_blue; statuses 1, 0 and -9 disable
        // it and color it brown_grey.
        if (liveresult.getLiveStatus() == 2) {
            mBinding.tvEnterDetail.setEnabled(true);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.bright_blue));
            mBinding.tvEnterDetail.setText("进入");

        } else if (liveresult.getLiveStatus() == 1) {
            mBinding.tvEnterDetail.setEnabled(false);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
            mBinding.tvEnterDetail.setText("等待中");

        } else if (liveresult.getLiveStatus() == 0) {
            mBinding.tvEnterDetail.setEnabled(false);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
            mBinding.tvEnterDetail.setText("无节目");
        } else if (liveresult.getLiveStatus() == -9) {
            mBinding.tvEnterDetail.setEnabled(false);
            mBinding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
            mBinding.tvEnterDetail.setText("被禁播");
        }


        // The root listener is replaced on every bind and set whatever the status, so a recycled
        // row reports its current LiveDetail.
        mBinding.getRoot().setOnClickListener(view ->
                getEventHandler().sendEvent(new ItemEvent<>(EVENT_DETAIL, liveresult, liveresult)));

    }

}
