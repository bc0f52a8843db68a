/*
 * Keeps two separate photo lists for an album page, all photos and recent ones; both getters
 * return the stored lists, which stay null if never set.
 */
package app.pridedex.android.social.backend.model.profile;

import app.pridedex.android.social.backend.model.Photos;

import java.util.List;

/**
 * Album page: the photos, and the recently added ones.
 */
public class DOPhoto {

    private List<Photos> photos;
    private List<Photos> recently;

    public List<Photos> getPhotos() {
        return photos;
    }

    public List<Photos> getRecently() {
        return recently;
    }
}
