package app.pridedex.android.social.ui.room.items;

import android.databinding.DataBindingUtil;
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

/**
 * Row for one live room: owner, movie and a status button whose look and handlers depend on
 * getLiveStatus.
 */
public class LiveDetailItemView extends RecyclerViewItemView<LiveDetail> {
    private ItemRoomBinding binding;

    @NonNull
    @Override
    public View a(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_room, parent, false);
        return binding.getRoot();
    }

    @Override
    public void a(@NonNull LiveDetail data) {
        // This guards against null even though the parameter is marked @NonNull; a null item
        // leaves the row showing its previous content.
        if (data != null) {
            final User user = data.getUser();
            final Movie movie = data.getMovie();
            // Without a user, the avatar and nickname keep whatever a recycled row showed before.
            if (user != null) {
                binding.ivUserHead.setImageURI(user.getUserHeadimgurlResource());
                binding.tvNickname.setText(user.getUserNickname());
                binding.ivOwnerHead.setImageURI(user.getUserHeadimgurlResource());
            }

            binding.tvCreateTime.setText(data.getCreateAt());

            binding.tvStartTime.setText("赏评时间：" + data.getLiveStartAt());
            // Only the count inside the sentence is coloured: a count of 12 highlights just "12".
            binding.tvJoinCount.setText(SpanUtils.highlightMatches(PridedexApplicationLike.getAppContext(), "已有" + data.getRoomCount() + "参与",
                    data.getRoomCount() + "", PridedexApplicationLike.getAppContext().getResources().getColor(R.color.aqua_marine), 0, 0));
            binding.tvRoomId.setText("房间号：" + data.getRoomId());
            if (movie != null) {
                binding.ivMovieCover.setImageURI(movie.getMovieCover());
                binding.tvMovieName.setText(movie.getMovieNameCn());
            }

            // Status 2 is the only state with an enabled button and click handlers: code 1 for a
            // click on the row, code 0 for the button.
            if (data.getLiveStatus() == 2) {
                binding.btnStatus.setEnabled(true);
                binding.btnStatus.setText("邀请");
                binding.btnStatus.setBackground(PridedexApplicationLike.getAppContext().getDrawable(R.drawable.bg_create_room_share));
                binding.btnStatus.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.white_two));

                binding.getRoot().setOnClickListener(v -> d().a(new cn.nekocode.items.view.a<>(1, data, data)));
                binding.btnStatus.setOnClickListener(v -> d().a(new cn.nekocode.items.view.a<>(0, data, data)));

            } else if (data.getLiveStatus() == 1) {
                binding.btnStatus.setEnabled(false);
                binding.btnStatus.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.btnStatus.setText("等待中");

            } else if (data.getLiveStatus() == 0) {
                binding.btnStatus.setEnabled(false);
                binding.btnStatus.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.btnStatus.setText("已过期");

            } else if (data.getLiveStatus() == -9) {
                binding.btnStatus.setEnabled(false);
                binding.btnStatus.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.btnStatus.setText("被禁播");

            } else {
                binding.btnStatus.setEnabled(false);
                binding.btnStatus.setTextColor(PridedexApplicationLike.getAppContext().getResources().getColor(R.color.brown_grey));
                binding.btnStatus.setText("已结束");

            }

        }
    }
}
