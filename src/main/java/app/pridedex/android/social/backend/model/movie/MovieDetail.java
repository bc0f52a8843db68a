/*
 * Extends Movie with photo and video media lists, related films and presentations, as read-only
 * detail data.
 */
package app.pridedex.android.social.backend.model.movie;

import app.pridedex.android.social.backend.model.Film;
import app.pridedex.android.social.backend.model.Media;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.Presentations;

import java.util.ArrayList;

public class MovieDetail extends Movie{

    /**
     * These lists stay null until filled, and nothing here substitutes an empty list.
     */
    private ArrayList<Media> photos;
    private ArrayList<Film> films;
    private ArrayList<Media> videos;
    private Presentations presentations;

    public ArrayList<Media> getPhotos() {
        return photos;
    }

    public ArrayList<Film> getFilms() {
        return films;
    }

    public ArrayList<Media> getVideos() {
        return videos;
    }

    /**
     * Prints the three lists and then the inherited Movie fields through super.toString();
     * presentations is left out.
     */
    @Override
    public String toString() {
        return "MovieDetail{" +
                "photos=" + photos +
                ", films=" + films +
                ", videos=" + videos +
                ", Movie="+ super.toString()+
                '}';
    }

    public Presentations getPresentations() {
        return presentations;
    }
}
