/*
 * Holds one Movie so the detail row view can receive it as its data object.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.Movie;

public class MDetailItemVO {
  private Movie movie;

  public MDetailItemVO(Movie movie) {
    this.movie = movie;
  }

  public Movie getMovie() {
    return movie;
  }
}
