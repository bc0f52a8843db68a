/*
 * Carries the two movie lists that one MFItemView row shows: getHostMovies feeds its hot list and
 * getNowMovies its now-showing list, both stored as given, null included.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.Movie;

import java.util.ArrayList;

public class MFItemVO {

    private ArrayList<Movie> hostMovies;
    private ArrayList<Movie> nowMovies;

    public MFItemVO(ArrayList<Movie> hostMovies, ArrayList<Movie> nowMovies) {
        this.hostMovies = hostMovies;
        this.nowMovies = nowMovies;
    }

    public ArrayList<Movie> getHostMovies() {
        return hostMovies;
    }

    public ArrayList<Movie> getNowMovies() {
        return nowMovies;
    }
}
