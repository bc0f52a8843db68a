/*
 * Decides where to go for the movie in the "movie" extra, using its presentations and a "playRoom"
 * flag. With no movie it forwards to room creation and closes before any layout is set. Otherwise
 * it shows the movie name and price, and the pay button either opens room creation with the movie
 * or builds a bundle for the order screen.
 */
package app.pridedex.android.social.ui.movie;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.Presentations;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityRapTicketBinding;

/**
 * Reached when the movie has no room to join: pay either opens a room for it ("playRoom", the
 * room form opens with the movie) or orders tickets for it, for its on-demand presentation or
 * else its live one. Without a movie the room form opens at once.
 */
public class RoomSpaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Movie movie = getIntent().getParcelableExtra("movie");
        Presentations presentations = getIntent().getParcelableExtra("Presentations");
        boolean playRoom = getIntent().getBooleanExtra("playRoom", false);
        if (movie == null) {
            getActivityRouter().openCreateRoom(this);
            // finish followed by return keeps the rest of onCreate from running with a null movie.
            finish();
            return;
        }
        ActivityRapTicketBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_rap_ticket);
        binding.toolbar.setTitle(movie.getMovieNameCn());
        setSupportActionBar(binding.toolbar);
        // The price is formatted through the R.string.price resource with the movie price as its
        // argument.
        binding.text1.setText(getString(R.string.price, movie.getMoviePrice()));
        binding.tvPay.setOnClickListener(v -> {
            if (playRoom) {
                getActivityRouter().openCreateRoom(this, movie, presentations, playRoom);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("movie", movie);
                // This branch reads presentations, so the "Presentations" extra is required
                // whenever playRoom is false. The on-demand presentation is preferred and the live
                // one is used only when it is null.
                bundle.putParcelable("presentation", presentations.getVod() != null ? presentations.getVod() : presentations.getLive());
                getActivityRouter().openOrder(this, bundle);
            }
        });
    }
}
