/*
 * Read-only photo id and image url, filled by field name from the reply.
 */
package app.pridedex.android.social.backend.model;

/**
 * One album photo: its id and the image url.
 */
public class Photos {

    private String photoid;
    private String photoResource;

    public String getPhotoid() {
        return photoid;
    }

    public String getPhotoResource() {
        return photoResource;
    }
}
