/*
 * Wraps the list of MovieSpecial items found under the JSON key specials. This is not a BaseList
 * subclass, so it carries no paging totals.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.movie.MovieSpecial;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieSpecialWrapper {

    /**
     * The JSON key differs from the field name, so renaming the key here breaks the mapping.
     */
    @SerializedName(value = "specials")
    private ArrayList<MovieSpecial> movieSpecials;

    public ArrayList<MovieSpecial> getMovieSpecials() {
        return movieSpecials;
    }

    public void setMovieSpecials(ArrayList<MovieSpecial> movieSpecials) {
        this.movieSpecials = movieSpecials;
    }
}
