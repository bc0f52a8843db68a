/*
 * Gson target that adds a list of Movie entries, read from the JSON key movies, to what it
 * inherits from BaseList; a missing key leaves the list null.
 */
package app.pridedex.android.social.backend.model.wrapper;

import app.pridedex.android.social.backend.model.Movie;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Page of movies, read from the JSON key "movies".
 */
public class Movies extends BaseList {

    @SerializedName(value = "movies")
    private ArrayList<Movie> movies;

    public ArrayList<Movie> getMovies() {
        return movies;
    }
}
