/*
 * Read-only holder for one recommended movie card: every field, rating included, is a String, and
 * nothing in this class assigns the fields, so each getter returns null until something outside
 * fills them.
 */
package app.pridedex.android.social.backend.model.movie;

/**
 * A recommended movie card.
 */
public class MovieRecommend {

    private String imgUrl;
    private String rating;
    private String title;
    private String subtitle;
    private String actionContent;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getActionContent() {
        return actionContent;
    }
}
