/*
 * Wraps a list of User. getUsers returns the stored list itself, or null when it is absent.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

/**
 * Blacklist page of AccountApi2.getBlacklists.
 */
public class Users {

    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
