/*
 * Shows one Media as a poster in a RecyclerView, with each instance fixed to either the media URL
 * or the media cover image.
 */
package app.pridedex.android.social.ui.movie.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Media;
import app.pridedex.android.social.databinding.ViewMovieDetailPosterBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

public class MoviePosterItemView extends RecyclerViewItemView<Media> {
    ViewMovieDetailPosterBinding binding;

    /**
     * Fixed at construction: true loads getMediaUrl, while false loads getMediaCover and shows
     * showingIv.
     */
    private boolean useMediaUrl;

    public MoviePosterItemView(boolean useMediaUrl) {
        this.useMediaUrl = useMediaUrl;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Kept in a package-visible field that onBindData reads on every bind.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_movie_detail_poster, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onBindData(@NonNull Media media) {
        // In media-URL mode the showingIv visibility is never changed, so a recycled view keeps
        // whatever state it already had.
        if (useMediaUrl) {
            // The same ImageView receives either address, so the layout is identical in both
            // modes.
            binding.moviePoster.setImageURI(media.getMediaUrl());
        } else {
            binding.moviePoster.setImageURI(media.getMediaCover());
            binding.showingIv.setVisibility(View.VISIBLE);
        }
    }
}
