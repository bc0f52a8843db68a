/*
 * Holds one MovieRecommend, set once in the constructor and read back through getMovie; there is
 * no setter.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.movie.MovieRecommend;

/**
 * MovieRecommend  ItemVO
 * 电影推荐ItemVO
 */

public class MRItemVO {
    private MovieRecommend movie;
    public MRItemVO(MovieRecommend movie){
        this.movie = movie;
    }

    public MovieRecommend getMovie() {
        return movie;
    }
}
