/*
 * Renders one live-room row from a LiveDetail: host avatar and name, creation and start times, a
 * member count with its number highlighted, room id, movie cover and title, and an action button.
 * The button's label, colors, enabled state and click handlers depend on the live status. Its
 * background at inflate time is saved so each bind can restore it before the status branch may
 * replace it. Clicks are reported through the event handler that the owning adapter passed in. In
 * RoomCreateItemsAdapter, that handler forwards each event to every registered listener's onBind.
 */
package app.pridedex.android.social.ui.room.items;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ItemRoomBinding;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class LiveDetailItemView extends RecyclerViewItemView<LiveDetail> {
    /**
     * Created in onCreateItemView and reused for each later bind of this holder.
     */
    private ItemRoomBinding binding;
    /**
     * Captured once at inflate time, before any bind can change the button background.
     */
    private Drawable defaultEnterBackground;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_room, parent, false);
        defaultEnterBackground = binding.tvEnterDetail.getBackground();
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull LiveDetail data) {
        if (data != null) {
            final User user = data.getUser();
            final Movie movie = data.getMovie();
            if (user != null) {
                binding.ivHead.setImageURI(user.getUserHeadimgurlResource());
                binding.tvName.setText(user.getUserNickname());
                // The room image shows the user's avatar URI as well.
                binding.ivRoom.setImageURI(user.getUserHeadimgurlResource());
            }

            binding.tvTime.setText(data.getCreateAt());

            binding.tvLiveTime.setText("赏评时间：" + data.getLiveStartAt());
            // With a room count of 5, the text contains "5", and "5" is also passed as the match
            // to color aqua marine.
            binding.tvMemberCount.setText(SpanUtils.highlightMatches(PridedexApplicationLike.getAppContext(), "已有" + data.getRoomCount() + "参与",
                    data.getRoomCount() + "", PridedexApplicationLike.getAppContext().getResources().getColor(R.color.aqua_marine), 0, 0));
            binding.tvRoomid.setText("房间号：" + data.getRoomId());
            if (movie != null) {
                binding.ivMovie.setImageURI(movie.getMovieCover());
                binding.tvMovieName.setText(movie.getMovieNameCn());
            }

            // Handlers are dropped first, so for any status other than 2 a recycled row ends up
            // with no click handler; only status 2 attaches them again.
            binding.getRoot().setOnClickListener(null);
            binding.tvEnterDetail.setOnClickListener(null);
            // Undoes the invite background that a status-2 bind may have left on this recycled
            // view.
            binding.tvEnterDetail.setBackground(defaultEnterBackground);
            // Status 2 is the only case that enables the button. Statuses 1, 0 and -9 each get
            // their own disabled label, and any other value gets the last label.
            if (data.getLiveStatus() == 2) {
                binding.tvEnterDetail.setEnabled(true);
                binding.tvEnterDetail.setText("邀请");
                binding.tvEnterDetail.setBackground(PridedexApplicationLike.getAppContext().getDrawable(R.drawable.bg_create_room_share));
                binding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.white_two));

                // Event code 1 marks a tap on the row and code 0 below marks a tap on the button;
                // both carry the bound LiveDetail.
                binding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(1, data, data)));
                binding.tvEnterDetail.setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(0, data, data)));

            } else if (data.getLiveStatus() == 1) {
                binding.tvEnterDetail.setEnabled(false);
                binding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.tvEnterDetail.setText("等待中");

            } else if (data.getLiveStatus() == 0) {
                binding.tvEnterDetail.setEnabled(false);
                binding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.tvEnterDetail.setText("已过期");

            } else if (data.getLiveStatus() == -9) {
                binding.tvEnterDetail.setEnabled(false);
                binding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.tvEnterDetail.setText("被禁播");

            } else {
                binding.tvEnterDetail.setEnabled(false);
                binding.tvEnterDetail.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.tvEnterDetail.setText("已结束");

            }

        }
    }
}
