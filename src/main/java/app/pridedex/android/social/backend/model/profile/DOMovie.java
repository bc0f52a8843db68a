/*
 * Wraps the list of movies on a favourites page; the getter returns the stored list itself, so a
 * change to that list changes this object.
 */
package app.pridedex.android.social.backend.model.profile;

import app.pridedex.android.social.backend.model.Movie;

import java.util.ArrayList;

/**
 * Favourite movies page.
 */
public class DOMovie {

    private ArrayList<Movie> movies;

    public ArrayList<Movie> getMovies() {
        return movies;
    }
}
