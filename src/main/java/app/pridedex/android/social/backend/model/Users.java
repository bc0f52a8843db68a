package app.pridedex.android.social.backend.model;

/**
 * Blacklist page of AccountApi2.getBlacklists; no screen reads its content yet.
 */
public class Users {
}
