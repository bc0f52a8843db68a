/*
 * Four read-only strings that describe a share: title, image, description and target url. With no
 * setters and only the default constructor, they are filled from a reply.
 */
package app.pridedex.android.social.backend.model;

/**
 * What a share panel shows and links to.
 */
public class Share {

    private String title;
    private String imageUrl;
    private String description;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
