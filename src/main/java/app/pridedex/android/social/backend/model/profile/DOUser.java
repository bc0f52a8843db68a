/*
 * Paged list of User items: BaseList supplies the totals, and this class adds the users list,
 * which has no setter.
 */
package app.pridedex.android.social.backend.model.profile;

import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class DOUser extends BaseList {
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
