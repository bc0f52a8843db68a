/*
 * Wraps a list of User objects; getUsers returns null until the list is filled.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class Members {

    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
