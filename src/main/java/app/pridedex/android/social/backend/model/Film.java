/*
 * Exposes filmUrl and filmToken read-only. With no setters, values come only from deserialization.
 */
package app.pridedex.android.social.backend.model;

/**
 * A playable film source: url and play token.
 */
public class Film {

    private String filmUrl;
    private String filmToken;

    public String getFilmUrl() {
        return filmUrl;
    }

    public String getFilmToken() {
        return filmToken;
    }
}
