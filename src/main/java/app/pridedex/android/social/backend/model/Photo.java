package app.pridedex.android.social.backend.model;

/**
 * Element of Square.photos; no screen reads its content yet.
 */
public class Photo {
}
