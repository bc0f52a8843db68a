/*
 * Nothing here assigns movieId, so it stays null unless set reflectively.
 */
package app.pridedex.android.social.model;

/**
 * Data of a type "1" JavaScript call: the movie to open.
 */
public class JsMovieData {
    private String movieId;

    public String getMovieId() {
        return movieId;
    }
}
