/*
 * Carries the two lists that the movie home header binds: column contents for the banner and
 * recommended movies for the strip. Each list is returned exactly as it was passed in.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.ColumnContent;
import app.pridedex.android.social.backend.model.movie.MovieRecommend;

import java.util.ArrayList;

public class MHeaderVO {
    private ArrayList<ColumnContent> contents;
    /**
     * This list is returned by getMovies; if it is null or empty, MHeaderItemView shows no
     * recommendation strip.
     */
    private ArrayList<MovieRecommend> praiseMovies;

    public MHeaderVO(ArrayList<ColumnContent> contents, ArrayList<MovieRecommend> praiseMovies) {
        this.contents = contents;
        this.praiseMovies = praiseMovies;
    }

    public ArrayList<ColumnContent> getContents() {
        return contents;
    }

    public ArrayList<MovieRecommend> getMovies() {
        return praiseMovies;
    }
}
