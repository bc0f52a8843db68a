/*
 * Shows one appointment as a list row: the movie name and cover, a relative appointment time, a
 * joined-user count, a horizontal strip of joined users and a chat button. The layout is inflated
 * once in onCreateItemView and kept in binding, and onBindData fills it for each item. Taps are
 * not handled here; they are sent to the list's event handler as ItemEvents with codes 1, 6 and 4.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.MovieShowBinding;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.ui.profile.adapter.WaitMatchAdapter;
import app.pridedex.android.social.util.TimeUtils;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class AppointItemView extends RecyclerViewItemView<VOAppoint> {
    /**
     * Created in onCreateItemView, so onBindData must not run before it.
     */
    private MovieShowBinding binding;
    private Context context;
    /**
     * Tag used by Log.e when the chat tap fails.
     */
    private final String logTag = "LaunchItemView";

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_launch_appoint1, parent, false);
        // Taken from the inflated root so that later string lookups and the strip's layout manager
        // use the list's own context.
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull VOAppoint item) {
        Movie movie = item.getMovie();
        item.getCinema();
        item.getPoi();
        binding.tvMovieName.setText("《" + movie.getMovieNameCn() + "》");
        binding.ivMovieCover.setImageURI(movie.getMovieCover());
        // getDateAt must parse as a long, or Long.parseLong throws a NumberFormatException and the
        // rest of this bind does not run.
        binding.tvShowTime.setText(context.getString(R.string.appointment_at, TimeUtils.formatRelativeTime(Long.parseLong(item.getDateAt()))));
        // The count is the size of the users list with the join_count text appended, e.g. 3 users
        // gives "3" plus that text.
        binding.tvCount.setText(item.getUsers().size() + context.getString(R.string.join_count));
        if (item.getUsers().size() > 0) {
            // A new adapter and layout manager are built on every bind that has users; the row's
            // adapter position is passed along.
            WaitMatchAdapter adapter = new WaitMatchAdapter(item, item.getDateStatus(), item, getViewHolder().getAdapterPosition());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // With reverse layout on a horizontal manager, users are laid out from the end edge of
            // the strip.
            layoutManager.setReverseLayout(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            // A tap on a user sends event 1 with this row's whole data and the user's position in
            // the strip, not the tapped user.
            adapter.setItemClickListener((userItem, userView, position) -> getEventHandler().sendEvent(new ItemEvent<>(1, getData(), position)));
        }
        // A tap anywhere else on the row sends event 6 with the row data and no extra value.
        binding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(6, getData(), null)));
        // The chat button shows only when the date status is 9; every other status hides it.
        if (item.getDateStatus() == 9) {
            binding.tvChat.setVisibility(View.VISIBLE);
        } else {
            binding.tvChat.setVisibility(View.GONE);
        }
        binding.tvChat.setOnClickListener(v -> {
            try {
                // Uses the first joined user. An empty list or a null user throws here, and the
                // catch below logs it instead of sending the event.
                String chatUserId = item.getUsers().get(0).getUser().getChatUserId();
                getEventHandler().sendEvent(new ItemEvent(4, chatUserId, chatUserId));
            } catch (Exception e) {
                Log.e(logTag, e.getLocalizedMessage());
            }
        });
    }
}
