/*
 * Holds a list of MovieRecommend items on top of the BaseList structure.
 */
package app.pridedex.android.social.backend.model.movie;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovieRecommends extends BaseList{
    /**
     * The JSON key columnContents maps to this field. Renaming the Java field leaves parsing
     * unchanged, but editing the annotation changes which key is read.
     */
    @SerializedName("columnContents")
    private ArrayList<MovieRecommend> movieRecommends;

    public ArrayList<MovieRecommend> getMovieRecommends() {
        return movieRecommends;
    }

    public void setMovieRecommends(ArrayList<MovieRecommend> movieRecommends) {
        this.movieRecommends = movieRecommends;
    }

    @Override
    public String toString() {
        return "MovieRecommends{" +
                "movieRecommends=" + movieRecommends +
                '}';
    }
}
