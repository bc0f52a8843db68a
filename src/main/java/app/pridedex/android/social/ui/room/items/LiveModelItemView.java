/*
 * Binds one entry of the room list, which mixes two kinds of row. A LiveModel without a LiveDetail
 * becomes a header image chosen by filter type. One with a LiveDetail becomes a room card with
 * host, cover, name, member count, progress and movie title. Both layouts sit in the same inflated
 * view and onBindData toggles which part is visible, so a recycled holder can switch between the
 * two kinds.
 */
package app.pridedex.android.social.ui.room.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.RoomCardBinding;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.LiveModel;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

/**
 * 赏聊列表显示
 */
public class LiveModelItemView extends RecyclerViewItemView<LiveModel> {
    /**
     * Filled by onCreateItemView and reused by every bind.
     */
    private RoomCardBinding binding;

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_room1, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull LiveModel data) {
        LiveDetail liveDetail = data.getLiveDetail();
        int type = data.getFilterType();


        if (liveDetail == null) {
            binding.head.setVisibility(View.VISIBLE);
            binding.card.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(null);
            // Filter type 1 shows the hot image; every other value shows the follow image.
            if (type == 1) {

                binding.head.setImageDrawable(PridedexApplicationLike.getAppContext().getResources().getDrawable(R.drawable.b_img_hot));
            } else {
                binding.head.setImageDrawable(PridedexApplicationLike.getAppContext().getResources().getDrawable(R.drawable.b_img_follow));
            }
        } else {
            binding.head.setVisibility(View.GONE);
            binding.card.setVisibility(View.VISIBLE);
            User user = liveDetail.getUser();
            Movie movie = liveDetail.getMovie();
            if (user != null) {
                binding.ivHead.setImageURI(user.getUserHeadimgurlResource());
                binding.tvName.setText(user.getUserNickname());
            }
            // The room cover takes priority; the movie cover is used only when the room cover is
            // null.
            binding.bgWall.setImageURI(liveDetail.getRoomCover()!=null?liveDetail.getRoomCover():movie.getMovieCover());
            binding.tvRoomName.setText(liveDetail.getRoomName());
            // Concatenating with "" turns the count into text, so 12 becomes "12".
            binding.tvCount.setText(liveDetail.getRoomCount() + "");


            // Only card rows dispatch clicks (code 0); header rows clear any handler set
            // earlier on a recycled holder.
            binding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(0, data, data)));


            // The living string is followed by the percent and a percent sign, so 40 gives that
            // string plus "40%".
            binding.tvProgress.setText(PridedexApplicationLike.getAppContext().getResources().getString(R.string.living) + liveDetail.getProcessPercent() + "%");
            // A missing movie leaves the movie name empty.
            binding.tvMovieName.setText(movie != null ? "《" + movie.getMovieNameCn() + "》" : "");

        }
    }

}
