/*
 * Shows one date appointment: movie title and cover, the user's nickname, a participant count, a
 * horizontal strip of participants, and a chat button. The chat button appears only when the date
 * status is 9 and the signed-in user is a confirmed participant. Clicks become ItemEvents. The
 * strip sends code 1 with the data and the tapped position, the row sends code 6, and the chat
 * button sends code 4 with the user's chat id.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.MovieCommentBinding2;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.ui.profile.adapter.WaitMatchAdapter;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class SignAppointItemView extends RecyclerViewItemView<VOAppoint> {
    private MovieCommentBinding2 binding;

    /**
     * Overwritten in onCreateItemView with the inflated root's context, so a value from setContext
     * is replaced once the view is created.
     */
    private Context context;

    private final String appointTag = "SignAppointItemView";

    public SignAppointItemView setContext(Context context) {
        this.context = context;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_sign_appoint1, parent, false);
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull VOAppoint item) {
        Movie movie = item.getMovie();
        item.getCinema();
        item.getPoi();
        User user = item.getUser();

        binding.tvMovieName.setText(movie.getMovieNameCn());
        binding.tvUsername.setText(user.getUserNickname());
        binding.ivHead.setImageURI(movie.getMovieCover());

        // Joins the participant count with the join_count string; 3 users give "3" followed by
        // that text.
        binding.tvCount.setText(item.getUsers().size() + context.getString(R.string.join_count));

        if (item.getDateStatus() == 9) {
            if (isConfirmed(item)) {
                binding.tvChat.setVisibility(View.VISIBLE);
            } else {
                binding.tvChat.setVisibility(View.GONE);
            }
        } else {
            binding.tvChat.setVisibility(View.GONE);
        }

        // Each bind builds a new WaitMatchAdapter and a horizontal, reversed layout manager for
        // the nested list. When there are no users, the adapter is cleared so a recycled row drops
        // its old strip.
        if (item.getUsers().size() > 0) {
            WaitMatchAdapter waitMatchAdapter = new WaitMatchAdapter(item, item.getDateStatus(), item, getViewHolder().getAdapterPosition());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setReverseLayout(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(waitMatchAdapter);
            waitMatchAdapter.setItemClickListener((type, view, pos) ->
                    getEventHandler().sendEvent(new ItemEvent<>(1, getData(), pos))
            );
        } else {
            binding.recyclerView.setAdapter(null);
        }

        binding.getRoot().setOnClickListener(v ->
                {
            getEventHandler().sendEvent(new ItemEvent<>(6, getData(), null));
        });

        binding.tvChat.setOnClickListener(v -> {
            String mUserId = getData().getUser().getChatUserId();
            // This raw ItemEvent carries the chat user id as both its data and its extra.
            getEventHandler().sendEvent(new ItemEvent(4, mUserId, mUserId));
        });
    }

    /**
     * Returns true if any participant with confirm flag 1 has the same user id as the signed-in
     * user. The || keeps a match found earlier from being reset by later entries. With user A
     * confirmed and user B unconfirmed, the result is true only when the signed-in user is A.
     */
    private boolean isConfirmed(@NonNull VOAppoint item) {
        boolean isConfirm = false;
        if (item.getUsers().size() > 0) {
            for (DateUser dateUser : item.getUsers()) {
                if (dateUser.getIsConfirm() == 1) {
                    isConfirm = dateUser.getUser().getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId()) || isConfirm;
                }
            }
        }
        return isConfirm;
    }
}
