/*
 * Shows one date entry in the item_date_special layout: the date's user avatar and nickname, the
 * movie cover and title, and up to five participant avatars in a horizontal inner list.
 * onCreateItemView inflates the binding that onBindData fills. A tap on the row sends an event
 * with action 1 that carries the date. The inner avatar adapter belongs to this view instance, and
 * its rows are rebuilt on every bind that has a participant list.
 */
package app.pridedex.android.social.ui.home.item;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.MovieCommentBinding;
import app.pridedex.android.social.backend.model.Date;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.ui.date.items.DateInnerAvatarItemsAdapter;

import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

public class DateSpecialItemView extends RecyclerViewItemView<Date> {
    private MovieCommentBinding binding;

    /**
     * There is one avatar adapter per item view, reused across binds, and updateAvatars replaces
     * its rows each time.
     */
    DateInnerAvatarItemsAdapter avatarAdapter = new DateInnerAvatarItemsAdapter();

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView;
        binding = (MovieCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_date_special, parent, false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onBindData(@NonNull Date dateSpecial) {
        User user = dateSpecial.getUser();
        // When the user is null, the old image and text stay on screen, because this view is reused
        // for other rows.
        if (user != null) {
            binding.headImage.setImageURI(user.getUserHeadimgurlResource());
            binding.usernameText.setText(user.getUserNickname());
        }

        Movie movie = dateSpecial.getMovie();
        // Unlike a missing user, a missing movie clears the cover and title, so a reused row does
        // not show another date's film.
        if (movie != null) {
            binding.coverImage.setImageURI(movie.getMovieCover());
            // The title is the home_date string resource followed directly by the movie's Chinese
            // name, with no separator in between.
            binding.movieNameText.setText( PridedexApplicationLike.getAppContext().getResources().getString(R.string.home_date)
                    + movie.getMovieNameCn());
        } else {
            binding.coverImage.setImageURI((Uri) null);
            binding.movieNameText.setText(null);
        }

        ArrayList<DateUser> dateUsers = dateSpecial.getUsers();
        // With a null participant list, the inner list keeps whatever it showed for the previous
        // date bound to this view.
        if (dateUsers != null) {
            // A new horizontal layout manager is attached on every bind, and setOrientation
            // repeats the HORIZONTAL value already given to the constructor.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(PridedexApplicationLike.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
            mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            binding.recyclerView.setAdapter(avatarAdapter);

            updateAvatars(dateUsers);
        }

        // Action 1 passes the date as both data arguments and goes to this view's event handler.
        binding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new cn.nekocode.items.view.ItemEvent<>(1, dateSpecial, dateSpecial)));
    }

    // Shows at most the first five participants
    private void updateAvatars(List<DateUser> dateUsers) {
        ArrayList<cn.nekocode.items.data.ItemData> items = avatarAdapter.getItems();
        // Clearing first means a shorter list never leaves avatars from an earlier bind. With 8
        // participants the loop adds 5, with 3 it adds 3, and with none the list ends up empty.
        items.clear();
        for (int i = 0; i < Math.min(5, dateUsers.size()); i++) {
            items.add(avatarAdapter.createItem(dateUsers.get(i)));
        }
        // A full refresh is sent because every avatar row may have changed.
        avatarAdapter.notifyDataSetChanged();
    }
}
