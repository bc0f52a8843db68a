/*
 * Gson target that unwraps one MovieDetail from the JSON key movie, so callers get the detail
 * object, or null when the key is missing.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.movie.MovieDetail;

import com.google.gson.annotations.SerializedName;

/**
 * One movie's detail, read from the JSON key "movie".
 */
public class Movie1 {

    @SerializedName(value = "movie")
    private MovieDetail movie;

    public MovieDetail getMovie() {
        return movie;
    }
}
